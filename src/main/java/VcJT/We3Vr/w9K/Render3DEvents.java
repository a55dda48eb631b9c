package VcJT.We3Vr.w9K;

import BaoJRs.v3VWFOC.EventListener;

import fS2E.BTVpLAK.EventHandle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lombok.Getter;

import net.minecraft.class_4587;

public class Render3DEvents {
    @Getter
    public static final Render3DEvents instance = new Render3DEvents();
    public final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Adding the same listener twice makes it run twice per call, and each handle removes one of
     * the two.
     */
    public EventHandle subscribe(EventListener listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    /**
     * Iterates a snapshot, so changes made by a listener during this call only apply from the next
     * one.
     */
    public void call(Render3DEventData data) {
        listeners.forEach(listener -> listener.call(data));
    }

    public record Render3DEventData(class_4587 matrixStack, float partialTicks) {
    }
}
