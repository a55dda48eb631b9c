// Stand-in for Fabric API's HudRenderCallback: Fabric cannot run here.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>(list -> (context, counter) -> list.forEach(l -> l.onHudRender(context, counter)));

    void onHudRender(class_332 drawContext, class_9779 tickCounter);
}
