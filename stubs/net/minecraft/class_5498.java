// Stand-in for Minecraft 1.21.4's Perspective (intermediary class_5498): the game cannot run here.
package net.minecraft;

public enum class_5498 {
    field_26664, field_26665;

    public boolean method_31034() {
        return this == field_26664;
    }
}
