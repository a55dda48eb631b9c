package YDKX;

import lombok.Getter;

import net.minecraft.class_2477;

public class FMuqhzkSqhSpnHTN {
    @Getter
    public static final FMuqhzkSqhSpnHTN instance = new FMuqhzkSqhSpnHTN();

    public String translate(String key) {
        return class_2477.method_10517().method_48307(key);
    }
}
