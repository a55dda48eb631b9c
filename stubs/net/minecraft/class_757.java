// Stand-in for Minecraft 1.21.4's GameRenderer (intermediary class_757): the game cannot run here.
package net.minecraft;

public class class_757 {
    public final class_4184 camera = new class_4184();

    public class_4184 method_19418() {
        return camera;
    }
}
