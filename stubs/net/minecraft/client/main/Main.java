// Stand-in for the game's launcher, doing Fabric's and Mixin's part; it waits after each step that sends
package net.minecraft.client.main;

import dev.architectury.event.events.client.*;
import fabric.me.mfletcher.minergb.mixin.LevelLoadingScreenMixin;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.*;

public class Main {
    private static final class_310 CLIENT = class_310.method_1551();
    private static final class_638 LEVEL = new class_638();
    private static final class_1657 PLAYER = new class_1657();

    /**
     * Unlike the game's launcher, this plays a fixed script: the mod's client entrypoint, start,
     * loading frames at 10 and 100 percent, join, five ticks with a respawn before the last, quit
     * and stop.
     */
    public static void main(String[] args) throws Exception {
        var mod = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        var entrypoint = Class.forName(mod.replaceAll("(?s).*\"client\": \\[\"(.*?)\".*", "$1"));
        ((ClientModInitializer) entrypoint.getDeclaredConstructor().newInstance()).onInitializeClient();
        ClientLifecycleEvent.CLIENT_STARTED.forEach(listener -> listener.accept(CLIENT));
        var screen = new LevelLoadingScreenMixin();
        var progress = screen.getClass().getDeclaredField("field_17406");
        progress.setAccessible(true);
        for (int percent : new int[] {10, 100}) {
            progress.set(screen, new class_3953(percent));
            screen.onRender(null, 0, 0, 0, null);
            Thread.sleep(200);
        }
        CLIENT.field_1724 = PLAYER;
        ClientPlayerEvent.CLIENT_PLAYER_JOIN.forEach(listener -> listener.accept(PLAYER));
        LEVEL.sky = new class_243(0.5, 0.7, 1.0);
        LEVEL.biome = new class_1959(0x3f76e4, 0x330808);
        tick(4, 14, 8);
        PLAYER.underWater = true;
        tick(0, 20, 20);
        LEVEL.dimension = class_2874.field_24754.method_29177();
        tick(8, 6, 3);
        PLAYER.alive = false;
        tick(8, 0, 3);
        ClientPlayerEvent.CLIENT_PLAYER_RESPAWN.forEach(listener -> listener.accept(PLAYER, PLAYER));
        PLAYER.alive = true;
        tick(8, 20, 20);
        ClientPlayerEvent.CLIENT_PLAYER_QUIT.forEach(listener -> listener.accept(PLAYER));
        ClientLifecycleEvent.CLIENT_STOPPING.forEach(listener -> listener.accept(CLIENT));
    }

    private static void tick(int slot, float health, int food) throws InterruptedException {
        PLAYER.inventory.field_7545 = slot;
        PLAYER.health = health;
        PLAYER.hunger = new class_1657.class_1702(food);
        PLAYER.field_6012 += 2;
        ClientTickEvent.CLIENT_LEVEL_POST.forEach(listener -> listener.accept(LEVEL));
        Thread.sleep(200);
    }
}
