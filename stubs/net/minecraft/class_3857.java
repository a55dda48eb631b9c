// Stand-in for Minecraft 1.21.4's ThrownItemEntity (intermediary class_3857): the game cannot run here.
package net.minecraft;

public class class_3857 extends class_1676 {
    private final class_1799 stack;

    public class_3857(class_1799 stack) {
        this.stack = stack;
    }

    public class_1799 method_7495() {
        return stack;
    }
}
