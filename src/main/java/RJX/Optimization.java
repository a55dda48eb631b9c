package RJX;

import axfGwQ.NfiAmhx.Module;

import evreNix.Category;

import fS2E.BTVpLAK.ModuleInfo;

import lombok.Getter;

@ModuleInfo(name = "Optimization", category = Category.RENDER, description = "Отключает тяжёлые модули ради производительности")
public class Optimization extends Module {
    @Getter
    public static final Optimization instance = new Optimization();

    /**
     * True exactly while the module is enabled; no separate setting.
     */
    public boolean isHeavyModulesOptimized() {
        return isEnabled();
    }
}
