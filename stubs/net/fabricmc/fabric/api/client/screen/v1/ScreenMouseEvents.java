// Stand-in for Fabric API's ScreenMouseEvents: Fabric cannot run here.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.Map;
import java.util.WeakHashMap;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_437;

public final class ScreenMouseEvents {
    private static final Map<class_437, Event<AfterMouseClick>> CLICKS = new WeakHashMap<>();
    private static final Map<class_437, Event<AfterMouseRelease>> RELEASES = new WeakHashMap<>();

    public static Event<AfterMouseClick> afterMouseClick(class_437 screen) {
        return CLICKS.computeIfAbsent(screen, s -> new Event<>(list -> (sc, x, y, button) ->
                list.forEach(l -> l.afterMouseClick(sc, x, y, button))));
    }

    public static Event<AfterMouseRelease> afterMouseRelease(class_437 screen) {
        return RELEASES.computeIfAbsent(screen, s -> new Event<>(list -> (sc, x, y, button) ->
                list.forEach(l -> l.afterMouseRelease(sc, x, y, button))));
    }

    public interface AfterMouseClick {
        void afterMouseClick(class_437 screen, double mouseX, double mouseY, int button);
    }

    public interface AfterMouseRelease {
        void afterMouseRelease(class_437 screen, double mouseX, double mouseY, int button);
    }
}
