package VcJT.We3Vr.w9K;

import bP5.JNlJUJ.g1mxBmY.Setting;

/**
 * Starts at 0 with no range or clamping.
 */
public class IntegerSetting extends Setting<Integer> {
    public IntegerSetting(String name) {
        super(name);
        value = 0;
    }
}
