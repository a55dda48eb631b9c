package YDKX;

import bP5.JNlJUJ.g1mxBmY.Setting;

public class FloatSetting extends Setting<Float> {
    /**
     * Unbounded until range is called.
     */
    public float min = -Float.MAX_VALUE, max = Float.MAX_VALUE, step = 0.01f;

    public FloatSetting(String name) {
        super(name);
        value = 0f;
    }

    public FloatSetting value(float value) {
        setValue(value);
        return this;
    }

    /**
     * Re-clamps the current value: 5 with range(0, 1) becomes 1. With min above max every value
     * becomes min.
     */
    public FloatSetting range(float min, float max) {
        this.min = min;
        this.max = max;
        setValue(value);
        return this;
    }

    public FloatSetting step(float step) {
        this.step = step;
        return this;
    }

    public float getStep() {
        return step;
    }

    @Override
    public void setValue(Float value) {
        super.setValue(Math.max(min, Math.min(max, value)));
    }
}
