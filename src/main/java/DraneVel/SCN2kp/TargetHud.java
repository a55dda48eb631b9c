/*
 * Draws a draggable HUD panel for the living entity under the crosshair, or for the client's own
 * player while a class_408 screen is open. The panel has two layouts, a compact ring and a bar
 * card, and the mode setting picks between them. Each frame, render advances the show and width
 * animations, remembers the last target so the panel can still fade out after the target is lost,
 * and sends drawing to renderCircle or renderBar. Both layouts share the smoothed health and
 * absorption fractions and size the draggable area to what they drew. Settings menu entries switch
 * the mode.
 */
package DraneVel.SCN2kp;

import BaoJRs.v3VWFOC.ModeSetting;
import BaoJRs.v3VWFOC.StringCipher;
import BaoJRs.v3VWFOC.u976u539u3b8u3e1u43c;

import RJX.Theme;

import bP5.JNlJUJ.g1mxBmY.Colors;
import bP5.JNlJUJ.g1mxBmY.SettingsMenu;

import com.mojang.blaze3d.systems.RenderSystem;

import dZaq.Wyek2.Easing;
import dZaq.Wyek2.u30a3u30d5u54fu30a3u3063u30d1u905;

import fS2E.BTVpLAK.Animation;
import fS2E.BTVpLAK.RenderShapes;
import fS2E.BTVpLAK.HudElement;
import fS2E.BTVpLAK.u4b3u551u30b0u932u304cu4dbu4fcu3084u30c2u3045;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_268;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_408;
import net.minecraft.class_4587;

import xKc.TogeT.u54bu3093u3d1u4d2u401u54b;
import xKc.TogeT.ColorUtil;

@u3051u37cu3a4u90cu43f
@u30a3u30d5u54fu30a3u3063u30d1u905
@u976u539u3b8u3e1u43c
@u54bu3093u3d1u4d2u401u54b
@u4b3u551u30b0u932u304cu4dbu4fcu3084u30c2u3045
public class TargetHud extends HudElement {
    /**
     * Extra factor applied on top of scaled() to every size in the ring layout; the bar layout
     * uses scaled() alone.
     */
    public static final float TARGET_SCALE = 1.02f;
    /**
     * Fade value: 0 when no target is shown, rising to 1. Every alpha in both layouts is
     * multiplied by it, so at 0.5 the ring outline alpha becomes 120 * 0.5 = 60.
     */
    public final Animation showAnim = new Animation();
    /**
     * Smoothed panel width, run toward the layout's computed width on every frame.
     */
    public final Animation widthAnim = new Animation();
    /**
     * Smoothed health fraction from 0 to 1, kept across frames and shared by both layouts, so
     * switching mode does not reset it.
     */
    public float healthAnim;
    public float absorptionAnim;
    /**
     * Keeps the most recent non-null target so the panel can keep drawing it while showAnim fades
     * to zero.
     */
    public class_1309 lastTarget;
    public final ModeSetting mode = new ModeSetting(StringCipher.decrypt(""))
            .value(StringCipher.decrypt(""))
            .values(StringCipher.decrypt(""), StringCipher.decrypt(""));

    public TargetHud() {
        super(30f, 30f);
    }

    @Override
    public String getName() {
        return StringCipher.decrypt("");
    }

    @Override
    public boolean hasSettingsMenu() {
        return true;
    }

