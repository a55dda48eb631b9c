/*
 * Sets up the client mod. It registers the modules, switches Hud and Notifications on, and loads
 * the config under the name from StringCipher.decrypt; it saves under the same name when the
 * client stops. Fabric's HUD callback and its last world-render callback feed the Render2DEvents
 * and Render3DEvents buses. A class_408 screen gets click and release hooks that go to Hud for
 * dragging. At the end of every tick, onEndTick polls each bound key and toggles modules on a
 * fresh press.
 */
package evreNix;

import BaoJRs.v3VWFOC.StringCipher;

import RJX.Optimization;

import VcJT.We3Vr.w9K.Render2DEvents;
import VcJT.We3Vr.w9K.Render3DEvents;

import YDKX.Style;

import axfGwQ.NfiAmhx.Module;
import axfGwQ.NfiAmhx.Projection;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_408;

import xKc.TogeT.ModuleManager;

public class ClientEntrypoint implements ClientModInitializer {
    /**
     * Keys seen down on an earlier tick; a key leaves the set once it is read as released, which
     * allows only one toggle per press.
     */
    public final Set<Integer> heldKeys = new HashSet<>();

    @Override
    public void onInitializeClient() {
        // Modules enter the manager list in this order, and getModules and onKeyPressed walk them
        // in that order.
        ModuleManager.getInstance().register(PredictionsModule.getInstance(), SkeletonESP.getInstance(),
                Hud.getInstance(), Notifications.getInstance(),
                Optimization.getInstance(), Style.getInstance());
        // Both are switched on before the config is loaded.
        Hud.getInstance().setEnabled(true, true);
        Notifications.getInstance().setEnabled(true, true);
        ConfigManager.getInstance().load(StringCipher.decrypt(""));

        HudRenderCallback.EVENT.register((context, tickCounter) -> Render2DEvents.getInstance()
                .call(new Render2DEvents.Render2DEventData(context.method_51448())));
        WorldRenderEvents.LAST.register(context -> {
            // The projection is updated before the 3D event is sent, so listeners use this frame's
            // camera position and matrices.
            Projection.update(context.camera().method_19326(), context.positionMatrix(), context.projectionMatrix());
            Render3DEvents.getInstance().call(new Render3DEvents.Render3DEventData(context.matrixStack(),
                    context.tickCounter().method_60637(true)));
        });
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            // Hooks go only on class_408 screens, the same screen type Draggable.mouseClicked
            // needs before it starts a drag.
            if (screen instanceof class_408) {
                ScreenMouseEvents.afterMouseClick(screen).register((current, mouseX, mouseY, button) ->
                        Hud.getInstance().onMouseClicked(mouseX, mouseY, button));
                ScreenMouseEvents.afterMouseRelease(screen).register((current, mouseX, mouseY, button) ->
                        Hud.getInstance().onMouseReleased(mouseX, mouseY, button));
            }
        });
        ClientTickEvents.END_CLIENT_TICK.register(this::onEndTick);
        ClientLifecycleEvents.CLIENT_STOPPING.register(client -> ConfigManager.getInstance().save(StringCipher.decrypt("")));
    }

    // A module toggles when its key goes down with no screen open; a held key toggles once
    public void onEndTick(class_310 client) {
        // The window handle lets method_15987 read the live key state.
        long handle = client.method_22683().method_4490();
        // distinct polls a key once even when several modules share it; onKeyPressed then toggles
        // every module bound to it.
        ModuleManager.getInstance().getModules().stream().filter(Module::hasBind).map(Module::getBind).distinct().toList()
                .forEach(key -> {
                    if (!class_3675.method_15987(handle, key)) {
                        heldKeys.remove(key);
                    } else if (heldKeys.add(key) && client.field_1755 == null) {
                        ModuleManager.getInstance().onKeyPressed(key);
                    }
                });
    }
}
