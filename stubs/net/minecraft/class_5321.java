// Stand-in for Minecraft 1.21.4's RegistryKey (intermediary class_5321): the game cannot run here.
package net.minecraft;

public class class_5321<T> {
    private final class_2960 value;

    public class_5321(class_2960 value) {
        this.value = value;
    }

    public class_2960 method_29177() {
        return value;
    }
}