    @Override
    public void render(class_4587 matrixStack) {
        // Overload with only a matrix stack: it wraps the client's buffer source in a new
        // class_332 and draws with mouse at 0,0 and no partial tick.
        render(new class_332(mc, mc.method_22940().method_23000()), 0, 0, 0f);
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        // When disabled, the draggable is shrunk to 0x0 so the element takes up no area on screen.
        if (!super.isEnabled()) {
            getDraggable().setWidth(0);
            getDraggable().setHeight(0);
            return;
        }
        showAnim.update();
        widthAnim.update();
        class_1309 target = getTarget();
        if (target != null) {
            lastTarget = target;
        }
        // Target present drives the fade to 1, absent drives it to 0. The run call uses the
        // element's shared duration and easing.
        showAnim.run(target != null ? 1 : 0, getDuration(), getEasing());
        // Below 0.01 the panel counts as hidden. The settings menu is closed as well, so it cannot
        // stay open over an invisible element.
        if (showAnim.getValue() <= 0.01 || lastTarget == null) {
            getDraggable().setWidth(0);
            getDraggable().setHeight(0);
            closeSettingsMenu();
            return;
        }
        updateSettingsMenuState();
        // One mode value selects the bar layout; any other value falls through to the ring.
        if (this.mode.is(StringCipher.decrypt(""))) {
            renderBar(context, mouseX, mouseY, delta);
        } else {
            renderCircle(context, mouseX, mouseY, delta);
        }
        // Anchored after the layout has drawn, so the menu uses the width and height set on this
        // frame, and drawn last so it sits over the panel.
        setSettingsMenuAnchor(this.getDraggable().getX(), this.getDraggable().getY(),
                this.getDraggable().getWidth(), this.getDraggable().getHeight());
        renderSettingsMenu(context.method_51448());
    }

