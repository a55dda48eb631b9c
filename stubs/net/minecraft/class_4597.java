// Stand-in for Minecraft 1.21.4's VertexConsumerProvider (intermediary class_4597): the game cannot run here.
package net.minecraft;

public interface class_4597 {
    class class_4598 implements class_4597 {
    }
}
