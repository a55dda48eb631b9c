// Stand-in for Minecraft 1.21.4's LimbAnimator (intermediary class_8080): the game cannot run here.
package net.minecraft;

public class class_8080 {
    public float prevSpeed;
    public float speed;
    public float pos;

    public float method_48572(float tickDelta) {
        return pos - speed * (1 - tickDelta);
    }

    public float method_48570(float tickDelta) {
        return prevSpeed + (speed - prevSpeed) * tickDelta;
    }
}
