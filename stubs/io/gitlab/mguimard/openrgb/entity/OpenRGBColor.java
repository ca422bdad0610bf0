// Stand-in for the OpenRGB Java client's OpenRGBColor
package io.gitlab.mguimard.openrgb.entity;

public record OpenRGBColor(int red, int green, int blue) {}
