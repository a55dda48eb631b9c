/*
 * Draws a HUD panel that lists each enabled module with a key bind, the module's display name on
 * the left and its translated key name on the right, under a centred gradient header.
 * getCurrentData builds the rows on every render call, and render uses them to measure, animate,
 * draw and then report the panel's size to the draggable. The panel fades, scales and slides in
 * and out through showAnimation. While the HUD layout editor is open with no real rows, two sample
 * rows are shown instead.
 */
package evreNix;

import BaoJRs.v3VWFOC.StringCipher;

import RJX.Theme;

import YDKX.Translator;
import YDKX.KeyNames;
import YDKX.Style;
import YDKX.u41bu308du4ffu30bcu306du30dbu57f;

import axfGwQ.NfiAmhx.Module;

import bP5.JNlJUJ.g1mxBmY.Colors;

import dZaq.Wyek2.Easing;
import dZaq.Wyek2.ContainerElement;
import dZaq.Wyek2.u30a3u30d5u54fu30a3u3063u30d1u905;

import fS2E.BTVpLAK.Animation;
import fS2E.BTVpLAK.RenderShapes;
import fS2E.BTVpLAK.u4b3u551u30b0u932u304cu4dbu4fcu3084u30c2u3045;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_332;
import net.minecraft.class_4587;

import xKc.TogeT.ModuleManager;

/**
 * Starts at position (3, 120); the input handlers are empty, so this element takes no clicks,
 * scrolls or keys.
 */
@u30a3u30d5u54fu30a3u3063u30d1u905
@u4b3u551u30b0u932u304cu4dbu4fcu3084u30c2u3045
@u41bu308du4ffu30bcu306du30dbu57f
public class KeybindList extends ContainerElement {
    /**
     * Runs from 0 (hidden) to 1 (fully shown), and scales both the size and the alpha of
     * everything drawn.
     */
    public final Animation showAnimation = new Animation();
    /**
     * Holds the previous frame's layout-mode flag, so render can tell when the editor has just
     * closed.
     */
    public boolean lastPreview;

    public KeybindList() {
        super(3.0F, 120.0F);
    }

    @Override
    public String getName() {
        return StringCipher.decrypt("");
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        render(context.method_51448());
    }

