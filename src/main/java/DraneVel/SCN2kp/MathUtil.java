package DraneVel.SCN2kp;

public class MathUtil {
    /**
     * Nearest multiple: round(0.37, 0.25) is 0.25. Step 0 returns 0.
     */
    public static float round(float value, float step) {
        return Math.round(value / step) * step;
    }

    /**
     * Not clamped: a factor outside 0..1 extrapolates.
     */
    public static float interpolate(float from, float to, float factor) {
        return from + (to - from) * factor;
    }
}
