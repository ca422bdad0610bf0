// Stand-in for Minecraft's world-generation progress
package net.minecraft;

public record class_3953(int method_17679) {}
