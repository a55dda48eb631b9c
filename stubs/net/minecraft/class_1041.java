// Stand-in for Minecraft 1.21.4's Window (intermediary class_1041): the game cannot run here.
package net.minecraft;

public class class_1041 {
    public int scaledWidth = 960;
    public int scaledHeight = 540;
    /**
     * Not a real GLFW window handle.
     */
    public long handle = 1L;

    public int method_4486() {
        return scaledWidth;
    }

    public int method_4502() {
        return scaledHeight;
    }

    public long method_4490() {
        return handle;
    }
}
