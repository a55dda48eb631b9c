// Stand-in for Minecraft 1.21.4's BufferRenderer (intermediary class_286): the game cannot run here.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.List;

public class class_286 {
    public static final List<class_9801> DRAWN = new ArrayList<>();

    /**
     * Records the buffer in DRAWN instead of drawing it.
     */
    public static void method_43433(class_9801 buffer) {
        if (buffer.format == class_290.field_1575) {
            buffer.texture = RenderSystem.getShaderTexture(0);
        }
        buffer.shader = RenderSystem.getShader();
        DRAWN.add(buffer);
    }
}
