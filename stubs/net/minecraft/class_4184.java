// Stand-in for Minecraft 1.21.4's Camera (intermediary class_4184): the game cannot run here.
package net.minecraft;

public class class_4184 {
    public class_243 pos = new class_243(0, 0, 0);
    public float yaw;
    public float pitch;

    public class_243 method_19326() {
        return pos;
    }

    public float method_19330() {
        return yaw;
    }

    public float method_19329() {
        return pitch;
    }
}
