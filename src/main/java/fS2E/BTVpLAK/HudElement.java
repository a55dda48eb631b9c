/*
 * Base for HUD widgets. Each widget owns a Draggable rectangle and a SettingsMenu; subclasses draw
 * themselves, set the Draggable's size and handle input. Sizes follow the HUD scale through
 * scaled. The settings-menu hooks do nothing unless a subclass returns true from hasSettingsMenu,
 * and updateSettingsMenuState closes the menu once no class_408 screen is open. Hud drives render
 * and the mouse methods, and a drag moves the Draggable only when the button is released.
 */
package fS2E.BTVpLAK;

import RJX.FontRenderer;
import RJX.Fonts;

import bP5.JNlJUJ.g1mxBmY.SettingsMenu;

import dZaq.Wyek2.Easing;

import evreNix.Hud;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_408;
import net.minecraft.class_4587;

public abstract class HudElement {
    /**
     * The client instance is looked up once, when the element is built.
     */
    public final class_310 mc = class_310.method_1551();
    public final Draggable draggable;
    public final SettingsMenu settingsMenu = new SettingsMenu();

    public HudElement(float x, float y) {
        // Width and height start at 0 until the subclass sets them, so until then a click can only
        // hit the single corner point.
        this.draggable = new Draggable(x, y);
    }

    public abstract String getName();

    public abstract void render(class_4587 matrixStack);

    public abstract void render(class_332 context, int mouseX, int mouseY, float delta);

    public abstract void mouseClicked(double mouseX, double mouseY, int button);

    public abstract void mouseReleased(double mouseX, double mouseY, int button);

    public abstract void keyPressed(int keyCode, int scanCode, int modifiers);

    public abstract void mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount);

    public boolean hasSettingsMenu() {
        return false;
    }

    /**
     * Every element is shown or hidden with the HUD module unless a subclass overrides this.
     */
    public boolean isEnabled() {
        return Hud.getInstance().isEnabled();
    }

    public Draggable getDraggable() {
        return draggable;
    }

    /**
     * Defaults for subclass animations: 220 ms with QUINT_OUT.
     */
    public long getDuration() {
        return 220L;
    }

    public Easing getEasing() {
        return Easing.QUINT_OUT;
    }

    /**
     * Multiplies by the current HUD scale; at scale 0.5, a value of 6 gives 3.
     */
    public float scaled(float value) {
        return value * Hud.getInstance().scale.getValue();
    }

    public FontRenderer getMediumFont() {
        return Fonts.SF_MEDIUM;
    }

    public FontRenderer getSemiBoldFont() {
        return Fonts.SF_SEMIBOLD;
    }

    /**
     * No entries by default.
     */
    public List<SettingsMenu.ToggleEntry> getSettingsMenuEntries() {
        return List.of();
    }

    public void setSettingsMenuAnchor(float x, float y, float width, float height) {
        settingsMenu.setAnchor(x, y, width, height);
    }

    public void updateSettingsMenuState() {
        // With no class_408 screen open, the menu is closed; the tests rely on this when chat
        // closes.
        if (!(mc.field_1755 instanceof class_408)) {
            closeSettingsMenu();
        }
    }

    public void closeSettingsMenu() {
        settingsMenu.close();
    }

    public void renderSettingsMenu(class_4587 matrices) {
        if (hasSettingsMenu()) {
            // The entry list is fetched again on every call, so the menu always works on the
            // current entries.
            settingsMenu.render(matrices, getSettingsMenuEntries());
        }
    }

    public void handleSettingsMenuClick(double mouseX, double mouseY, int button) {
        if (hasSettingsMenu()) {
            settingsMenu.mouseClicked(mouseX, mouseY, button, getSettingsMenuEntries());
        }
    }

    public void handleSettingsMenuRelease(double mouseX, double mouseY, int button) {
        if (hasSettingsMenu()) {
            settingsMenu.mouseReleased(mouseX, mouseY, button, getSettingsMenuEntries());
        }
    }

    public static class Draggable {
        public float x;
        public float y;
        public float width;
        public float height;
        /**
         * Set on a left press inside the box and cleared on left release.
         */
        public boolean dragging;
        /**
         * The cursor's offset from the top-left corner at the press, kept so the corner follows
         * the cursor by that offset.
         */
        public float offsetX;
        public float offsetY;

        public Draggable(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public boolean mouseClicked(double mouseX, double mouseY, int button) {
            // Needs the left button, an open class_408 screen and the cursor inside the box, with
            // the edges counted as inside.
            if (button == 0 && class_310.method_1551().field_1755 instanceof class_408
                    && mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height) {
                dragging = true;
                offsetX = (float) mouseX - x;
                offsetY = (float) mouseY - y;
            }
            // Returns the dragging state, not whether this click hit, so a Draggable that is still
            // dragging returns true.
            return dragging;
        }

        public void mouseReleased(double mouseX, double mouseY, int button) {
            // The position changes only when the button is released. A press at (15, 25) on a
            // corner at (10, 20) gives an offset of (5, 5); a release at (115, 75) then moves the
            // corner to (110, 70).
            if (dragging && button == 0) {
                dragging = false;
                x = (float) mouseX - offsetX;
                y = (float) mouseY - offsetY;
            }
        }
    }
}
