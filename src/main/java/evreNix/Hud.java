/*
 * Module that owns the list of HUD elements and draws them in list order on each Render2D event,
 * so later elements land on top. Mouse clicks and releases from ClientEntrypoint arrive here and
 * go to each element's Draggable and its own handlers. The scale setting, from 0.5 to 2 in steps
 * of 0.05, is the factor HudElement.scaled applies.
 */
package evreNix;

import BaoJRs.v3VWFOC.EventListener;

import DraneVel.SCN2kp.TargetHud;

import VcJT.We3Vr.w9K.Render2DEvents;

import YDKX.FloatSetting;

import axfGwQ.NfiAmhx.Module;

import dZaq.Wyek2.PotionEffectsElement;

import fS2E.BTVpLAK.HudElement;
import fS2E.BTVpLAK.ModuleInfo;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

@ModuleInfo(name = "HUD", category = Category.RENDER, description = "Отображает элементы интерфейса")
public class Hud extends Module {
    @Getter
    public static final Hud instance = new Hud();
    public final FloatSetting scale = new FloatSetting("Scale").value(1f).range(0.5f, 2f).step(0.05f);
    /**
     * The order matters: TargetHud is drawn first and KeybindList last. The tests fetch elements
     * by index, with 0 for TargetHud and 1 for PotionEffectsElement.
     */
    public final List<HudElement> elements = new ArrayList<>(List.of(new TargetHud(),
            new PotionEffectsElement(), new KeybindList()));

    public Hud() {
        addSettings(scale);
    }

    @Override
    public void onEvent() {
        // Each frame's matrix stack goes to every element's render; the subscription handle is
        // handed to addEvents.
        addEvents(Render2DEvents.getInstance().subscribe(new EventListener(
                (Render2DEvents.Render2DEventData event) -> elements.forEach(e -> e.render(event.matrixStack())))));
    }

    // Only the topmost element under the cursor (the last drawn) starts a drag
    public void onMouseClicked(double x, double y, int button) {
        boolean grabbed = false;
        for (int i = elements.size() - 1; i >= 0; i--) {
            HudElement e = elements.get(i);
            // Because || short-circuits, the Draggable of every element below the first one that
            // grabbed is never asked. Every element's own mouseClicked still runs.
            grabbed = grabbed || e.getDraggable().mouseClicked(x, y, button);
            e.mouseClicked(x, y, button);
        }
    }

    public void onMouseReleased(double x, double y, int button) {
        // Every Draggable gets the release, but only one that is dragging moves.
        for (HudElement e : elements) {
            e.getDraggable().mouseReleased(x, y, button);
            e.mouseReleased(x, y, button);
        }
    }
}
