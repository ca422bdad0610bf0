/*
 * Mixes into Minecraft, adding a per-instance previousSelected int initialised to -1 and a @Shadow
 * view of the client's nullable f_91074_ field.
 */
package forge.me.mfletcher.minergb.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(Minecraft.class)
public class MinecraftMixin {

    @Unique
    private int previousSelected = -1;

    @Shadow
    @Nullable
    public LocalPlayer f_91074_;

}
