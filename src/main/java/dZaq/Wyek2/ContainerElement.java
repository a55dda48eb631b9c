/*
 * Base for HUD panels that show named rows of coloured text, each row given by getCurrentData.
 * Sizes such as the gap, text, header and row height go through scaled, so they follow the HUD
 * scale setting. Layout mode counts as on while a class_408 screen is the current screen.
 */
package dZaq.Wyek2;

import RJX.Theme;

import fS2E.BTVpLAK.HudElement;

import java.awt.Color;
import java.util.Map;

import net.minecraft.class_408;

public abstract class ContainerElement extends HudElement {
    public ContainerElement(float x, float y) {
        super(x, y);
    }

    public abstract Map<String, ColoredString> getCurrentData();

    /**
     * True only while the open screen is a class_408; with no screen open it is false.
     */
    public boolean hudLayoutMode() {
        return mc.field_1755 instanceof class_408;
    }

    /**
     * Each size is multiplied by the HUD scale; at scale 1.5 the gap is 6 and a row is 13.5.
     */
    public float getGap() {
        return scaled(4f);
    }

    public float hudTextSize() {
        return scaled(6f);
    }

    public float hudHeaderSize() {
        return scaled(6.5f);
    }

    public float hudListRowHeight() {
        return scaled(9f);
    }

    /**
     * The one-argument form takes the colour from Theme.textColor at the moment it is built.
     */
    public record ColoredString(String text, Color color) {
        public ColoredString(String text) {
            this(text, Theme.textColor());
        }
    }
}
