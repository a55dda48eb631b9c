/*
 * Draws a HUD panel listing the player's status effects, one row per effect with an icon, a name
 * with its level, and a remaining-time text colored by effect kind and urgency. Each render call
 * builds fresh snapshots from the player's effects, or three fixed sample rows in layout-preview
 * mode when no effects are active. It merges them into the persistent entries map keyed by id and
 * amplifier, and drops an entry only after its fade-out animation finishes. The whole panel scales
 * and slides in through showAnimation, and the draggable bounds follow the drawn size, or zero
 * when disabled or hidden. Selected effects trigger a one-time notification when their remaining
 * time enters the warning window.
 */
package dZaq.Wyek2;

import BaoJRs.v3VWFOC.StringCipher;
import BaoJRs.v3VWFOC.u976u539u3b8u3e1u43c;

import RJX.Theme;

import YDKX.Translator;
import YDKX.Style;
import YDKX.u41bu308du4ffu30bcu306du30dbu57f;

import DraneVel.SCN2kp.u3051u37cu3a4u90cu43f;

import bP5.JNlJUJ.g1mxBmY.Colors;

import com.mojang.blaze3d.systems.RenderSystem;

import fS2E.BTVpLAK.Animation;
import fS2E.BTVpLAK.RenderShapes;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1058;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1921;
import net.minecraft.class_2477;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_408;
import net.minecraft.class_4587;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import evreNix.Notifications;

import xKc.TogeT.DurationFormatter;
import xKc.TogeT.u54bu3093u3d1u4d2u401u54b;
import xKc.TogeT.ColorUtil;

@u30a3u30d5u54fu30a3u3063u30d1u905
@u41bu308du4ffu30bcu306du30dbu57f
@u3051u37cu3a4u90cu43f
@u54bu3093u3d1u4d2u401u54b
public class PotionEffectsElement extends ContainerElement {
    /**
     * 30 seconds at 20 ticks per second, so 600 ticks; it is a long so it can be compared directly
     * against the threshold plus the 40-tick re-arm margin.
     */
    public static final long WARNING_THRESHOLD_TICKS = 30L * 20L;
    /**
     * The same 600 ticks, used for the negative coloring and the urgent flag rather than for
     * notifications.
     */
    public static final int BLINK_THRESHOLD_TICKS = 30 * 20;
    /**
     * Panel-wide visibility from 0 to 1; its value is used both as the alpha factor and as the
     * scale factor of the panel.
     */
    public final Animation showAnimation = new Animation();
    /**
     * Insertion-ordered rows that persist across frames so fade animations can continue; keys are
     * "id:amplifier" for real effects and fixed "preview_..." keys for sample rows.
     */
    public final Map<String, PotionEntry> entries = new LinkedHashMap<>();
    /**
     * Preview state of the previous frame, used to detect the frame on which layout mode was just
     * left.
     */
    public boolean lastPreview;
    /**
     * Effects listed here always get the negative color, whatever their remaining time.
     */
    public static final class_2960[] BAD_EFFECTS = new class_2960[]{
            class_2960.method_60655("minecraft", "wither"),
            class_2960.method_60655("minecraft", "poison"),
            class_2960.method_60655("minecraft", "slowness"),
            class_2960.method_60655("minecraft", "weakness"),
            class_2960.method_60655("minecraft", "mining_fatigue"),
            class_2960.method_60655("minecraft", "nausea"),
            class_2960.method_60655("minecraft", "blindness"),
            class_2960.method_60655("minecraft", "hunger"),
            class_2960.method_60655("minecraft", "levitation"),
            class_2960.method_60655("minecraft", "unluck")
    };
    /**
     * Effects listed here get a tinted duration text; speed and strength also appear in
     * WARNING_EFFECTS.
     */
    public static final class_2960[] COOL_EFFECTS = new class_2960[]{
            class_2960.method_60655("minecraft", "speed"),
            class_2960.method_60655("minecraft", "strength"),
            class_2960.method_60655("minecraft", "regeneration")
    };
    /**
     * Effects listed here get expiry notifications and can be flagged urgent when close to ending.
     */
    public static final class_2960[] WARNING_EFFECTS = new class_2960[]{
            class_2960.method_60655("minecraft", "speed"),
            class_2960.method_60655("minecraft", "strength"),
            class_2960.method_60655("minecraft", "invisibility")
    };

