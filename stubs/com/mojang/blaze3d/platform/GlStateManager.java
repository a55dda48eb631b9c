// Stand-in for Minecraft 1.21.4's com.mojang.blaze3d GlStateManager: the game cannot run here.
package com.mojang.blaze3d.platform;

public final class GlStateManager {
    /**
     * Only two factors each, unlike the game's full lists.
     */
    public enum class_4535 {
        SRC_ALPHA, ONE
    }

    public enum class_4534 {
        ONE_MINUS_SRC_ALPHA, ZERO
    }
}
