package bP5.JNlJUJ.g1mxBmY;

import VcJT.We3Vr.w9K.BoolSetting;

import java.util.List;

public class MultiBooleanSetting extends Setting<List<BoolSetting>> {
    public MultiBooleanSetting(String name) {
        super(name);
        value = List.of();
    }

    public MultiBooleanSetting value(BoolSetting... options) {
        setValue(List.of(options));
        return this;
    }

    /**
     * The first option with that exact name decides; an unknown name or a null value gives false.
     */
    public boolean isEnabled(String name) {
        return value.stream().filter(o -> o.getName().equals(name)).findFirst().map(Setting::getValue).orElse(false);
    }
}
