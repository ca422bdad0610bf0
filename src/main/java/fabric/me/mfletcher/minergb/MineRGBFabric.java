/*
 * Fabric client entrypoint that hands all start-up to MineRGB.init.
 */
package fabric.me.mfletcher.minergb;

import net.fabricmc.api.ClientModInitializer;

public class MineRGBFabric implements ClientModInitializer
{

    @Override
    public void onInitializeClient()
    {
        MineRGB.init();
    }

}
