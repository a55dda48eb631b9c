// Stand-in for Minecraft 1.21.4's StatusEffectInstance (intermediary class_1293): the game cannot run here.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private final int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> method_5579() {
        return type;
    }

    public int method_5578() {
        return amplifier;
    }

    public int method_5584() {
        return duration;
    }

    public boolean method_48559() {
        return duration == -1;
    }

    public String method_5586() {
        return type.method_40230().map(key -> "effect." + key.method_29177().method_12836() + "." + key.method_29177().method_12832())
                .orElse("effect.unknown");
    }
}
