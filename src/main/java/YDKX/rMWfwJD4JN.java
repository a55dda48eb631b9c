package YDKX;

import axfGwQ.NfiAmhx.Module;

import evreNix.Category;

import fS2E.BTVpLAK.ModuleInfo;

import lombok.Getter;

@ModuleInfo(name = "Style", category = Category.RENDER, description = "Строгий стиль интерфейса без скруглений")
public class rMWfwJD4JN extends Module {
    @Getter
    public static final rMWfwJD4JN instance = new rMWfwJD4JN();

    public static rMWfwJD4JN getStyle() {
        return instance;
    }

    public boolean isStrict() {
        return isEnabled();
    }
}