    @Override
    public void render(class_4587 matrixStack) {
        // A zero size on the draggable keeps a disabled panel from taking up space on screen.
        if (!super.isEnabled()) {
            this.getDraggable().setWidth(0.0F);
            this.getDraggable().setHeight(0.0F);
            return;
        }

        Map<String, ContainerElement.ColoredString> data = getCurrentData();
        boolean hasData = !data.isEmpty();
        boolean preview = this.hudLayoutMode();
        // update is called before run, so this frame's target builds on the value from the last
        // frame.
        this.showAnimation.update();
        // Hide instantly when leaving the layout editor with nothing to show
        if (!preview && this.lastPreview && !hasData) {
            this.showAnimation.setValue(0.0);
        } else {
            // The panel stays visible in the editor even with no rows, so it can still be placed.
            this.showAnimation.run(hasData || preview ? 1.0 : 0.0, 220L, Easing.QUINT_OUT);
        }
        this.lastPreview = preview;

        float anim = (float) this.showAnimation.getValue();
        // Below this threshold nothing is drawn and the size is zeroed, as when the panel is
        // disabled.
        if (anim <= 0.01F) {
            this.getDraggable().setWidth(0.0F);
            this.getDraggable().setHeight(0.0F);
            return;
        }

        float x = this.getDraggable().getX();
        float y = this.getDraggable().getY();
        float gap = this.getGap();
        float fontSize = hudTextSize();
        float headerSize = hudHeaderSize();
        float rowHeight = hudListRowHeight();

        float maxNameWidth = 0.0F;
        float maxKeyWidth = 0.0F;
        for (Map.Entry<String, ContainerElement.ColoredString> entry : data.entrySet()) {
            maxNameWidth = Math.max(maxNameWidth, this.getMediumFont().getWidth(entry.getKey(), fontSize));
            maxKeyWidth = Math.max(maxKeyWidth, this.getMediumFont().getWidth(entry.getValue().text(), fontSize));
        }

        String headerName = Translator.getInstance().translate(this.getName());
        float headerWidth = this.getMediumFont().getWidth(headerName, headerSize);
        // Each row needs the widest name plus the widest key, with three gaps between them. For
        // names up to 40, keys up to 20 and a gap of 4, that is 72, unless the header is wider.
        float contentWidth = Math.max(headerWidth, maxNameWidth + maxKeyWidth + gap * 3.0F);
        float backgroundWidth = contentWidth + gap * 2.0F;
        float headerHeight = headerSize + gap * 1.15F;
        // The height is the header plus one rowHeight per entry, so it grows linearly with the
        // number of bound modules.
        float backgroundHeight = headerHeight + gap * 0.10F + data.size() * rowHeight;
        // Strict style gives square corners.
        float round = Style.getStyle().isStrict() ? 0.0F : scaled(3.0F);
        Color bgColor = Colors.widgetBody((int) (220.0F * anim));
        Color outlineColor = Colors.widgetOutline((int) (150.0F * anim));
        float outlineWidth = 0.5F;
        float centerX = x + backgroundWidth * 0.5F;
        float centerY = y + backgroundHeight * 0.5F;
        // At anim 0.5 the panel is shifted right by half of scaled(12), and it comes to rest as
        // anim reaches 1.
        float slideX = scaled(12.0F) * (1.0F - anim);

        // These transform calls move the origin to the panel centre plus slideX, scale by anim and
        // move back, so the panel grows from its centre. They must be matched by the call after
        // the row loop.
        matrixStack.method_22903();
        matrixStack.method_46416(centerX + slideX, centerY, 0.0F);
        matrixStack.method_22905(anim, anim, 1.0F);
        matrixStack.method_46416(-centerX, -centerY, 0.0F);

        // The outline rectangle is drawn first and half a unit larger on each side, so the blurred
        // body covers all but its edge.
        RenderShapes.RECT.draw(matrixStack, x - outlineWidth, y - outlineWidth,
                backgroundWidth + outlineWidth * 2.0F, backgroundHeight + outlineWidth * 2.0F,
                round + outlineWidth, outlineColor);
        RenderShapes.BLUR_RECT.draw(matrixStack, x, y, backgroundWidth, backgroundHeight,
                round, bgColor);

        float headerX = x + (backgroundWidth - headerWidth) / 2.0F;
        float headerY = y + gap * 0.8F;
        this.getSemiBoldFont().drawGradientText(matrixStack, headerName, headerX, headerY, headerSize,
                new Color(Theme.secondary().getRed(), Theme.secondary().getGreen(), Theme.secondary().getBlue(), (int) (255 * anim)),
                new Color(Theme.primary().getRed(), Theme.primary().getGreen(), Theme.primary().getBlue(), (int) (255 * anim)),
                headerWidth / 4.0F);

        float currentY = y + headerHeight + gap * 0.18F;
        for (Map.Entry<String, ContainerElement.ColoredString> entry : data.entrySet()) {
            String moduleName = entry.getKey();
            String keyBind = entry.getValue().text();

            float nameX = x + gap;
            // Keys are right-aligned, so each one is measured on its own rather than with
            // maxKeyWidth.
            float keyX = x + backgroundWidth - gap - this.getMediumFont().getWidth(keyBind, fontSize);

            this.getMediumFont().drawText(matrixStack, moduleName, nameX, currentY, fontSize,
                    new Color(Theme.textColor().getRed(), Theme.textColor().getGreen(), Theme.textColor().getBlue(), (int) (255 * anim)));
            Color keyColor = entry.getValue().color();
            this.getMediumFont().drawText(matrixStack, keyBind, keyX, currentY, fontSize,
                    new Color(keyColor.getRed(), keyColor.getGreen(), keyColor.getBlue(), (int) (255 * anim)));

            currentY += rowHeight;
        }

        matrixStack.method_22909();
        // The size is set only after a full draw, so dragging and hit areas match the scaled-up
        // panel at rest.
        this.getDraggable().setWidth(backgroundWidth);
        this.getDraggable().setHeight(backgroundHeight);
    }
    @Override
    public Map<String, ContainerElement.ColoredString> getCurrentData() {
        // The HashMap gives no fixed row order, and two modules with the same display name keep
        // only the later one.
        Map<String, ContainerElement.ColoredString> map = new HashMap<>();
        for (Module module : ModuleManager.getInstance().getModules()) {
            // Hud modules are skipped, so the HUD's own bind never appears in the list.
            if (module instanceof Hud)
                continue;
            if (module.isEnabled() && module.hasBind()) {
                // The key code goes through KeyNames first and then the translator, so the key
                // label follows the current language.
                map.put(module.getDisplayName(), new ContainerElement.ColoredString(Translator.getInstance().translate(KeyNames.getBind(module.getBind()))));
            }
        }
        // Sample rows shown while editing the HUD layout
        if (map.isEmpty() && this.hudLayoutMode()) {
            map.put(StringCipher.decrypt(""), new ContainerElement.ColoredString(""));
            map.put(StringCipher.decrypt(""), new ContainerElement.ColoredString(""));
        }
        return map;
    }

    @Override
    public void mouseClicked(double mouseX, double mouseY, int button) {}

    @Override
    public void mouseReleased(double mouseX, double mouseY, int button) {}

    @Override
    public void keyPressed(int keyCode, int scanCode, int modifiers) {}

    @Override
    public void mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {}
}
