// Stand-in for Minecraft 1.21.4's DrawContext (intermediary class_332): the game cannot run here.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_332 {
    public static final List<Drawn> TEXTS = new ArrayList<>();
    public static final List<class_1799> ITEMS = new ArrayList<>();
    public static final List<class_1058> SPRITES = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    public record Drawn(String text, float x, float y, float scale, int color) {
    }

    public class_332(class_310 client, class_4597.class_4598 vertexConsumers) {
    }

    public class_4587 method_51448() {
        return matrices;
    }

    /**
     * Records transformed position, x scale and color instead of drawing; shadow is ignored, while
     * the game draws one when asked.
     */
    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        Matrix4f matrix = matrices.method_23760().method_23761();
        Vector3f pos = matrix.transformPosition(x, y, 0, new Vector3f());
        TEXTS.add(new Drawn(text, pos.x, pos.y, matrix.m00(), color));
        return x + textRenderer.method_1727(text);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        ITEMS.add(stack);
    }

    public void method_52709(Function<class_2960, class_1921> layer, class_1058 sprite, int x, int y, int width, int height) {
        SPRITES.add(sprite);
    }
}
