// Stand-in for Minecraft's player, its hunger manager and inventory
package net.minecraft;

public class class_1657 {
    public int field_6012;
    public boolean alive = true, underWater;
    public float health = 20;
    public class_1702 hunger = new class_1702(20);
    public final class_1661 inventory = new class_1661();
    public boolean method_5805() { return alive; }
    public float method_6032() { return health; }
    public float method_6063() { return 20; }
    public class_1702 method_7344() { return hunger; }
    public class_1661 method_31548() { return inventory; }
    public boolean method_5869() { return underWater; }
    public Object method_24515() { return null; }
    public Object method_30950(float tickDelta) { return null; }

    public record class_1702(int method_7586) {}

    public static class class_1661 { public int field_7545; }
}
