// Stand-in for Minecraft's biome
package net.minecraft;

public record class_1959(int method_8687, int method_24376) {}