    public void renderCircle(class_332 context, int mouseX, int mouseY, float delta) {
        float alpha = (float) showAnim.getValue();
        // Health is clamped to at least 0 and max health to at least 1, so the division below
        // never divides by zero. For example, 8 health of 20 max gives 0.4.
        float health = Math.max(0f, this.lastTarget.method_6032());
        float maxHealth = Math.max(1f, this.lastTarget.method_6063());
        float absorption = Math.max(0f, this.lastTarget.method_6067());
        // Invisible targets and absurd health values are treated as unknown
        boolean hasKnownHealth = !(this.lastTarget.method_5767() || !Float.isFinite(health) || health >= 999);
        healthAnim = MathUtil.interpolate(healthAnim, class_3532.method_15363(health / maxHealth, 0f, 1f), 0.13f);
        // In the ring, absorption is capped at 0.55 of max health. So 16 absorption over 20 max
        // (0.8) is drawn as 0.55.
        absorptionAnim = MathUtil.interpolate(absorptionAnim, class_3532.method_15363(absorption / maxHealth, 0f, 0.55f), 0.13f);

        float x = this.getDraggable().getX();
        float y = this.getDraggable().getY();
        float padding = scaled(4f) * TARGET_SCALE;
        float gap = scaled(3f) * TARGET_SCALE;
        float avatarSize = scaled(17.5f) * TARGET_SCALE;
        float nameSize = scaled(6.25f) * TARGET_SCALE;
        float rankSize = scaled(4.35f) * TARGET_SCALE;
        float itemSize = scaled(7.7f) * TARGET_SCALE;
        float itemGap = scaled(1.15f) * TARGET_SCALE;
        float percentSize = scaled(3.75f) * TARGET_SCALE;
        float circleSize = scaled(18.8f) * TARGET_SCALE;
        float totalHeight = scaled(39f) * TARGET_SCALE;
        String name = this.lastTarget.method_5477().getString();
        String rank = getRankName(this.lastTarget);
        List<class_1799> equipment = getEquipment(this.lastTarget);
        float textWidth = Math.max(getSemiBoldFont().getWidth(name, nameSize), getMediumFont().getWidth(rank, rankSize));
        // n items need n icons and n-1 gaps. A player always yields 5 entries, giving 5*itemSize +
        // 4*itemGap even when some slots are empty.
        float itemsWidth = equipment.isEmpty() ? 0f : equipment.size() * itemSize + (equipment.size() - 1) * itemGap;
        float contentWidth = Math.max(textWidth, itemsWidth);
        // The width is the larger of a fixed minimum and avatar + text/items column + health ring,
        // with padding on both sides.
        float totalWidth = Math.max(scaled(112f) * TARGET_SCALE, padding * 2f + avatarSize + gap + contentWidth + gap + circleSize);
        widthAnim.run(totalWidth, 220L, Easing.QUINT_OUT, true);
        float animatedWidth = (float) widthAnim.getValue();
        // Covers the case where the width animation still reads near zero, such as the first
        // frame, by drawing at full width.
        if (animatedWidth < 1f) {
            animatedWidth = totalWidth;
        }

        float round = scaled(5.1f) * TARGET_SCALE;
        float outlineWidth = scaled(0.45f);
        class_4587 matrices = context.method_51448();

        // The outline is a rounded rect grown by outlineWidth on every side, drawn behind the
        // blurred body.
        RenderShapes.RECT.draw(matrices, x - outlineWidth, y - outlineWidth,
                animatedWidth + outlineWidth * 2, totalHeight + outlineWidth * 2,
                round + outlineWidth, Colors.widgetOutline((int) (120 * alpha)));
        RenderShapes.BLUR_RECT.draw(matrices, x, y, animatedWidth, totalHeight, round,
                Colors.widgetBody((int) (166 * alpha)));

        float avatarX = x + padding;
        float avatarY = y + padding + scaled(1.2f);
        // Players get their skin head; other entities get a dark placeholder square with centered
        // text.
        if (this.lastTarget instanceof class_1657 player) {
            RenderShapes.TEXTURE_RECT.drawHead(matrices, player, avatarX, avatarY,
                    avatarSize, avatarSize, scaled(0.85f), avatarSize * 0.16f,
                    ColorUtil.setAlpha(Color.WHITE, (int) (255 * alpha)));
        } else {
            RenderShapes.BLUR_RECT.draw(matrices, avatarX, avatarY, avatarSize, avatarSize,
                    avatarSize * 0.18f, new Color(34, 39, 52, (int) (196 * alpha)));
            getSemiBoldFont().drawCenteredText(matrices, "", avatarX + avatarSize / 2f,
                    avatarY + avatarSize / 2f - nameSize / 2f, nameSize,
                    Theme.textColor((int) (255 * alpha)));
        }

        float textX = avatarX + avatarSize + gap;
        float textY = y + padding + scaled(0.4f);
        getMediumFont().drawText(matrices, rank, textX, textY, rankSize,
                new Color(206, 215, 232, (int) (205 * alpha)));
        getSemiBoldFont().drawText(matrices, name, textX, textY + scaled(6.15f), nameSize,
                Theme.textColor((int) (255 * alpha)));

        // The ring is right-aligned inside the padding and vertically centered in the panel.
        float circleX = x + animatedWidth - padding - circleSize;
        float circleY = y + (totalHeight - circleSize) / 2f;
        // When health is unknown the fill fraction is passed as 0 and the unknown flag is set, so
        // only the background ring and the unknown label are drawn.
        renderHealthCircle(matrices, circleX + circleSize / 2f, circleY + circleSize / 2f,
                circleSize / 2f, hasKnownHealth ? healthAnim : 0f, absorptionAnim, alpha,
                !hasKnownHealth, health);

        if (!equipment.isEmpty()) {
            // Icons sit at the bottom of the text column, raised by percentSize to leave room for
            // the durability numbers drawn under them.
            renderEquipmentIcons(context, equipment, textX,
                    y + totalHeight - padding - itemSize - percentSize,
                    itemSize, itemGap, percentSize, alpha);
        }

        this.getDraggable().setWidth(animatedWidth);
        this.getDraggable().setHeight(totalHeight);
    }

    public void renderEquipmentIcons(class_332 context, List<class_1799> equipment, float x,
                                     float y, float itemSize, float itemGap, float percentSize,
                                     float alpha) {
        class_4587 matrices = context.method_51448();
        // Item models draw at 16 units, so itemSize 8 gives a scale of 0.5.
        float iconScale = itemSize / 16f;
        float currentX = x;
        RenderSystem.enableBlend();
        // The shader color carries the fade alpha into the item renders; it is reset to opaque
        // after the loop so later draws are not faded.
        RenderSystem.setShaderColor(1f, 1f, 1f, alpha);
        for (int i = 0; i < equipment.size(); i++) {
            class_1799 stack = equipment.get(i);
            if (!stack.method_7960()) {
                // Push, translate and scale are paired with the pop below, so each icon's
                // transform does not leak into the next icon or the text.
                matrices.method_22903();
                matrices.method_46416(currentX, y, 0);
                matrices.method_22905(iconScale, iconScale, 1f);
                context.method_51427(stack, 0, 0);
                matrices.method_22909();
                // Index 0 is the main hand item, so only the later entries (the four equipment
                // slots for players) get a durability label.
                if (i >= 1) {
                    renderDurability(matrices, stack, currentX + itemSize / 2f, y + itemSize + scaled(0.45f), percentSize, alpha);
                }
            }
            // Advances even for empty stacks, so each entry keeps its fixed slot position.
            currentX += itemSize + itemGap;
        }
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
    }

