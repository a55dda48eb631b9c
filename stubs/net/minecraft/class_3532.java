// Stand-in for Minecraft 1.21.4's MathHelper (intermediary class_3532): the game cannot run here.
package net.minecraft;

public final class class_3532 {
    public static double method_16436(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static float method_17821(float delta, float start, float end) {
        float diff = (end - start) % 360;
        if (diff >= 180) {
            diff -= 360;
        } else if (diff < -180) {
            diff += 360;
        }
        return start + delta * diff;
    }

    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /**
     * Exact trig here and below; the game uses a lookup table with slightly coarser values.
     */
    public static float method_15362(float value) {
        return (float) Math.cos(value);
    }

    public static float method_15374(float value) {
        return (float) Math.sin(value);
    }
}
