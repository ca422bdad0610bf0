// Stand-in for Minecraft's dimension type, with registry keys and holders
package net.minecraft;

public class class_2874 {
    public static final class_5321 field_24754 = new class_5321("minecraft:the_nether"), field_24755 = new class_5321("minecraft:the_end");

    public record class_5321(String method_29177) {}

    public record class_6880<T>(String id, T comp_349) {
        public boolean method_40226(String key) { return id.equals(key); }
    }
}
