package YDKX;

import lombok.Getter;

import net.minecraft.class_2477;

public class Translator {
    @Getter
    public static final Translator instance = new Translator();

    /**
     * Module display names arrive here with the module name as the key.
     */
    public String translate(String key) {
        return class_2477.method_10517().method_48307(key);
    }
}
