package RJX;

import java.awt.Color;

import xKc.TogeT.ColorUtil;

public class Theme {
    public static Color primary() {
        return new Color(120, 140, 255);
    }

    public static Color secondary() {
        return new Color(196, 120, 255);
    }

    public static Color textColor() {
        return new Color(235, 238, 245);
    }

    public static Color textColor(int alpha) {
        return ColorUtil.setAlpha(textColor(), alpha);
    }

    public static Color negativeColor() {
        return new Color(236, 98, 98);
    }

    /**
     * 0 gives primary, 180 secondary, 90 the midpoint; floorMod wraps negatives, so -90 equals
     * 270.
     */
    public static Color gradient(int degrees) {
        float t = Math.floorMod(degrees, 360) / 180f;
        return ColorUtil.interpolate(primary(), secondary(), t > 1f ? 2f - t : t);
    }
}