    public PotionEffectsElement() {
        super(3.0f, 120.0f);
    }

    @Override
    public String getName() {
        return StringCipher.decrypt("");
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        // Delegates to the matrix-stack overload, using the stack taken from the given context.
        this.render(context.method_51448());
    }

    @Override
    public void render(class_4587 matrixStack) {
        // When disabled, the draggable collapses to zero size so it has no area on screen.
        if (!super.isEnabled()) {
            this.getDraggable().setWidth(0.0f);
            this.getDraggable().setHeight(0.0f);
            return;
        }

        // A fresh context is made each frame; its own matrix later receives the panel transform,
        // so icons drawn through it scale and slide together with the text.
        class_332 context = new class_332(mc, mc.method_22940().method_23000());
        boolean preview = this.hudLayoutMode();
        // collectEntries runs on every enabled frame, even while the panel is fading out, because
        // it advances the row animations and clears or prunes entries.
        List<PotionEntry> visibleEntries = this.collectEntries(preview);
        boolean shouldShow = this.shouldShowWidget();
        this.showAnimation.update();
        // The panel animates toward shouldShow except on leaving preview with no rows (lastPreview
        // true, preview false, list empty); that case snaps to 0 so the sample rows do not linger
        // in a fade-out.
        if (preview || !this.lastPreview || !visibleEntries.isEmpty()) {
            this.showAnimation.run(shouldShow ? 1.0 : 0.0, 220L, Easing.QUINT_OUT);
        } else {
            this.showAnimation.setValue(0.0);
        }
        this.lastPreview = preview;

        float widgetAlpha = (float) this.showAnimation.getValue();
        // A near-zero value counts as hidden, and the bounds are zeroed just as they are when the
        // widget is disabled.
        if (widgetAlpha <= 0.01f) {
            this.getDraggable().setWidth(0.0f);
            this.getDraggable().setHeight(0.0f);
            return;
        }

        float x = this.getDraggable().getX();
        float y = this.getDraggable().getY();
        float gap = this.getGap();
        float fontSize = this.hudTextSize();
        float headerSize = this.hudHeaderSize();
        float rowHeight = this.hudListRowHeight();
        // The icon is slightly smaller than the row so rows do not touch each other.
        float iconSize = rowHeight - this.scaled(3.5f);
        // Strict style gives square corners; otherwise the radius is a scaled 3.
        float round = Style.getStyle().isStrict() ? 0f : this.scaled(3.0f);
        float outlineWidth = 0.5f;

        float maxNameWidth = 0.0f;
        float maxDurationWidth = 0.0f;
        for (PotionEntry entry : visibleEntries) {
            // The name column width counts the icon and the scaled 3-unit gap that sits between
            // the icon and the text.
            float nameWidth = this.getMediumFont().getWidth(entry.name, fontSize) + iconSize + this.scaled(3.0f);
            maxNameWidth = Math.max(maxNameWidth, nameWidth);
            maxDurationWidth = Math.max(maxDurationWidth, this.getMediumFont().getWidth(entry.durationText, fontSize));
        }

        String headerName = Translator.getInstance().translate(this.getName());
        float headerWidth = this.getMediumFont().getWidth(headerName, headerSize);
        // Example: widest name 60, widest duration 30 and gap 4 give 60 + 30 + 12 = 102, unless
        // the header is wider; the background then adds two more gaps, for 110.
        float contentWidth = Math.max(headerWidth, maxNameWidth + maxDurationWidth + gap * 3.0f);
        float backgroundWidth = contentWidth + gap * 2.0f;
        float headerHeight = headerSize + gap * 1.15f;
        float rowsHeight = 0.0f;
        // Adds one rowHeight per visible entry, so the rows height equals the entry count times
        // rowHeight.
        for (PotionEntry ignored : visibleEntries) {
            rowsHeight += rowHeight;
        }
        float backgroundHeight = headerHeight + gap * 0.15f + rowsHeight;

        // Colors fade with the panel; at widgetAlpha 0.5 the body alpha is 110 and the outline
        // alpha is 75.
        Color backgroundColor = Colors.widgetBody((int) (220.0f * widgetAlpha));
        Color outlineColor = Colors.widgetOutline((int) (150.0f * widgetAlpha));
        float centerX = x + backgroundWidth * 0.5f;
        float centerY = y + backgroundHeight * 0.5f;
        // The slide offset is 12 scaled units to the right at alpha 0 and shrinks to 0 at full
        // visibility.
        float slideX = this.scaled(12.0f) * (1.0f - widgetAlpha);
        // Push, translate to the center, scale, then translate back, so the panel scales around
        // its own center; this must stay balanced with the pop further down.
        matrixStack.method_22903();
        matrixStack.method_46416(centerX + slideX, centerY, 0.0f);
        matrixStack.method_22905(widgetAlpha, widgetAlpha, 1.0f);
        matrixStack.method_46416(-centerX, -centerY, 0.0f);
        // Copies the combined transform into the fresh context's stack so that drawEffectIcon,
        // which draws through the context, lines up with the matrixStack drawing.
        context.method_51448().method_34425(matrixStack.method_23760().method_23761());
        // The outline is a larger rectangle behind the body, grown by outlineWidth on every side,
        // with its radius grown by the same amount.
        RenderShapes.RECT.draw(matrixStack, x - outlineWidth, y - outlineWidth, backgroundWidth + outlineWidth * 2.0f, backgroundHeight + outlineWidth * 2.0f, round + outlineWidth, outlineColor);
        RenderShapes.BLUR_RECT.draw(matrixStack, x, y, backgroundWidth, backgroundHeight, round, backgroundColor);

        // Centers the header horizontally inside the background.
        float headerX = x + (backgroundWidth - headerWidth) / 2.0f;
        float headerY = y + gap * 0.8f;
        this.getSemiBoldFont().drawGradientText(matrixStack, headerName, headerX, headerY, headerSize, Theme.secondary(), Theme.primary(), headerWidth / 4f);

        float currentY = y + headerHeight + gap * 0.15f;
        for (PotionEntry entry : visibleEntries) {
            float nameX = x + gap;
            // Right-aligns each duration against the right padding, so durations of different
            // widths share a right edge.
            float durationX = x + backgroundWidth - gap - this.getMediumFont().getWidth(entry.durationText, fontSize);
            // Panel alpha times row content alpha, clamped; with widgetAlpha 1 and a row animation
            // of 0.52, the content alpha is (0.52 - 0.04) / 0.96 = 0.5, giving 127.
            int rowAlpha = Math.max(0, Math.min(255, (int) (255.0f * widgetAlpha * entry.getContentAlpha())));
            this.drawEffectIcon(context, entry.id, nameX, currentY + this.scaled(0.2f), iconSize, rowAlpha);
            this.getMediumFont().drawText(matrixStack, entry.name, nameX + iconSize + this.scaled(3.0f), currentY, fontSize, ColorUtil.setAlpha(entry.accentColor, rowAlpha));
            this.getMediumFont().drawText(matrixStack, entry.durationText, durationX, currentY, fontSize, ColorUtil.setAlpha(entry.durationColor, rowAlpha));
            currentY += rowHeight;
        }
        matrixStack.method_22909();

        // The bounds use the unscaled size, so the drag area covers the full panel even
        // mid-animation.
        this.getDraggable().setWidth(backgroundWidth);
        this.getDraggable().setHeight(backgroundHeight);
    }

