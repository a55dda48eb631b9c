package axfGwQ.NfiAmhx;

import YDKX.Translator;

import bP5.JNlJUJ.g1mxBmY.Setting;

import evreNix.Notifications;

import fS2E.BTVpLAK.EventHandle;
import fS2E.BTVpLAK.ModuleInfo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

/**
 * Fields are set while the subclass is built: a subclass without ModuleInfo fails with
 * NullPointerException at construction.
 */
public abstract class Module {
    public final class_310 mc = class_310.method_1551();
    public final String name = getClass().getAnnotation(ModuleInfo.class).name();
    public final List<Setting<?>> settings = new ArrayList<>();
    public final List<EventHandle> events = new ArrayList<>();
    public boolean enabled;
    /**
     * -1 means unbound, which is exactly what hasBind tests.
     */
    public int bind = -1;

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return Translator.getInstance().translate(name);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled, boolean silent) {
        // Re-applying the current state does nothing: no hooks, no notification.
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        if (enabled) {
            // Enabling runs onEvent, where handles can be added; disabling unsubscribes and clears
            // them all before onDisable runs.
            onEvent();
        } else {
            events.forEach(EventHandle::unsubscribe);
            events.clear();
            onDisable();
        }
        // Silent only drops the notification; the hooks above still run.
        if (!silent) {
            Notifications.notify(getDisplayName() + (enabled ? " включён" : " выключен"),
                    Notifications.NotificationType.MODULE);
        }
    }

    public void toggle() {
        setEnabled(!enabled, false);
    }

    public int getBind() {
        return bind;
    }

    public void setBind(int bind) {
        this.bind = bind;
    }

    public boolean hasBind() {
        return bind != -1;
    }

    public void addSettings(Setting<?>... settings) {
        this.settings.addAll(List.of(settings));
    }

    public List<Setting<?>> getSettings() {
        return settings;
    }

    public void addEvents(EventHandle... events) {
        this.events.addAll(List.of(events));
    }

    public void onEvent() {
    }

    public void onDisable() {
    }
}
