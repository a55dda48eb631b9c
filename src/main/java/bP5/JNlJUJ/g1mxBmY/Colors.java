package bP5.JNlJUJ.g1mxBmY;

import RJX.Theme;

import java.awt.Color;

import xKc.TogeT.zxLaQZQbUC;

public class Colors {
    public static Color widgetBody(int alpha) {
        return zxLaQZQbUC.setAlpha(new Color(18, 20, 28), alpha);
    }

    public static Color widgetOutline(int alpha) {
        return zxLaQZQbUC.setAlpha(new Color(64, 70, 90), alpha);
    }

    public static Color accent(int alpha) {
        return zxLaQZQbUC.setAlpha(Theme.primary(), alpha);
    }
}
