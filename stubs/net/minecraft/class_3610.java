// Stand-in for Minecraft 1.21.4's FluidState (intermediary class_3610): the game cannot run here.
package net.minecraft;

public class class_3610 {
    private final boolean empty;

    public class_3610(boolean empty) {
        this.empty = empty;
    }

    public boolean method_15769() {
        return empty;
    }
}
