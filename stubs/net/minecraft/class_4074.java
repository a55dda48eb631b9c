// Stand-in for Minecraft 1.21.4's StatusEffectSpriteManager (intermediary class_4074): the game cannot run here.
package net.minecraft;

public class class_4074 {
    public class_1058 method_18663(class_6880<class_1291> effect) {
        return new class_1058(effect.method_40230().map(key -> key.method_29177()).orElse(null));
    }
}