    public void renderDurability(class_4587 matrices, class_1799 stack, float centerX, float y,
                                 float size, float alpha) {
        // Stacks that are not damageable get no label.
        if (!stack.method_7963()) {
            return;
        }
        // Remaining fraction is (max - damage) / max, with max floored at 1. For example, max 250
        // and damage 50 gives 200/250 = 0.8, drawn as "80".
        float durability = (float) (stack.method_7936() - stack.method_7919()) / Math.max(1, stack.method_7936());
        int percent = Math.round(durability * 100f);
        getMediumFont().drawCenteredText(matrices, percent + "", centerX, y, size, durabilityColor(durability, alpha));
    }

    public void renderHealthCircle(class_4587 matrices, float centerX, float centerY, float radius,
                                   float health, float absorption, float alpha, boolean unknown,
                                   float rawHealth) {
        float thickness = scaled(3.5f) * TARGET_SCALE;
        // The full background ring is drawn first; health and absorption arcs are drawn over it.
        drawArc(matrices, centerX, centerY, radius, 1f, thickness, new Color(34, 39, 52, (int) (165 * alpha)));
        if (!unknown) {
            Color healthColor = ColorUtil.setAlpha(Theme.primary(), (int) (230 * alpha));
            drawArc(matrices, centerX, centerY, radius, health, thickness, healthColor);
            if (absorption > 0.001f) {
                // The absorption arc sits inside the health arc, 1.25 thicknesses closer to the
                // center.
                drawArc(matrices, centerX, centerY, radius - thickness * 1.25f, absorption, thickness, new Color(246, 205, 88, (int) (235 * alpha)));
            }
        }

        String label = unknown ? "" : formatHealth(rawHealth);
        // Longer labels use a smaller font. "20" (2 chars) uses 5.4, while a 4-char label such as
        // "19.5" uses 4.5.
        float size = unknown ? scaled(7.1f) * TARGET_SCALE : scaled(label.length() > 2 ? 4.5f : 5.4f) * TARGET_SCALE;
        getSemiBoldFont().drawCenteredText(matrices, label, centerX, centerY - size / 2f, size,
                Theme.textColor((int) (245 * alpha)));
    }

    public void drawArc(class_4587 matrices, float centerX, float centerY, float radius,
                        float progress, float dotSize, Color color) {
        // The arc is built from 54 round dots, each step about 6.7 degrees.
        int segments = 54;
        // Progress is turned into a dot count clamped to 0..54. For example, 0.5 gives round(27) =
        // 27 dots, half the circle.
        int drawn = Math.max(0, Math.min(segments, Math.round(segments * progress)));
        // Dots are laid out clockwise starting from the top of the circle
        for (int i = 0; i < drawn; i++) {
            double angle = -Math.PI / 2.0 + Math.PI * 2.0 * i / segments;
            float px = centerX + (float) Math.cos(angle) * radius - dotSize / 2f;
            float py = centerY + (float) Math.sin(angle) * radius - dotSize / 2f;
            // Each dot is a square with a corner radius of half its size, which makes it a circle
            // centered on the arc point.
            RenderShapes.RECT.draw(matrices, px, py, dotSize, dotSize, dotSize / 2f, color);
        }
    }

