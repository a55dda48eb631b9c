// Stand-in for Minecraft 1.21.4's VertexFormat (intermediary class_293): the game cannot run here.
package net.minecraft;

public class class_293 {
    public enum class_5596 {
        field_27382, field_29344, field_27381
    }
}
