/*
 * Immediate-mode 2D drawing helpers that work on the matrix stack's current transform. draw fills
 * a rounded rectangle in a single colour: one centre vertex, then points around the four corner
 * arcs, so the shape is a fan. drawHead maps part of a player skin texture onto a quad, tinted
 * with a colour. Blending is switched on for each draw and off again after it.
 */
package fS2E.BTVpLAK;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.minecraft.class_10142;
import net.minecraft.class_1657;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_742;

import org.joml.Matrix4f;

public enum RenderShapes {
    RECT, BLUR_RECT, TEXTURE_RECT;

    /**
     * Skin texture used for any player that is not a class_742.
     */
    public static final class_2960 DEFAULT_SKIN = class_2960.method_60655("minecraft", "textures/entity/player/wide/steve.png");

    public void draw(class_4587 matrices, float x, float y, float width, float height, float radius, Color color) {
        // A width or height of 0 or less draws nothing.
        if (width <= 0f || height <= 0f) {
            return;
        }
        // The radius is clamped to between 0 and half the shorter side; a 40 by 10 box with radius
        // 8 is drawn with radius 5.
        float r = Math.max(0f, Math.min(radius, Math.min(width, height) / 2f));
        // Six segments per quarter-circle. With radius 0 each corner adds a single point, which
        // gives square corners.
        int segments = r > 0f ? 6 : 0;
        int argb = color.getRGB();
        Matrix4f matrix = matrices.method_23760().method_23761();
        RenderSystem.enableBlend();
        RenderSystem.setShader(class_10142.field_53876);
        class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27381, class_290.field_1576);
        // Centre vertex that all the perimeter points fan around.
        buffer.method_22918(matrix, x + width / 2f, y + height / 2f, 0f).method_39415(argb);
        // Corners 0 to 3 are top-left, top-right, bottom-right and bottom-left, with y pointing
        // down. Pass 4 repeats only the first point of corner 0 to close the outline.
        for (int corner = 0; corner <= 4; corner++) {
            int c = corner % 4;
            float cx = c == 1 || c == 2 ? x + width - r : x + r;
            float cy = c >= 2 ? y + height - r : y + r;
            for (int i = 0; i <= (corner == 4 ? 0 : segments); i++) {
                // Math.max stops a division by zero when there are no segments. For corner 1 at i
                // = 3 of 6, the angle is 270 + 45 = 315 degrees.
                double angle = Math.toRadians(180 + 90 * c + 90.0 * i / Math.max(1, segments));
                buffer.method_22918(matrix, cx + (float) Math.cos(angle) * r, cy + (float) Math.sin(angle) * r, 0f).method_39415(argb);
            }
        }
        class_286.method_43433(buffer.method_60800());
        RenderSystem.disableBlend();
    }

    public void drawHead(class_4587 matrices, class_1657 player, float x, float y, float width, float height,
                         float inset, float radius, Color color) {
        // The inset shrinks the quad by that amount on every side.
        float x1 = x + inset;
        float y1 = y + inset;
        float x2 = x + width - inset;
        float y2 = y + height - inset;
        // UVs from 8/64 to 16/64 pick the 8 by 8 face square of a 64 by 64 skin.
        float uv1 = 8f / 64f;
        float uv2 = 16f / 64f;
        int argb = color.getRGB();
        Matrix4f matrix = matrices.method_23760().method_23761();
        RenderSystem.enableBlend();
        // A class_742 uses its own skin texture; any other player falls back to DEFAULT_SKIN.
        RenderSystem.setShaderTexture(0, player instanceof class_742 client ? client.method_52814().comp_1626() : DEFAULT_SKIN);
        RenderSystem.setShader(class_10142.field_53880);
        class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1575);
        // The vertices run top-left, bottom-left, bottom-right, top-right, each with its matching
        // UV corner.
        buffer.method_22918(matrix, x1, y1, 0f).method_22913(uv1, uv1).method_39415(argb);
        buffer.method_22918(matrix, x1, y2, 0f).method_22913(uv1, uv2).method_39415(argb);
        buffer.method_22918(matrix, x2, y2, 0f).method_22913(uv2, uv2).method_39415(argb);
        buffer.method_22918(matrix, x2, y1, 0f).method_22913(uv2, uv1).method_39415(argb);
        class_286.method_43433(buffer.method_60800());
        RenderSystem.disableBlend();
    }
}
