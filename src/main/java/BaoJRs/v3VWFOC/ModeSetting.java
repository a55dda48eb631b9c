package BaoJRs.v3VWFOC;

import bP5.JNlJUJ.g1mxBmY.Setting;

import java.util.List;

public class ModeSetting extends Setting<String> {
    public List<String> values = List.of();

    public ModeSetting(String name) {
        super(name);
        value = "";
    }

    public ModeSetting value(String value) {
        setValue(value);
        return this;
    }

    public ModeSetting values(String... values) {
        this.values = List.of(values);
        return this;
    }

    /**
     * A null mode throws NullPointerException; a null value just yields false.
     */
    public boolean is(String mode) {
        return mode.equals(value);
    }
}
