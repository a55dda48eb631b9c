// Stand-in for Minecraft 1.21.4's EntityRenderDispatcher (intermediary class_898): the game cannot run here.
package net.minecraft;

public class class_898 {
    public class_4184 field_4686;

    public class_898(class_4184 camera) {
        field_4686 = camera;
    }
}
