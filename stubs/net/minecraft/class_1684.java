// Stand-in for Minecraft 1.21.4's EnderPearlEntity (intermediary class_1684): the game cannot run here.
package net.minecraft;

public class class_1684 extends class_3857 {
    public class_1684(class_1799 stack) {
        super(stack);
    }
}
