package VcJT.We3Vr.w9K;

import bP5.JNlJUJ.g1mxBmY.Setting;

import java.util.function.Supplier;

public class BoolSetting extends Setting<Boolean> {
    /**
     * Visible by default; a supplier rather than a flag so it can depend on other settings.
     */
    public Supplier<Boolean> visible = () -> true;

    public BoolSetting(String name) {
        super(name);
        value = false;
    }

    public BoolSetting value(boolean value) {
        setValue(value);
        return this;
    }

    public BoolSetting setVisible(Supplier<Boolean> visible) {
        this.visible = visible;
        return this;
    }
}