    public void drawEffectIcon(class_332 context, class_2960 id, float x, float y, float size, int alpha) {
        // Ids missing from the registry, such as the "minecraft:unknown" fallback, draw no icon.
        class_6880.class_6883<class_1291> effectEntry = class_7923.field_41174.method_10223(id).orElse(null);
        if (effectEntry == null) {
            return;
        }
        class_1058 sprite = this.mc.method_18505().method_18663(effectEntry);
        if (sprite == null) {
            return;
        }
        // The shader alpha applies only to the sprite draw; it is reset to opaque white afterwards
        // so that later draws are not tinted.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, alpha / 255.0f);
        context.method_52709(class_1921::method_62277, sprite, Math.round(x), Math.round(y), Math.round(size), Math.round(size));
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
    }

    public boolean shouldShowWidget() {
        // With the chat screen open the widget shows even when there is no player or no effects.
        boolean inChat = this.mc.field_1755 instanceof class_408;
        if (inChat) {
            return true;
        }
        if (this.mc.field_1724 == null) {
            return false;
        }
        // Otherwise the widget shows only while the player's effect map is non-empty.
        return !this.mc.field_1724.method_6088().isEmpty();
    }

    @Override
    public Map<String, ContainerElement.ColoredString> getCurrentData() {
        // The widget draws its own rows, so it returns a new empty map on every call.
        return new HashMap<>();
    }

