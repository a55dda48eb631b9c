/*
 * Tests TargetHud through the whole client using the Fixture and Host harness. Each test starts
 * with Fixture.reset and moves time on with Fixture.frames. The Hud singleton and its elements
 * live across tests, so the tests reset what they change.
 */
package DraneVel.SCN2kp;

import static org.junit.jupiter.api.Assertions.*;

import evreNix.Hud;
import evreNix.Fixture;
import example.Host;

import java.awt.Color;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

public class TargetHudTest {
    static TargetHud hud() {
        // Depends on TargetHud being first in Hud.elements.
        return (TargetHud) Hud.getInstance().elements.get(0);
    }

    // HUD bind key turns the HUD on; Steve's head, name, health, items and durability drawn; no target shrinks it to 0
    @Test
    public void hudKeyShowsTargetAndNoTargetShrinks() throws InterruptedException {
        Fixture.reset();
        TargetHud t = hud();
        Hud.getInstance().setEnabled(false, true);
        // Binding key 72 and marking it pressed lets onEndTick toggle the HUD on during the frames
        // that follow.
        Hud.getInstance().setBind(72);
        class_3675.PRESSED.add(72);
        class_742 steve = (class_742) Host.client.field_1692;
        Fixture.frames(35);
        assertTrue(Hud.getInstance().isEnabled());
        assertTrue(Fixture.texts().containsAll(List.of("Steve", "17", "15", "75")));
        assertEquals(List.of("Diamond Sword", "Iron Helmet", "Iron Chestplate"),
                class_332.ITEMS.stream().map(s -> s.method_7964().getString()).toList());
        assertTrue(class_286.DRAWN.stream().anyMatch(b -> b.mode == class_293.class_5596.field_27382
                && steve.method_52814().comp_1626().equals(b.texture)));
        assertEquals(0.75f, t.healthAnim, 0.01f);
        assertTrue(t.getDraggable().getWidth() > 0);
        // Removing the target must shrink the width to 0 within 10 frames and remove the name
        // text.
        Host.client.field_1692 = null;
        Fixture.frames(10);
        assertEquals(0, t.getDraggable().getWidth());
        assertFalse(Fixture.texts().contains("Steve"));
    }

    // chat: local player shown, right click opens the menu, a row press+release toggles, drag moves, closing chat closes the menu
    @Test
    public void chatMenuRowToggleAndDrag() throws InterruptedException {
        Fixture.reset();
        TargetHud t = hud();
        class_408 chat = new class_408();
        Host.client.field_1755 = chat;
        // Firing AFTER_INIT by hand makes ClientEntrypoint register its click and release hooks on
        // this screen, and the invokers below call those hooks.
        ScreenEvents.AFTER_INIT.invoker().afterInit(Host.client, chat, 960, 540);
        var click = ScreenMouseEvents.afterMouseClick(chat).invoker();
        var release = ScreenMouseEvents.afterMouseRelease(chat).invoker();
        Fixture.frames(8);
        assertTrue(Fixture.texts().contains("Player"));
        var d = t.getDraggable();
        // x lies inside the element, and rowY is 8 below its bottom edge, where a menu row sits.
        float x = d.x + 5, rowY = d.y + d.height + 8;
        // A right click (button 1) on the element opens its settings menu and does not start a
        // drag.
        click.afterMouseClick(chat, x, d.y + 5, 1);
        assertTrue(t.settingsMenu.open);
        t.mode.value("x");
        click.afterMouseClick(chat, x, rowY, 0);
        // Releasing 60 below the press leaves the mode unchanged; only a press and release on the
        // same row toggles it, as the next pair shows.
        release.afterMouseRelease(chat, x, rowY + 60, 0);
        assertEquals("x", t.mode.getValue());
        click.afterMouseClick(chat, x, rowY, 0);
        release.afterMouseRelease(chat, x, rowY, 0);
        assertEquals("", t.mode.getValue());
        float y0 = d.y;
        // The press is 5 right of and 5 below the corner, so a release at (x + 100, y0 + 55) puts
        // the corner at (x + 95, y0 + 50).
        click.afterMouseClick(chat, x, y0 + 5, 0);
        release.afterMouseRelease(chat, x + 100, y0 + 55, 0);
        assertEquals(x + 95, d.x, 0.01);
        assertEquals(y0 + 50, d.y, 0.01);
        // The position is put back because the element outlives this test.
        d.x = 30;
        d.y = 30;
        Host.client.field_1755 = null;
        // A single render with no screen open must close the menu.
        Host.render();
        assertFalse(t.settingsMenu.open);
    }

    // formatHealth, unknown health of an invisible or absurd-health target (no text, no bars), durability colour ends
    @Test
    public void healthRulesAndDurabilityColours() throws InterruptedException {
        Fixture.reset();
        TargetHud t = hud();
        // 16.98 rounds to "17". Values from 999 up, NaN and infinity give empty text.
        assertEquals("17", t.formatHealth(17f));
        assertEquals("17", t.formatHealth(16.98f));
        assertEquals("998", t.formatHealth(998f));
        assertEquals("", t.formatHealth(999f));
        assertEquals("", t.formatHealth(Float.NaN));
        assertEquals("", t.formatHealth(Float.POSITIVE_INFINITY));
        // Below the low threshold, including negative input, the colour is red. At 0.5 it is
        // yellow, and from 1 up it is green; the second argument scales alpha, so 224 × 0.5 = 112.
        assertEquals(new Color(236, 98, 98, 220), t.durabilityColor(0.15f, 1));
        assertEquals(new Color(236, 98, 98, 220), t.durabilityColor(-2f, 1));
        assertEquals(new Color(234, 210, 104, 224), t.durabilityColor(0.5f, 1));
        assertEquals(new Color(118, 228, 132, 224), t.durabilityColor(3f, 1));
        assertEquals(new Color(118, 228, 132, 112), t.durabilityColor(1f, 0.5f));
        // Finds the bars by looking for their two RGB values, ignoring alpha, in the colours of
        // the drawn vertices.
        BooleanSupplier bars = () -> class_286.DRAWN.stream().flatMap(b -> b.colors.stream())
                .anyMatch(c -> (c & 0xFFFFFF) == 0x7890FF || (c & 0xFFFFFF) == 0xFFD523);
        class_742 steve = (class_742) Host.client.field_1692;
        Fixture.frames(8);
        assertTrue(bars.getAsBoolean());
        // An invisible target keeps its name but loses its health text and bars.
        steve.invisible = true;
        Fixture.frames(2);
        assertTrue(Fixture.texts().contains("Steve"));
        assertFalse(Fixture.texts().contains("17"));
        assertFalse(bars.getAsBoolean());
        steve.invisible = false;
        // A target with absurd health gets no bars and no number.
        steve.health = 5000;
        Fixture.frames(2);
        assertFalse(bars.getAsBoolean());
        assertFalse(Fixture.texts().contains("5002"));
    }
}
