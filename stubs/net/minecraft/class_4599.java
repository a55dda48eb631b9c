// Stand-in for Minecraft 1.21.4's BufferBuilderStorage (intermediary class_4599): the game cannot run here.
package net.minecraft;

public class class_4599 {
    public class_4597.class_4598 method_23000() {
        return new class_4597.class_4598();
    }
}
