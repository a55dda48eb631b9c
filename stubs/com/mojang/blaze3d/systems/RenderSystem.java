// Stand-in for Minecraft 1.21.4's com.mojang.blaze3d RenderSystem: the game cannot run here.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;
import net.minecraft.class_10156;
import net.minecraft.class_2960;

public final class RenderSystem {
    private static final class_2960[] TEXTURES = new class_2960[12];
    private static class_10156 shader;

    /**
     * These state calls do nothing here, while the game's RenderSystem sets the matching OpenGL
     * blend, depth, mask or line-width state.
     */
    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    public static void disableDepthTest() {
    }

    public static void enableDepthTest() {
    }

    public static void depthMask(boolean mask) {
    }

    public static void blendFuncSeparate(GlStateManager.class_4535 srcColor, GlStateManager.class_4534 dstColor,
            GlStateManager.class_4535 srcAlpha, GlStateManager.class_4534 dstAlpha) {
    }

    public static void defaultBlendFunc() {
    }

    public static void setShader(class_10156 program) {
        shader = program;
    }

    public static class_10156 getShader() {
        return shader;
    }

    public static void lineWidth(float width) {
    }

    public static void setShaderTexture(int unit, class_2960 texture) {
        TEXTURES[unit] = texture;
    }

    public static class_2960 getShaderTexture(int unit) {
        return TEXTURES[unit];
    }
}
