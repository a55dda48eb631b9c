/*
 * Module that posts plain text messages to the chat HUD while it is enabled; while it is off,
 * notify drops the message. The potionAlerts toggle is read through isPotionAlertsEnabled, so
 * switching either the module or the toggle off stops potion alerts.
 */
package evreNix;

import VcJT.We3Vr.w9K.BoolSetting;

import axfGwQ.NfiAmhx.Module;

import fS2E.BTVpLAK.ModuleInfo;

import lombok.Getter;

import net.minecraft.class_2561;

@ModuleInfo(name = "Notifications", category = Category.RENDER, description = "Показывает уведомления в чате")
public class Notifications extends Module {
    @Getter
    public static final Notifications instance = new Notifications();
    public final BoolSetting potionAlerts = new BoolSetting("Potion alerts").value(true);

    public Notifications() {
        addSettings(potionAlerts);
    }

    /**
     * Requires both the module and its toggle to be on.
     */
    public static boolean isPotionAlertsEnabled() {
        return instance.isEnabled() && instance.potionAlerts.getValue();
    }

    public static void notify(String text, NotificationType type) {
        if (instance.isEnabled()) {
            // Wraps the text as a literal text component and adds it to the chat HUD.
            instance.mc.field_1705.method_1743().method_1812(class_2561.method_43470(text));
        }
    }

    public enum NotificationType {
        WARNING, MODULE
    }
}
