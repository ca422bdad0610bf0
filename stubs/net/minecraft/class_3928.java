// Stand-in for Minecraft's level-loading screen
package net.minecraft;

public class class_3928 {}
