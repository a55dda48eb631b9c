/*
 * Colour helpers that clamp their inputs.
 */
package xKc.TogeT;

import java.awt.Color;

public class ColorUtil {
    public static Color setAlpha(Color color, int alpha) {
        // Alpha is clamped to between 0 and 255, so 300 becomes 255.
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), Math.max(0, Math.min(255, alpha)));
    }

    public static Color interpolate(Color from, Color to, float factor) {
        // The factor is clamped to between 0 and 1, and each channel is rounded. Red from 100 to
        // 200 at 0.25 gives 125.
        float t = Math.max(0f, Math.min(1f, factor));
        return new Color(lerp(from.getRed(), to.getRed(), t), lerp(from.getGreen(), to.getGreen(), t),
                lerp(from.getBlue(), to.getBlue(), t), lerp(from.getAlpha(), to.getAlpha(), t));
    }

    public static int lerp(int from, int to, float t) {
        return Math.round(from + (to - from) * t);
    }
}
