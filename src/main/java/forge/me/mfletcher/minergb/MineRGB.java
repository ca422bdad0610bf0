/*
 * Hooks the mod into Architectury client events and feeds MineRGBClientController. Client start
 * and stop map to init and terminate, join and respawn push hotbar slot and health, and quit
 * clears the LEDs. On each post level tick where the player's f_19797_ is even, health, food,
 * hotbar and a background colour are stored, then a new thread runs updateLeds.
 */
package forge.me.mfletcher.minergb;

import dev.architectury.event.events.client.ClientLifecycleEvent;
import dev.architectury.event.events.client.ClientPlayerEvent;
import dev.architectury.event.events.client.ClientTickEvent;

import io.gitlab.mguimard.openrgb.entity.OpenRGBColor;

import java.util.Objects;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.Vec3;

public final class MineRGB
{

    public static final String MOD_ID = "minergb";

    public static void init()
    {
        AutoConfig.register(ModConfig.class, GsonConfigSerializer::new);

        ClientLifecycleEvent.CLIENT_STARTED.register(state -> MineRGBClientController.init());
        ClientLifecycleEvent.CLIENT_STOPPING.register(state -> MineRGBClientController.terminate());

        ClientPlayerEvent.CLIENT_PLAYER_JOIN.register(player -> {
            MineRGBClientController.setHotbarSlot(player.m_150109_().f_35977_);
            MineRGBClientController.setHealth(player.m_21223_(), player.m_21233_());
        });
        ClientPlayerEvent.CLIENT_PLAYER_RESPAWN.register((oldPlayer, newPlayer) -> {
            MineRGBClientController.setHotbarSlot(newPlayer.m_150109_().f_35977_);
            MineRGBClientController.setHealth(newPlayer.m_21223_(), newPlayer.m_21233_());
        });

        ClientPlayerEvent.CLIENT_PLAYER_QUIT.register(player -> MineRGBClientController.clearLEDs());

        ClientTickEvent.CLIENT_LEVEL_POST.register(clientLevel -> {
            // The tick argument is cast to ClientLevel so m_204166_ and m_171660_ can be called;
            // another type would throw ClassCastException.
            ClientLevel level = (ClientLevel) clientLevel;
            // Throws if no local player exists when the tick fires.
            Player player = Objects.requireNonNull(Minecraft.m_91087_().f_91074_);
            // Even values run the body, e.g. 6 runs and 7 is skipped.
            if (player.f_19797_ % 2 == 0) {
                if (player.m_6084_()) {
                    MineRGBClientController.setHealth(player.m_21223_(), player.m_21233_());
                    MineRGBClientController.setFoodLevel(player.m_36324_().m_38702_());
                    MineRGBClientController.setHotbarSlot(player.m_150109_().f_35977_);

                    // Matching either DimensionType key uses the m_47539_ colour; matching neither
                    // goes to the m_5842_ check.
                    if (!level.m_204156_().m_203373_(DimensionType.f_63846_.m_135782_()) && !level.m_204156_().m_203373_(DimensionType.f_63847_.m_135782_())) {

                        // Reads the same f_91074_ field that player came from.
                        if (Minecraft.m_91087_().f_91074_.m_5842_()) {
                            // The m_203334_ result is cast to Biome before m_47560_ gives the int
                            // passed to setBackgroundColorFromInt.
                            int color = ((Biome) level.m_204166_(player.m_142538_()).m_203334_()).m_47560_();
                            MineRGBClientController.setBackgroundColorFromInt(color);
                        } else {
                            Vec3 color = level.m_171660_(player.m_20318_(0.0f), 0.0f);
                            // Components are scaled by 127 and truncated, e.g. 0.25 gives (int)
                            // 31.75 = 31.
                            OpenRGBColor rgbColor = new OpenRGBColor((int) (color.f_82479_ * 127.0), (int) (color.f_82480_ * 127.0), (int) (color.f_82481_ * 127.0));
                            MineRGBClientController.setBackgroundColor(rgbColor);
                        }
                    } else {
                        int color = ((Biome) level.m_204166_(player.m_142538_()).m_203334_()).m_47539_();
                        MineRGBClientController.setBackgroundColorFromInt(color);
                    }
                } else if (!player.m_6084_()) {
                    MineRGBClientController.setHurt();
                    MineRGBClientController.setHealth(0.0, player.m_21233_());
                }

                // Each run starts a new thread for updateLeds, so the tick thread returns without
                // waiting on the LED write.
                new Thread(MineRGBClientController::updateLeds).start();
            }
        });
    }
}
