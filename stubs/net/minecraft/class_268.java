// Stand-in for Minecraft 1.21.4's Team (intermediary class_268): the game cannot run here.
package net.minecraft;

public class class_268 {
    private final class_2561 prefix;

    public class_268(class_2561 prefix) {
        this.prefix = prefix;
    }

    public class_2561 method_1144() {
        return prefix;
    }
}
