package RJX;

import axfGwQ.NfiAmhx.Module;

import evreNix.Category;

import fS2E.BTVpLAK.ModuleInfo;

import lombok.Getter;

@ModuleInfo(name = "Optimization", category = Category.RENDER, description = "Отключает тяжёлые модули ради производительности")
public class qhLubsDQXijRYf9ssZ extends Module {
    @Getter
    public static final qhLubsDQXijRYf9ssZ instance = new qhLubsDQXijRYf9ssZ();

    public boolean isHeavyModulesOptimized() {
        return isEnabled();
    }
}