    public List<PotionEntry> collectEntries(boolean preview) {
        // When hidden outside preview, the entries are cleared at once without fading, so rows
        // reappear with a fresh fade-in.
        if (!this.shouldShowWidget() && !preview) {
            this.entries.clear();
            return new ArrayList<>();
        }

        // Sample rows are used only in preview with no real effects; preview with real effects
        // shows the real rows.
        Map<String, PotionSnapshot> snapshots = preview && (this.mc.field_1724 == null || this.mc.field_1724.method_6088().isEmpty())
                ? this.buildPreviewSnapshots()
                : this.buildActiveSnapshots();

        // Every row's animation is advanced and marked unseen before the merge; rows still unseen
        // afterwards are the ones missing from this frame.
        for (PotionEntry entry : this.entries.values()) {
            entry.animation.update();
            entry.seenThisFrame = false;
        }

        for (PotionSnapshot snapshot : snapshots.values()) {
            // New rows fade in from their constructor; existing rows are refreshed, and update
            // also cancels a fade if the effect comes back.
            PotionEntry entry = this.entries.computeIfAbsent(snapshot.key, key -> new PotionEntry(snapshot));
            entry.update(snapshot);
            entry.seenThisFrame = true;
            // Sample rows never trigger notifications.
            if (!preview) {
                this.notifyExpiring(entry, snapshot);
            }
        }

        // Unseen rows start fading, which is idempotent, and are removed only once the fade ends,
        // so a vanished effect stays visible for about 320 ms.
        this.entries.entrySet().removeIf(mapEntry -> {
            PotionEntry potionEntry = mapEntry.getValue();
            if (!potionEntry.seenThisFrame) {
                potionEntry.startFading();
            }
            return potionEntry.isExpired();
        });

        List<PotionEntry> visibleEntries = new ArrayList<>(this.entries.values());
        // False sorts before true, so fading rows sink to the bottom; then longer durations come
        // first, with infinite ones on top, and ties are broken by name.
        visibleEntries.sort(Comparator
                .comparing(PotionEntry::isFading)
                .thenComparing(Comparator.comparingInt(PotionEntry::getSortDuration).reversed())
                .thenComparing(entry -> entry.name));
        return visibleEntries;
    }

    public Map<String, PotionSnapshot> buildActiveSnapshots() {
        Map<String, PotionSnapshot> snapshots = new LinkedHashMap<>();
        if (this.mc.field_1724 == null) {
            return snapshots;
        }

        for (class_1293 effect : this.mc.field_1724.method_6088().values()) {
            // Effects without a registry key fall back to "minecraft:unknown", which later gets no
            // icon.
            class_2960 id = effect.method_5579().method_40230().map(registryKey -> registryKey.method_29177()).orElse(class_2960.method_60655("minecraft", "unknown"));
            int amplifier = effect.method_5578();
            int durationTicks = effect.method_5584();
            boolean infinite = effect.method_48559();
            // Amplifier 0 gets no suffix, and amplifier 1 becomes " 2".
            String levelSuffix = amplifier > 0 ? " " + (amplifier + 1) : "";
            String name = this.getEffectName(id, effect.method_5586()) + levelSuffix;
            String durationText = infinite ? StringCipher.decrypt("") : DurationFormatter.getDurationText(durationTicks);
            // Keying by amplifier means a level change creates a new row while the old row fades
            // out.
            String key = id + ":" + amplifier;
            snapshots.put(key, new PotionSnapshot(key, id, name, durationText,
                    this.getDurationColor(id, durationTicks, infinite),
                    this.getAccentColor(id, durationTicks, infinite),
                    durationTicks,
                    this.isUrgent(id, durationTicks, infinite),
                    infinite));
        }
        return snapshots;
    }

