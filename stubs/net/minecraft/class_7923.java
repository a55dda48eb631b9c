// Stand-in for Minecraft 1.21.4's Registries (intermediary class_7923): the game cannot run here.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1291> field_41174 = new class_2378<>();
}
