/*
 * Tests PotionEffectsElement through the client harness: sorting, sprites, colours, expiry
 * warnings in chat, fading removal and the previews shown in layout mode. The element is fetched
 * by list index and its entries are cleared first. Warnings are counted as chat messages
 * containing " 30 ".
 */
package dZaq.Wyek2;

import static org.junit.jupiter.api.Assertions.*;

import RJX.Theme;
import bP5.JNlJUJ.g1mxBmY.Colors;
import evreNix.Hud;
import evreNix.Fixture;
import evreNix.Notifications;
import example.Host;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import xKc.TogeT.ColorUtil;

public class PotionEffectsElementTest {
    static PotionEffectsElement element() {
        // Index 1 must be PotionEffectsElement. Its entries are cleared because the singleton's
        // cache outlives each test.
        PotionEffectsElement e = (PotionEffectsElement) Hud.getInstance().elements.get(1);
        e.entries.clear();
        return e;
    }

    static List<String> times() {
        // Keeps only drawn texts of the form m:ss, in draw order.
        return Fixture.texts().stream().filter(s -> s.matches("\\d+:\\d\\d")).toList();
    }

    static long warnings() {
        return Fixture.chat().stream().filter(m -> m.getString().contains(" 30 ")).count();
    }

    static int color(String text) {
        // Colour of the first drawn text equal to the given string, as RGB without alpha; throws
        // if that text was never drawn.
        return class_332.TEXTS.stream().filter(d -> d.text().equals(text)).findFirst().orElseThrow().color() & 0xFFFFFF;
    }

    // HUD bind key turns the HUD on; rows sorted by time left with sprites, one warning for speed under 30 s
    @Test
    public void hudKeyListsSortedEffectsWithOneWarning() throws InterruptedException {
        Fixture.reset();
        element();
        Hud.getInstance().setEnabled(false, true);
        Hud.getInstance().setBind(72);
        class_3675.PRESSED.add(72);
        Fixture.frames(8);
        // Timed rows are sorted by time left, longest first. The four sprites against three times
        // show that one row draws no time.
        assertEquals(List.of("2:00", "0:25", "0:10"), times());
        assertTrue(Fixture.texts().containsAll(List.of("Luck", " 2")));
        assertEquals(List.of("haste", "luck", "speed", "poison"),
                class_332.SPRITES.stream().map(s -> s.id().method_12832()).toList());
        // Exactly one warning appears, even though speed stays under 30 s for all the frames.
        assertEquals(1, warnings());
    }

    // warning only while alerts are on, re-armed only above 32 s, none while notifications are off
    @Test
    public void warningRearmsAboveMarginOnlyWhileAlertsOn() throws InterruptedException {
        Fixture.reset();
        element();
        class_746 p = Host.client.field_1724;
        Notifications n = Notifications.getInstance();
        try {
            // While alerts are off, no warning appears. Turning them on gives a warning on the
            // next frame, because speed is already under 30 s.
            n.potionAlerts.value(false);
            Fixture.frames(3);
            assertEquals(0, warnings());
            n.potionAlerts.value(true);
            Fixture.frames(1);
            assertEquals(1, warnings());
            // Each step sets speed's ticks, then checks the running count. 620 ticks (31 s) does
            // not re-arm; 500 repeats nothing. 700 ticks (35 s) re-arms, so the next 500 warns
            // again, and a further 500 does not.
            for (int[] step : new int[][]{{620, 1}, {500, 1}, {700, 1}, {500, 2}, {500, 2}}) {
                Host.effect(p, "speed", step[0], 1);
                Fixture.frames(1);
                assertEquals(step[1], warnings());
            }
            // With Notifications off, even a re-arm followed by a drop adds no message.
            n.setEnabled(false, true);
            Host.effect(p, "speed", 700, 1);
            Fixture.frames(1);
            Host.effect(p, "speed", 500, 1);
            Fixture.frames(2);
            assertEquals(2, warnings());
        } finally {
            // The toggle is restored because the Notifications singleton is shared with other
            // tests.
            n.potionAlerts.value(true);
        }
    }

    // bad effects and effects under 30 s use the negative colour, infinite/long ones do not
    @Test
    public void coloursMarkBadAndExpiringEffects() throws InterruptedException {
        Fixture.reset();
        element();
        class_746 p = Host.client.field_1724;
        // RGB of the negative colour, without alpha, for comparing against drawn text.
        int neg = Theme.negativeColor().getRGB() & 0xFFFFFF;
        Fixture.frames(8);
        assertEquals(neg, color("0:10"));
        assertEquals(neg, color("0:25"));
        assertEquals(Theme.textColor().getRGB() & 0xFFFFFF, color("2:00"));
        Host.effect(p, "speed", 700, 1);
        // Poison at 3000 ticks shows "2:30" and is still negative because it is a bad effect.
        // Speed at 700 ticks shows "0:35" in the accent colour blended 18% toward the text colour.
        Host.effect(p, "poison", 3000, 0);
        Fixture.frames(1);
        assertEquals(neg, color("2:30"));
        assertEquals(ColorUtil.interpolate(Colors.accent(255), Theme.textColor(), 0.18f).getRGB() & 0xFFFFFF, color("0:35"));
    }

    // a removed effect fades (sorted last) and its row goes once the fade ends
    @Test
    public void removedEffectFadesThenItsRowGoes() throws InterruptedException {
        Fixture.reset();
        PotionEffectsElement e = element();
        Fixture.frames(8);
        // Removes the effect with 2400 ticks, which shows as "2:00" and is luck.
        Host.client.field_1724.effects.values().removeIf(x -> x.method_5584() == 2400);
        Fixture.frames(2);
        PotionEffectsElement.PotionEntry luck = e.entries.get("minecraft:luck:0");
        // During the fade the row stays, its animation value lies strictly between 0 and 1, and it
        // sorts last.
        assertTrue(luck.isFading());
        assertTrue(luck.getAnimationValue() > 0 && luck.getAnimationValue() < 1);
        assertEquals(List.of("0:25", "0:10", "2:00"), times());
        Fixture.frames(12);
        // Once the fade ends, the entry is gone and only three sprites remain.
        assertFalse(e.entries.containsKey("minecraft:luck:0"));
        assertEquals(List.of("0:25", "0:10"), times());
        assertEquals(3, class_332.SPRITES.size());
    }

    // no effects: hidden; chat open: three preview rows and no warning; chat closed again: hidden at once
    @Test
    public void noEffectsHiddenButChatShowsThreePreviews() throws InterruptedException {
        Fixture.reset();
        PotionEffectsElement e = element();
        Host.client.field_1724.effects.clear();
        Fixture.frames(8);
        // With no effects and no screen, the panel has zero width and draws no sprites.
        assertEquals(0, e.getDraggable().getWidth());
        assertTrue(class_332.SPRITES.isEmpty());
        Host.client.field_1755 = new class_408();
        Fixture.frames(8);
        assertEquals(List.of("preview_speed", "preview_strength", "preview_poison"), List.copyOf(e.entries.keySet()));
        // Three preview rows give a height of header + 1.3 × gap + 3 rows; at scale 1 that is 6.5
        // + 5.2 + 27 = 38.7.
        assertEquals(e.hudHeaderSize() + e.getGap() * 1.3f + 3 * e.hudListRowHeight(), e.getDraggable().getHeight(), 0.01);
        assertTrue(e.getDraggable().getWidth() > 0);
        assertEquals(0, warnings());
        Host.client.field_1755 = null;
        // A single render after chat closes must hide the panel again.
        Host.render();
        assertEquals(0, e.getDraggable().getWidth());
    }
}
