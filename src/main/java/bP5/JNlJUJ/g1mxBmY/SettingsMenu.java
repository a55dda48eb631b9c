package bP5.JNlJUJ.g1mxBmY;

import RJX.Fonts;
import RJX.Theme;

import fS2E.BTVpLAK.RenderShapes;

import java.awt.Color;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.minecraft.class_4587;

/**
 * A toggle list hung below an anchor box: right click on the box opens or closes it, a left press
 * and release on the same row flips that row.
 */
public class SettingsMenu {
    public static final float PAD = 4f;
    public static final float ROW = 11f;
    public static final float TEXT = 6f;
    public static final float SWITCH_W = 12f;
    public static final float SWITCH_H = 6f;
    public boolean open;
    public float x;
    public float y;
    public float width;
    public float height;
    /**
     * Row under the last left press, or -1 when none.
     */
    public int pressed = -1;

    public void setAnchor(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void close() {
        open = false;
        pressed = -1;
    }

    /**
     * Leaves a 2 pixel gap below the anchor.
     */
    public float top() {
        return y + height + 2f;
    }

    /**
     * At least the anchor width; otherwise widest label plus switch plus three pads: a 40 wide
     * label gives 40 + 12 + 12 = 64.
     */
    public float menuWidth(List<ToggleEntry> entries) {
        float labels = 0f;
        for (ToggleEntry entry : entries) {
            labels = Math.max(labels, Fonts.SF_MEDIUM.getWidth(entry.label(), TEXT));
        }
        return Math.max(width, labels + SWITCH_W + PAD * 3f);
    }

    /**
     * Rows start PAD/2 below top and are ROW tall: mouseY at top + 2 + 25 is row 2. Outside the
     * width, above the first row or past the last gives -1. Open is not checked here.
     */
    public int rowAt(double mouseX, double mouseY, List<ToggleEntry> entries) {
        double rowY = mouseY - top() - PAD / 2f;
        if (mouseX < x || mouseX > x + menuWidth(entries) || rowY < 0) {
            return -1;
        }
        int row = (int) (rowY / ROW);
        return row < entries.size() ? row : -1;
    }

    public void render(class_4587 matrices, List<ToggleEntry> entries) {
        if (!open || entries.isEmpty()) {
            return;
        }
        float menuWidth = menuWidth(entries);
        float top = top();
        // The outline is 0.5 larger on every side than the body; height is the rows plus PAD, half
        // above and half below them.
        RenderShapes.RECT.draw(matrices, x - 0.5f, top - 0.5f, menuWidth + 1f, entries.size() * ROW + PAD + 1f, 3.5f, Colors.widgetOutline(150));
        RenderShapes.BLUR_RECT.draw(matrices, x, top, menuWidth, entries.size() * ROW + PAD, 3f, Colors.widgetBody(220));
        for (int i = 0; i < entries.size(); i++) {
            ToggleEntry entry = entries.get(i);
            float rowY = top + PAD / 2f + i * ROW;
            boolean on = entry.get().getAsBoolean();
            Fonts.SF_MEDIUM.drawText(matrices, entry.label(), x + PAD, rowY + (ROW - TEXT) / 2f, TEXT, Theme.textColor());
            // The switch sits PAD from the right edge; its knob is inset by 1 and moves to the
            // right end when on.
            float switchX = x + menuWidth - PAD - SWITCH_W;
            float switchY = rowY + (ROW - SWITCH_H) / 2f;
            RenderShapes.RECT.draw(matrices, switchX, switchY, SWITCH_W, SWITCH_H, SWITCH_H / 2f,
                    on ? Theme.primary() : new Color(60, 64, 76));
            RenderShapes.RECT.draw(matrices, on ? switchX + SWITCH_W - SWITCH_H + 1f : switchX + 1f, switchY + 1f,
                    SWITCH_H - 2f, SWITCH_H - 2f, SWITCH_H / 2f - 1f, Color.WHITE);
        }
    }

    public void mouseClicked(double mouseX, double mouseY, int button, List<ToggleEntry> entries) {
        // Checked first, so a right click on the anchor never reaches row handling and drops any
        // pending press.
        if (button == 1 && mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height) {
            open = !open;
            pressed = -1;
            return;
        }
        // Only a left press on an open menu records a row; anything else clears it.
        pressed = open && button == 0 ? rowAt(mouseX, mouseY, entries) : -1;
    }

    public void mouseReleased(double mouseX, double mouseY, int button, List<ToggleEntry> entries) {
        int row = open && button == 0 ? rowAt(mouseX, mouseY, entries) : -1;
        // Flips only when release and press hit the same row, so sliding off cancels; pressed is
        // cleared either way.
        if (row >= 0 && row == pressed) {
            ToggleEntry entry = entries.get(row);
            // The new value is the negation of get at release time.
            entry.set().accept(!entry.get().getAsBoolean());
        }
        pressed = -1;
    }

    public record ToggleEntry(String label, String description, BooleanSupplier get, Consumer<Boolean> set) {
        public static ToggleEntry of(String label, String description, BooleanSupplier get, Consumer<Boolean> set) {
            return new ToggleEntry(label, description, get, set);
        }
    }
}