    public Map<String, PotionSnapshot> buildPreviewSnapshots() {
        Map<String, PotionSnapshot> snapshots = new LinkedHashMap<>();
        // Sample durations are 1680 ticks for speed, 540 for strength (under 600, so negative
        // colors) and 80 for poison; the urgent flags are passed directly rather than computed by
        // isUrgent.
        snapshots.put("preview_speed", new PotionSnapshot("preview_speed", class_2960.method_60655("minecraft", "speed"),
                this.getEffectName(class_2960.method_60655("minecraft", "speed"), "effect.minecraft.speed") + " 2",
                StringCipher.decrypt(""), this.getDurationColor(class_2960.method_60655("minecraft", "speed"), 28 * 60, false),
                this.getAccentColor(class_2960.method_60655("minecraft", "speed"), 28 * 60, false), 28 * 60, false, false));
        snapshots.put("preview_strength", new PotionSnapshot("preview_strength", class_2960.method_60655("minecraft", "strength"),
                this.getEffectName(class_2960.method_60655("minecraft", "strength"), "effect.minecraft.strength"),
                StringCipher.decrypt(""), this.getDurationColor(class_2960.method_60655("minecraft", "strength"), 9 * 60, false),
                this.getAccentColor(class_2960.method_60655("minecraft", "strength"), 9 * 60, false), 9 * 60, true, false));
        snapshots.put("preview_poison", new PotionSnapshot("preview_poison", class_2960.method_60655("minecraft", "poison"),
                this.getEffectName(class_2960.method_60655("minecraft", "poison"), "effect.minecraft.poison"),
                StringCipher.decrypt(""), this.getDurationColor(class_2960.method_60655("minecraft", "poison"), 4 * 20, false),
                this.getAccentColor(class_2960.method_60655("minecraft", "poison"), 4 * 20, false), 4 * 20, true, false));
        return snapshots;
    }

    public void notifyExpiring(PotionEntry entry, PotionSnapshot snapshot) {
        // Two gates apply: the global alert toggle, then membership in WARNING_EFFECTS.
        if (!Notifications.isPotionAlertsEnabled()) {
            return;
        }
        if (!this.isWarningEffect(snapshot.id)) {
            return;
        }
        // Re-arm the warning once the effect is back above the threshold (with a small margin)
        if (snapshot.infinite || snapshot.durationTicks > WARNING_THRESHOLD_TICKS + 40L) {
            entry.warned = false;
            return;
        }
        // Fires once per entry when the time is between 1 and 600 ticks; from 601 to 640 ticks
        // nothing changes, so small fluctuations neither re-arm nor re-fire. A drop from 700 to
        // 600 fires, and only a rise above 640 re-arms.
        if (!entry.warned && snapshot.durationTicks > 0 && snapshot.durationTicks <= WARNING_THRESHOLD_TICKS) {
            entry.warned = true;
            Notifications.notify("\u042d\u0444\u0444\u0435\u043a\u0442 " + snapshot.name + " \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u0442\u0441\u044f \u0447\u0435\u0440\u0435\u0437 30 \u0441\u0435\u043a\u0443\u043d\u0434", Notifications.NotificationType.WARNING);
        }
    }

    /**
     * The order of checks sets precedence: infinite, then bad, then the time threshold, then cool.
     * Speed at 500 ticks therefore gets the negative color, not the tint.
     */
    public Color getDurationColor(class_2960 id, int durationTicks, boolean infinite) {
        Color textColor = Theme.textColor();
        if (infinite) {
            return textColor;
        }
        if (this.isBadEffect(id)) {
            return Theme.negativeColor();
        }
        if (durationTicks > 0 && durationTicks <= BLINK_THRESHOLD_TICKS) {
            return Theme.negativeColor();
        }
        if (this.isCoolEffect(id)) {
            // Cool effects get a blend of the accent color and the text color with factor 0.18.
            return ColorUtil.interpolate(Colors.accent(255), textColor, 0.18f);
        }
        return textColor;
    }