    public Color durabilityColor(float durability, float alpha) {
        float clamped = Math.max(0f, Math.min(1f, durability));
        Color low = new Color(236, 98, 98, (int) (220 * alpha));
        Color mid = new Color(234, 210, 104, (int) (224 * alpha));
        Color high = new Color(118, 228, 132, (int) (224 * alpha));
        // At or below 0.15 the color is solid low. From 0.15 to 0.5 it blends low to mid, so 0.325
        // is halfway at (0.325-0.15)/0.35 = 0.5. Above that it blends mid to high, so 0.75 is
        // halfway at 0.25/0.5.
        if (clamped <= 0.15f) {
            return low;
        }
        if (clamped < 0.5f) {
            return ColorUtil.interpolate(low, mid, (clamped - 0.15f) / 0.35f);
        }
        return ColorUtil.interpolate(mid, high, (clamped - 0.5f) / 0.5f);
    }

    public List<class_1799> getEquipment(class_1309 entity) {
        List<class_1799> equipment = new ArrayList<>();
        // Players always return five entries in order: main hand, then the four class_1304 slots,
        // including empty stacks.
        if (entity instanceof class_1657 player) {
            equipment.add(player.method_6047());
            equipment.add(player.method_6118(class_1304.field_6169));
            equipment.add(player.method_6118(class_1304.field_6174));
            equipment.add(player.method_6118(class_1304.field_6172));
            equipment.add(player.method_6118(class_1304.field_6166));
            return equipment;
        }
        // Non-players return only a non-empty main hand item, so the list has 0 or 1 entries and
        // never reaches the durability labels.
        if (!entity.method_6047().method_7960()) {
            equipment.add(entity.method_6047());
        }
        return equipment;
    }

    public String getRankName(class_1309 entity) {
        if (entity instanceof class_1657 player) {
            try {
                class_268 team = player.method_5781();
                // Uses the trimmed team prefix text. A missing team, a blank prefix or any
                // exception falls back to the default string below.
                String prefix = team == null ? "" : team.method_1144().getString().trim();
                if (!prefix.isBlank()) {
                    return prefix;
                }
            } catch (Exception ignored) {
            }
        }
        return StringCipher.decrypt("");
    }

    public String formatHealth(float value) {
        // NaN, infinities and values of 999 or more yield an empty label.
        if (!Float.isFinite(value) || value >= 999f) {
            return "";
        }
        // Values within 0.05 of a whole number print as an integer, so 20.02 becomes "20". Others
        // go through the format pattern.
        return Math.abs(value - Math.round(value)) < 0.05f
                ? Integer.toString(Math.round(value))
                : String.format(Locale.US, StringCipher.decrypt(""), value);
    }

