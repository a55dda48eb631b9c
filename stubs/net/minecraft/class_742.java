// Stand-in for Minecraft 1.21.4's AbstractClientPlayerEntity (intermediary class_742): the game cannot run here.
package net.minecraft;

public class class_742 extends class_1657 {
    public class_8685 skin = new class_8685(class_2960.method_60655("minecraft", "textures/entity/player/wide/steve.png"));

    public class_8685 method_52814() {
        return skin;
    }
}