    /**
     * Every branch except bad effects and short finite durations returns the same accent color
     * with alpha 210.
     */
    public Color getAccentColor(class_2960 id, int durationTicks, boolean infinite) {
        if (infinite) {
            return Colors.accent(210);
        }
        if (this.isBadEffect(id)) {
            return Theme.negativeColor();
        }
        if (durationTicks > 0 && durationTicks <= BLINK_THRESHOLD_TICKS) {
            return Theme.negativeColor();
        }
        if (this.isCoolEffect(id)) {
            return Colors.accent(210);
        }
        return Colors.accent(210);
    }

    /**
     * Listed ids map to their own strings; any other id falls back to translating translationKey,
     * which for real effects comes from the effect itself.
     */
    public String getEffectName(class_2960 id, String translationKey) {
        return switch (id.toString()) {
            case "minecraft:speed" -> StringCipher.decrypt("");
            case "minecraft:strength" -> StringCipher.decrypt("");
            case "minecraft:regeneration" -> StringCipher.decrypt("");
            case "minecraft:invisibility" -> StringCipher.decrypt("");
            case "minecraft:fire_resistance" -> StringCipher.decrypt("");
            case "minecraft:absorption" -> StringCipher.decrypt("");
            case "minecraft:resistance" -> StringCipher.decrypt("");
            case "minecraft:haste" -> StringCipher.decrypt("");
            case "minecraft:wither" -> StringCipher.decrypt("");
            case "minecraft:poison" -> StringCipher.decrypt("");
            case "minecraft:slowness" -> StringCipher.decrypt("");
            case "minecraft:weakness" -> StringCipher.decrypt("");
            case "minecraft:mining_fatigue" -> StringCipher.decrypt("");
            case "minecraft:nausea" -> StringCipher.decrypt("");
            case "minecraft:blindness" -> StringCipher.decrypt("");
            case "minecraft:hunger" -> StringCipher.decrypt("");
            case "minecraft:levitation" -> StringCipher.decrypt("");
            case "minecraft:unluck" -> StringCipher.decrypt("");
            default -> class_2477.method_10517().method_48307(translationKey);
        };
    }

    /**
     * A linear scan over the small fixed array, using equals so that separately built ids still
     * match.
     */
    public boolean isBadEffect(class_2960 id) {
        for (class_2960 badId : BAD_EFFECTS) {
            if (badId.equals(id)) {
                return true;
            }
        }
        return false;
    }

    public boolean isCoolEffect(class_2960 id) {
        for (class_2960 coolId : COOL_EFFECTS) {
            if (coolId.equals(id)) {
                return true;
            }
        }
        return false;
    }

