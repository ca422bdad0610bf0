/*
 * Injects at the end of class_3928's render, reading a value from the shadowed field_17406 each
 * frame and handing it to MineRGBClientController.updateLoading on a new thread.
 */
package fabric.me.mfletcher.minergb.mixin;

import fabric.me.mfletcher.minergb.MineRGBClientController;

import net.minecraft.class_3532;
import net.minecraft.class_3928;
import net.minecraft.class_3953;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3928.class)
public class LevelLoadingScreenMixin {

    @Final
    @Shadow
    private class_3953 field_17406;

    @Inject(method = "render", at = @At("TAIL"))
    public void onRender(class_4587 poseStack, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        // Computed on the render thread and captured as a final int, so the new thread never
        // touches field_17406.
        final int progress = class_3532.method_15340(this.field_17406.method_17679(), 0, 100);

        // Pass the loading progress to the LEDs off the render thread
        new Thread(() -> MineRGBClientController.updateLoading(progress)).start();
    }

}
