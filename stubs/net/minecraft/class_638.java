// Stand-in for Minecraft's client level, as the launcher sets it
package net.minecraft;

import net.minecraft.class_2874.class_6880;

public class class_638 {
    public String dimension = "minecraft:overworld";
    public class_1959 biome;
    public class_243 sky;
    public class_6880<Object> method_40134() { return new class_6880<>(dimension, null); }
    public class_6880<class_1959> method_23753(Object pos) { return new class_6880<>("", biome); }
    public class_243 method_23777(Object pos, float tickDelta) { return sky; }
}
