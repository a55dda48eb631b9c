// Stand-in for Minecraft 1.21.4's RegistryEntry (intermediary class_6880): the game cannot run here.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    Optional<class_5321<T>> method_40230();

    record class_6883<T>(class_5321<T> key) implements class_6880<T> {
        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.of(key);
        }
    }
}
