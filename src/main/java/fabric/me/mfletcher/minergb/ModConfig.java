/*
 * OpenRGB server host and port, registered with AutoConfig under the mod's ID, defaulting to
 * localhost:6742.
 */
package fabric.me.mfletcher.minergb;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = MineRGB.MOD_ID)
public class ModConfig implements ConfigData
{

    public String host = "localhost";
    public int port = 6742;

}