    public void renderBar(class_332 context, int mouseX, int mouseY, float delta) {
        float alpha = (float) showAnim.getValue();
        float health = Math.max(0f, this.lastTarget.method_6032());
        float maxHealth = Math.max(1f, this.lastTarget.method_6063());
        float absorption = Math.max(0f, this.lastTarget.method_6067());
        boolean hasKnownHealth = !(this.lastTarget.method_5767() || !Float.isFinite(health) || health >= 999);
        healthAnim = MathUtil.interpolate(healthAnim, class_3532.method_15363(health / maxHealth, 0f, 1f), 0.13f);
        // Unlike the ring, the bar caps absorption at 1, so absorption equal to max health fills
        // the whole absorption bar.
        absorptionAnim = MathUtil.interpolate(absorptionAnim, class_3532.method_15363(absorption / maxHealth, 0f, 1f), 0.13f);

        float x = this.getDraggable().getX();
        float y = this.getDraggable().getY();
        float padding = scaled(3.5f);
        float gap = scaled(2.5f);
        float avatarSize = scaled(18f);
        float nameSize = scaled(5.8f);
        float healthTextSize = scaled(5.2f);
        float barHeight = scaled(3.8f);
        float itemSize = scaled(8f);
        float itemGap = scaled(0.9f);
        float totalHeight = scaled(34f);
        String name = this.lastTarget.method_5477().getString();
        List<class_1799> equipment = getEquipment(this.lastTarget);
        float textWidth = getSemiBoldFont().getWidth(name, nameSize);
        String healthIcon = "";
        // The bar's number shows health and absorption together. For example, 14 health and 4
        // absorption formats to "18".
        String healthText = hasKnownHealth ? formatHealth(health + absorption) : "";
        float healthLineWidth = getSemiBoldFont().getWidth(healthIcon, healthTextSize)
                + scaled(1.5f)
                + getSemiBoldFont().getWidth(healthText, healthTextSize);
        float itemsWidth = equipment.isEmpty() ? 0f : equipment.size() * itemSize + (equipment.size() - 1) * itemGap;
        // Name and the health-plus-items line share one column, and the wider of the two sets the
        // content width.
        float contentWidth = Math.max(textWidth, healthLineWidth + scaled(1.5f) + itemsWidth);
        float totalWidth = Math.max(scaled(95f), padding * 2f + avatarSize + gap + contentWidth);
        widthAnim.run(totalWidth, 220L, Easing.QUINT_OUT, true);
        float animatedWidth = (float) widthAnim.getValue();
        if (animatedWidth < 1f) {
            animatedWidth = totalWidth;
        }

        float round = scaled(4.5f);
        float outlineWidth = scaled(0.45f);
        class_4587 matrices = context.method_51448();
        RenderShapes.RECT.draw(matrices, x - outlineWidth, y - outlineWidth,
                animatedWidth + outlineWidth * 2, totalHeight + outlineWidth * 2,
                round + outlineWidth, Colors.widgetOutline((int) (255 * alpha)));
        RenderShapes.BLUR_RECT.draw(matrices, x, y, animatedWidth, totalHeight, round,
                Colors.widgetBody((int) (255 * alpha)));

        float avatarX = x + padding;
        float avatarY = y + padding;
        if (this.lastTarget instanceof class_1657 player) {
            RenderShapes.TEXTURE_RECT.drawHead(matrices, player, avatarX, avatarY, avatarSize, avatarSize,
                    scaled(0.85f), avatarSize * 0.16f, ColorUtil.setAlpha(Color.WHITE, (int) (255 * alpha)));
        } else {
            RenderShapes.BLUR_RECT.draw(matrices, avatarX, avatarY, avatarSize, avatarSize,
                    avatarSize * 0.18f, new Color(34, 39, 52, (int) (196 * alpha)));
            getSemiBoldFont().drawCenteredText(matrices, "", avatarX + avatarSize / 2f,
                    avatarY + avatarSize / 2f - nameSize / 2f, nameSize,
                    Theme.textColor((int) (255 * alpha)));
        }

        float textX = avatarX + avatarSize + gap;
        float textY = y + padding + scaled(0.5f);
        getSemiBoldFont().drawText(matrices, name, textX, textY, nameSize,
                Theme.textColor((int) (255 * alpha)));

        float healthIconX = textX;
        float healthIconY = textY + nameSize + scaled(1.8f);
        float iconWidth = getSemiBoldFont().getWidth(healthIcon, healthTextSize);
        Color heartColor = ColorUtil.setAlpha(Theme.primary(), (int) (230 * alpha));
        getSemiBoldFont().drawText(matrices, healthIcon, healthIconX, healthIconY, healthTextSize, heartColor);
        getSemiBoldFont().drawText(matrices, healthText, healthIconX + iconWidth + scaled(1.5f), healthIconY,
                healthTextSize, Theme.textColor((int) (245 * alpha)));

        if (!equipment.isEmpty()) {
            // The items start after the health text plus two small gaps, on the same line as the
            // health value.
            float itemsX = healthIconX + iconWidth + scaled(1.5f)
                    + getSemiBoldFont().getWidth(healthText, healthTextSize) + scaled(1.5f);
            renderEquipmentRow(context, equipment, itemsX, healthIconY, itemSize, itemGap, scaled(2.8f), alpha);
        }

        float barX = x + padding;
        float barY = y + totalHeight - padding - barHeight;
        float barWidth = animatedWidth - padding * 2f;
        // The absorption bar is drawn only when health is known. It is stacked above the health
        // bar, one bar height plus scaled(1.2) higher.
        if (hasKnownHealth && absorptionAnim > 0.001f) {
            float absorbBarY = barY - barHeight - scaled(1.2f);
            float absorbBarWidth = barWidth * Math.min(absorptionAnim, 1f);
            RenderShapes.RECT.draw(matrices, barX, absorbBarY, barWidth, barHeight, barHeight / 2f,
                    new Color(20, 20, 20, (int) (220 * alpha)));
            RenderShapes.RECT.draw(matrices, barX, absorbBarY, absorbBarWidth, barHeight, barHeight / 2f,
                    new Color(255, 213, 35, (int) (255 * alpha)));
        }

        RenderShapes.RECT.draw(matrices, barX, barY, barWidth, barHeight, barHeight / 2f,
                new Color(20, 20, 20, (int) (220 * alpha)));
        // The dark track is always drawn; the colored fill is skipped when health is unknown or
        // the fraction is close to zero.
        if (hasKnownHealth && healthAnim > 0.001f) {
            Color healthColor = ColorUtil.setAlpha(Theme.primary(), (int) (255 * alpha));
            RenderShapes.RECT.draw(matrices, barX, barY, barWidth * healthAnim, barHeight, barHeight / 2f, healthColor);
        }

        this.getDraggable().setWidth(animatedWidth);
        this.getDraggable().setHeight(totalHeight);
    }

