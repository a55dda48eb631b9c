package bP5.JNlJUJ.g1mxBmY;

import RJX.Theme;

import java.awt.Color;

import xKc.TogeT.ColorUtil;

public class Colors {
    /**
     * Fixed RGB per role; only alpha varies, and accent follows Theme.primary().
     */
    public static Color widgetBody(int alpha) {
        return ColorUtil.setAlpha(new Color(18, 20, 28), alpha);
    }

    public static Color widgetOutline(int alpha) {
        return ColorUtil.setAlpha(new Color(64, 70, 90), alpha);
    }

    public static Color accent(int alpha) {
        return ColorUtil.setAlpha(Theme.primary(), alpha);
    }
}
