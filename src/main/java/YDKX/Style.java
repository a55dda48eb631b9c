package YDKX;

import axfGwQ.NfiAmhx.Module;

import evreNix.Category;

import fS2E.BTVpLAK.ModuleInfo;

import lombok.Getter;

/**
 * isStrict is just isEnabled, and getStyle returns the same instance as getInstance.
 */
@ModuleInfo(name = "Style", category = Category.RENDER, description = "Строгий стиль интерфейса без скруглений")
public class Style extends Module {
    @Getter
    public static final Style instance = new Style();

    public static Style getStyle() {
        return instance;
    }

    public boolean isStrict() {
        return isEnabled();
    }
}
