/*
 * Drives OpenRGB LEDs from game state held in static fields. init connects with the AutoConfig
 * settings and sizes one color array per device to that device's LED count; terminate blanks the
 * LEDs and drops the client. Setters only store values; updateLeds, clearLEDs and updateLoading
 * each pass a per-LED color function to send, which fills and pushes every device's array. While
 * client is null (before init, after a failed connect or after terminate), send does nothing.
 */
package fabric.me.mfletcher.minergb;

import fabric.me.mfletcher.minergb.util.BitUtils;

import io.gitlab.mguimard.openrgb.client.OpenRGBClient;
import io.gitlab.mguimard.openrgb.entity.OpenRGBColor;

import java.io.IOException;
import java.util.Arrays;
import java.util.function.BiFunction;

import me.shedaniel.autoconfig.AutoConfig;

public final class MineRGBClientController
{

    private static final OpenRGBColor OFF = new OpenRGBColor(0, 0, 0), RED = new OpenRGBColor(255, 0, 0);

    private static OpenRGBClient client;
    private static OpenRGBColor[][] frames;
    private static double health, maxHealth;
    private static int foodLevel, hotbarSlot;
    private static OpenRGBColor backgroundColor = OFF;
    private static boolean hurt;

    public static synchronized void init()
    {
        ModConfig config = AutoConfig.getConfigHolder(ModConfig.class).getConfig();
        client = new OpenRGBClient(config.host, config.port, "MineRGB");
        try {
            client.connect();
            frames = new OpenRGBColor[client.getControllerCount()][];
            for (int device = 0; device < frames.length; device++)
                frames[device] = new OpenRGBColor[client.getDeviceController(device).getColors().size()];
        } catch (IOException e) {
            // Leaving client null keeps the game running without a server; frames may stay unset,
            // but send checks client first.
            client = null;
            System.err.println("MineRGB: no OpenRGB server at " + config.host + ":" + config.port);
        }
    }

    public static synchronized void terminate()
    {
        // Clear before disconnecting, since send needs a live client to turn the LEDs off.
        clearLEDs();
        try {
            if (client != null) client.disconnect();
        } catch (IOException ignored) {
        }
        client = null;
    }

    public static void setHealth(double value, double max) { health = value; maxHealth = max; }
    public static void setFoodLevel(int value) { foodLevel = value; }
    public static void setHotbarSlot(int slot) { hotbarSlot = slot; }
    public static void setHurt() { hurt = true; }
    public static void setBackgroundColor(OpenRGBColor color) { backgroundColor = color; }

    public static void setBackgroundColorFromInt(int color)
    {
        var rgb = BitUtils.getRGB(color);
        backgroundColor = new OpenRGBColor(rgb.method_10263(), rgb.method_10264(), rgb.method_10260());
    }

    // LEDs 0-8 the hotbar, 9-18 health, 19-28 food, then the background; all red once after setHurt()
    public static synchronized void updateLeds()
    {
        boolean red = hurt;
        // Reading and resetting the flag together makes the all-red frame last for one update
        // only.
        hurt = false;
        // Worked example with 30 LEDs, health 14 of 20 and food 8: 10*14/20 = 7 lights LEDs 9-15
        // red, 8/2 = 4 lights LEDs 19-22 orange, and LED 29 takes the background.
        send((led, count) -> red ? RED
                : led < 9 ? (led == hotbarSlot ? new OpenRGBColor(255, 255, 255) : backgroundColor)
                : led < 19 ? (led - 9 < 10 * health / maxHealth ? RED : OFF)
                : led < 29 ? (led - 19 < foodLevel / 2 ? new OpenRGBColor(255, 128, 0) : OFF) : backgroundColor);
    }

    public static void clearLEDs()
    {
        send((led, count) -> OFF);
    }

    public static void updateLoading(int progress)
    {
        // count*progress is multiplied before dividing, so 30 LEDs at 10 percent light 30*10/100 =
        // 3 LEDs, and 100 percent lights all 30.
        send((led, count) -> led < count * progress / 100 ? new OpenRGBColor(0, 255, 0) : OFF);
    }

    private static synchronized void send(BiFunction<Integer, Integer, OpenRGBColor> colorOfLed)
    {
        if (client == null) return;
        for (int device = 0; device < frames.length; device++) {
            OpenRGBColor[] colors = frames[device];
            Arrays.setAll(colors, led -> colorOfLed.apply(led, colors.length));
            client.updateLeds(device, colors);
        }
    }

}
