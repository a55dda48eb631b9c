package BaoJRs.v3VWFOC;

import java.util.function.Consumer;

/**
 * Unchecked cast: an event of the wrong type fails with ClassCastException inside call.
 */
public class EventListener {
    public final Consumer<Object> consumer;

    @SuppressWarnings("unchecked")
    public <T> EventListener(Consumer<T> consumer) {
        this.consumer = (Consumer<Object>) consumer;
    }

    public void call(Object event) {
        consumer.accept(event);
    }
}