    public void renderEquipmentRow(class_332 context, List<class_1799> equipment, float x, float y,
                                   float itemSize, float itemGap, float percentSize, float alpha) {
        class_4587 matrices = context.method_51448();
        float iconScale = itemSize / 16f;
        float currentX = x;
        RenderSystem.enableBlend();
        RenderSystem.setShaderColor(1f, 1f, 1f, alpha);
        for (int i = 0; i < equipment.size(); i++) {
            class_1799 stack = equipment.get(i);
            if (!stack.method_7960()) {
                // Here the percent is drawn above each icon in white, not below it in a durability
                // color, and again only for indexes 1 and up.
                if (i >= 1 && stack.method_7963()) {
                    float durability = (float) (stack.method_7936() - stack.method_7919()) / Math.max(1, stack.method_7936());
                    int percent = Math.round(durability * 100f);
                    String text = percent + "";
                    getSemiBoldFont().drawCenteredText(matrices, text, currentX + itemSize / 2f, y - scaled(1.0f), percentSize,
                            ColorUtil.setAlpha(Color.WHITE, (int) (255 * alpha)));
                }
                matrices.method_22903();
                matrices.method_46416(currentX, y, 0);
                matrices.method_22905(iconScale, iconScale, 1f);
                context.method_51427(stack, 0, 0);
                matrices.method_22909();
            }
            currentX += itemSize + itemGap;
        }
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
    }

    public class_1309 getTarget() {
        // While a class_408 screen is open the client's own player is returned. Otherwise the
        // crosshair entity is returned if it is a class_1309, else null.
        if (mc.field_1755 instanceof class_408) {
            return mc.field_1724;
        }
        if (mc.field_1692 instanceof class_1309 living) {
            return living;
        }
        return null;
    }

    @Override
    public void mouseClicked(double mouseX, double mouseY, int button) {
        // Clicks and releases go only to the settings menu; key and scroll input are ignored.
        handleSettingsMenuClick(mouseX, mouseY, button);
    }

    @Override
    public void mouseReleased(double mouseX, double mouseY, int button) {
        handleSettingsMenuRelease(mouseX, mouseY, button);
    }

    @Override
    public void keyPressed(int keyCode, int scanCode, int modifiers) {
    }

    @Override
    public void mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
    }

    @Override
    public List<SettingsMenu.ToggleEntry> getSettingsMenuEntries() {
        // Each toggle reports whether mode currently has its value and sets that value when
        // toggled. The toggle's argument is ignored, so a toggle only selects its mode and never
        // clears it.
        return List.of(
                SettingsMenu.ToggleEntry.of(StringCipher.decrypt(""),
                        StringCipher.decrypt(""),
                        () -> this.mode.is(StringCipher.decrypt("")),
                        value -> this.mode.value(StringCipher.decrypt(""))),
                SettingsMenu.ToggleEntry.of(StringCipher.decrypt(""),
                        StringCipher.decrypt(""),
                        () -> this.mode.is(StringCipher.decrypt("")),
                        value -> this.mode.value(StringCipher.decrypt("")))
        );
    }
}