    public boolean isWarningEffect(class_2960 id) {
        for (class_2960 warningId : WARNING_EFFECTS) {
            if (warningId.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Urgent means a bad or warning effect with 1 to 600 ticks left; regeneration, which is only a
     * cool effect, is never urgent.
     */
    public boolean isUrgent(class_2960 id, int durationTicks, boolean infinite) {
        if (infinite) {
            return false;
        }
        if (this.isBadEffect(id)) {
            return durationTicks > 0 && durationTicks <= BLINK_THRESHOLD_TICKS;
        }
        return durationTicks > 0 && durationTicks <= BLINK_THRESHOLD_TICKS && this.isWarningEffect(id);
    }

    /**
     * The widget itself reacts to none of these mouse, scroll or key events.
     */
    @Override
    public void mouseClicked(double mouseX, double mouseY, int button) {
    }

    @Override
    public void mouseReleased(double mouseX, double mouseY, int button) {
    }

    @Override
    public void keyPressed(int keyCode, int scanCode, int modifiers) {
    }

    @Override
    public void mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
    }

    /**
     * Per-row state that lives across frames: the latest snapshot data plus its own fade
     * animation, the warning flag and the seen-this-frame marker used during merging.
     */
    @u54bu3093u3d1u4d2u401u54b
    @u3051u37cu3a4u90cu43f
    @u976u539u3b8u3e1u43c
    public static final class PotionEntry {
        public final class_2960 id;
        public String name;
        public String durationText;
        public Color durationColor;
        public Color accentColor;
        public int durationTicks;
        public boolean urgent;
        public boolean infinite;
        /**
         * Row visibility from 0 to 1, driving the content and accent alpha.
         */
        public final Animation animation = new Animation();
        public boolean fading;
        /**
         * Lives only as long as the row, so a row removed and created again can warn again.
         */
        public boolean warned;
        public boolean seenThisFrame;

        public PotionEntry(PotionSnapshot snapshot) {
            this.id = snapshot.id;
            this.name = snapshot.name;
            this.durationText = snapshot.durationText;
            this.durationColor = snapshot.durationColor;
            this.accentColor = snapshot.accentColor;
            this.durationTicks = snapshot.durationTicks;
            this.urgent = snapshot.urgent;
            this.infinite = snapshot.infinite;
            // Starts fully transparent and fades in to 1 over 220 ms.
            this.animation.setValue(0.0);
            this.animation.run(1.0, 220L, Easing.QUINT_OUT);
        }

        public void update(PotionSnapshot snapshot) {
            this.name = snapshot.name;
            this.durationText = snapshot.durationText;
            this.durationColor = snapshot.durationColor;
            this.accentColor = snapshot.accentColor;
            this.durationTicks = snapshot.durationTicks;
            this.urgent = snapshot.urgent;
            this.infinite = snapshot.infinite;
            this.fading = false;
            // Re-running toward 1 also reverses a fade-out that had already started.
            this.animation.run(1.0, 180L, Easing.QUINT_OUT);
        }

        public void startFading() {
            // The guard stops the per-frame calls from restarting the 320 ms fade-out.
            if (this.fading) {
                return;
            }
            this.fading = true;
            this.animation.run(0.0, 320L, Easing.QUINT_OUT);
        }

        public boolean isExpired() {
            // A row is removed only after its fade has both finished and come close to zero.
            return this.fading && this.animation.isFinished() && this.animation.getValue() <= 0.03;
        }

        public float getAnimationValue() {
            return (float) this.animation.getValue();
        }

        public float getBaseAlpha() {
            return 1.0f;
        }

        public float getContentAlpha() {
            float value = this.getAnimationValue();
            // Maps animation 0.04 to 1 onto alpha 0 to 1, so the row stays fully transparent for
            // the first 4 percent.
            return Math.max(0.0f, Math.min(1.0f, (value - 0.04f) / 0.96f));
        }

        public float getAccentAlpha() {
            float value = this.getAnimationValue();
            // Same idea starting at 0.32; an animation value of 0.66 gives 0.5.
            return Math.max(0.0f, Math.min(1.0f, (value - 0.32f) / 0.68f));
        }

        public boolean isFading() {
            return this.fading;
        }

        public int getSortDuration() {
            // Infinite effects sort above any finite duration.
            return this.infinite ? Integer.MAX_VALUE : this.durationTicks;
        }
    }

    /**
     * An immutable view of one effect for a single frame, built by the snapshot methods and copied
     * into a PotionEntry.
     */
    @u41bu308du4ffu30bcu306du30dbu57f
    public static final class PotionSnapshot {
        public final String key;
        public final class_2960 id;
        public final String name;
        public final String durationText;
        public final Color durationColor;
        public final Color accentColor;
        public final int durationTicks;
        public final boolean urgent;
        public final boolean infinite;

        public PotionSnapshot(String key, class_2960 id, String name, String durationText, Color durationColor, Color accentColor, int durationTicks, boolean urgent, boolean infinite) {
            this.key = key;
            this.id = id;
            this.name = name;
            this.durationText = durationText;
            this.durationColor = durationColor;
            this.accentColor = accentColor;
            this.durationTicks = durationTicks;
            this.urgent = urgent;
            this.infinite = infinite;
        }
    }
}
