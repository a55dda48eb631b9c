// Stand-in for Minecraft 1.21.4's Language (intermediary class_2477): the game cannot run here.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2477 {
    private static final class_2477 INSTANCE = new class_2477();

    public final Map<String, String> translations = new HashMap<>();

    public static class_2477 method_10517() {
        return INSTANCE;
    }

    public String method_48307(String key) {
        return translations.getOrDefault(key, key);
    }
}
