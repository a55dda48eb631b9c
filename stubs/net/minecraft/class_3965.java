// Stand-in for Minecraft 1.21.4's BlockHitResult (intermediary class_3965): the game cannot run here.
package net.minecraft;

public class class_3965 extends class_239 {
    public class_3965(class_239.class_240 type, class_243 pos) {
        super(type, pos);
    }
}
