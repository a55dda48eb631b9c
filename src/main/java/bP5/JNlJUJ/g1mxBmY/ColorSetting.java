package bP5.JNlJUJ.g1mxBmY;

import java.awt.Color;

public class ColorSetting extends Setting<Color> {
    public ColorSetting(String name) {
        super(name);
        // Starts white, never null.
        value = Color.WHITE;
    }
}
