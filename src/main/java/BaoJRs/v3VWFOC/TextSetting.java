package BaoJRs.v3VWFOC;

import bP5.JNlJUJ.g1mxBmY.Setting;

/**
 * The value starts non-null.
 */
public class TextSetting extends Setting<String> {
    public TextSetting(String name) {
        super(name);
        value = "";
    }
}
