// Stand-in for Minecraft 1.21.4's Registry (intermediary class_2378): the game cannot run here.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    private final Map<class_2960, class_6880.class_6883<T>> entries = new HashMap<>();

    public class_6880.class_6883<T> register(class_2960 id) {
        class_6880.class_6883<T> entry = new class_6880.class_6883<>(new class_5321<>(id));
        entries.put(id, entry);
        return entry;
    }

    public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) {
        return Optional.ofNullable(entries.get(id));
    }
}
