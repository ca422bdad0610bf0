/*
 * Unpacks the low 24 bits of a 0xRRGGBB int into red, green and blue, e.g. 0x3F76E4 gives (63,
 * 118, 228).
 */
package fabric.me.mfletcher.minergb.util;

import net.minecraft.class_2382;

public class BitUtils
{

    public static class_2382 getRGB(int color)
    {
        return new class_2382((color >> 16) & 0xFF, (color >> 8) & 0xFF, (color & 0xFF));
    }

}
