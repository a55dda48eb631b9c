package YDKX;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;

public class TextureCache {
    public static final Map<String, class_2960> CACHE = new HashMap<>();

    /**
     * One identifier per path, built once: "hud/arrow" becomes evrenix:textures/hud/arrow.png.
     */
    public static class_2960 getImage(String path) {
        return CACHE.computeIfAbsent(path, key -> class_2960.method_60655("evrenix", "textures/" + key + ".png"));
    }
}
