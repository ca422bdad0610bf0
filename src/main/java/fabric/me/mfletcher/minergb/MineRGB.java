/*
 * Hooks the mod into Architectury client events and drives MineRGBClientController from them.
 * Client start and stop map to init and terminate. Join and respawn push hotbar slot and health,
 * and quit clears the LEDs. Each post level tick with an even player field_6012 stores health,
 * food, hotbar and a background colour, then starts a thread that runs updateLeds.
 */
package fabric.me.mfletcher.minergb;

import dev.architectury.event.events.client.ClientLifecycleEvent;
import dev.architectury.event.events.client.ClientPlayerEvent;
import dev.architectury.event.events.client.ClientTickEvent;

import io.gitlab.mguimard.openrgb.entity.OpenRGBColor;

import java.util.Objects;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2874;
import net.minecraft.class_310;

public final class MineRGB
{

    public static final String MOD_ID = "minergb";

    public static void init()
    {
        AutoConfig.register(ModConfig.class, GsonConfigSerializer::new);

        ClientLifecycleEvent.CLIENT_STARTED.register(state -> MineRGBClientController.init());
        ClientLifecycleEvent.CLIENT_STOPPING.register(state -> MineRGBClientController.terminate());

        // Join and respawn set slot and health at once instead of waiting for the next even tick;
        // neither calls updateLeds.
        ClientPlayerEvent.CLIENT_PLAYER_JOIN.register(player -> {
            MineRGBClientController.setHotbarSlot(player.method_31548().field_7545);
            MineRGBClientController.setHealth(player.method_6032(), player.method_6063());
        });
        ClientPlayerEvent.CLIENT_PLAYER_RESPAWN.register((oldPlayer, newPlayer) -> {
            MineRGBClientController.setHotbarSlot(newPlayer.method_31548().field_7545);
            MineRGBClientController.setHealth(newPlayer.method_6032(), newPlayer.method_6063());
        });

        ClientPlayerEvent.CLIENT_PLAYER_QUIT.register(player -> MineRGBClientController.clearLEDs());

        ClientTickEvent.CLIENT_LEVEL_POST.register(level -> {
            // requireNonNull throws if the client has no local player when the tick fires.
            class_1657 player = Objects.requireNonNull(class_310.method_1551().field_1724);
            // Even values run the body and odd ones skip it, e.g. 4 runs and 5 doesn't.
            if (player.field_6012 % 2 == 0) {
                if (player.method_5805()) {
                    MineRGBClientController.setHealth(player.method_6032(), player.method_6063());
                    MineRGBClientController.setFoodLevel(player.method_7344().method_7586());
                    MineRGBClientController.setHotbarSlot(player.method_31548().field_7545);

                    // Matching either class_2874 key takes the method_24376 colour below; matching
                    // neither goes on to the method_5869 check.
                    if (!level.method_40134().method_40226(class_2874.field_24754.method_29177()) && !level.method_40134().method_40226(class_2874.field_24755.method_29177())) {

                        if (player.method_5869()) {
                            MineRGBClientController.setBackgroundColorFromInt(level.method_23753(player.method_24515()).comp_349().method_8687());
                        } else {
                            class_243 color = level.method_23777(player.method_30950(0.0f), 0.0f);
                            // Each component is scaled by 127 and truncated, e.g. 0.5 gives (int)
                            // 63.5 = 63.
                            MineRGBClientController.setBackgroundColor(new OpenRGBColor((int) (color.field_1352 * 127.0), (int) (color.field_1351 * 127.0), (int) (color.field_1350 * 127.0)));
                        }
                    } else {
                        MineRGBClientController.setBackgroundColorFromInt(level.method_23753(player.method_24515()).comp_349().method_24376());
                    }
                } else {
                    // Health is sent as 0.0 here rather than read from the player.
                    MineRGBClientController.setHurt();
                    MineRGBClientController.setHealth(0.0, player.method_6063());
                }

                // A fresh thread per run executes updateLeds, so the tick thread doesn't wait on
                // the LED write.
                new Thread(MineRGBClientController::updateLeds).start();
            }
        });
    }
}
