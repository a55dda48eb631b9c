// Stand-in for Minecraft 1.21.4's RenderTickCounter (intermediary class_9779): the game cannot run here.
package net.minecraft;

public class class_9779 {
    public float tickDelta = 1.0F;

    /**
     * The argument is ignored, and the field is returned as set.
     */
    public float method_60637(boolean ignoreFreeze) {
        return tickDelta;
    }
}
