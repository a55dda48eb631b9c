// Stand-in for Minecraft 1.21.4's TextRenderer (intermediary class_327): the game cannot run here.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    /**
     * A fixed six units per character, where the game measures each glyph.
     */
    public int method_1727(String text) {
        return text.length() * 6;
    }
}
