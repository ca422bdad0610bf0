// Stand-in for Minecraft's Vec3i, under Mojang's names
package net.minecraft.core;

public record Vec3i(int x, int y, int z) {}
