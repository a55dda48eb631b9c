package RJX;

import java.awt.Color;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;

import xKc.TogeT.ColorUtil;

public class FontRenderer {
    /**
     * Uses the same size over field_2000 ratio as drawText, so measured and drawn widths agree.
     */
    public float getWidth(String text, float size) {
        class_310 mc = class_310.method_1551();
        return mc.field_1772.method_1727(text) * size / mc.field_1772.field_2000;
    }

    public void drawText(class_4587 matrices, String text, float x, float y, float size, Color color) {
        class_310 mc = class_310.method_1551();
        // The host draws near-transparent text fully opaque, so it is skipped
        if (text.isEmpty() || color.getAlpha() < 4) {
            return;
        }
        // Each call builds a fresh class_332, applies the caller's top pose, then moves to (x, y)
        // and scales.
        class_332 context = new class_332(mc, mc.method_22940().method_23000());
        class_4587 stack = context.method_51448();
        float scale = size / mc.field_1772.field_2000;
        stack.method_34425(matrices.method_23760().method_23761());
        stack.method_46416(x, y, 0f);
        stack.method_22905(scale, scale, 1f);
        context.method_51433(mc.field_1772, text, 0, 0, color.getRGB(), false);
    }

    public void drawCenteredText(class_4587 matrices, String text, float x, float y, float size, Color color) {
        drawText(matrices, text, x - getWidth(text, size) / 2f, y, size, color);
    }

    public void drawGradientText(class_4587 matrices, String text, float x, float y, float size,
                                 Color from, Color to, float span) {
        float offset = 0f;
        for (int i = 0; i < text.length(); i++) {
            String ch = text.substring(i, i + 1);
            // Phase climbs 0 to 2 every two spans and folds back past 1, so colors run from, to,
            // from: span 20 gives to at offset 20, from again at 40. Span 0 or less keeps from.
            float phase = span > 0f ? (offset / span) % 2f : 0f;
            drawText(matrices, ch, x + offset, y, size, ColorUtil.interpolate(from, to, phase <= 1f ? phase : 2f - phase));
            offset += getWidth(ch, size);
        }
    }
}
