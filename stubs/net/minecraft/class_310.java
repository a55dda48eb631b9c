// Stand-in for Minecraft 1.21.4's MinecraftClient (intermediary class_310): the game cannot run here.
package net.minecraft;

import java.io.File;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public class_1297 field_1692;
    public final class_315 field_1690 = new class_315();
    public final class_757 field_1773 = new class_757();
    public final File field_1697;
    public final class_327 field_1772 = new class_327();
    public final class_329 field_1705 = new class_329();
    public final class_1041 window = new class_1041();
    public final class_898 entityRenderDispatcher = new class_898(field_1773.method_19418());
    public class_320 session = new class_320("Player");

    public class_310(File runDirectory) {
        field_1697 = runDirectory;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /**
     * A new storage each call here; the game returns one shared instance.
     */
    public class_4599 method_22940() {
        return new class_4599();
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }

    public class_320 method_1548() {
        return session;
    }

    /**
     * Also new on each call, unlike the game's single sprite manager.
     */
    public class_4074 method_18505() {
        return new class_4074();
    }

    public class_1041 method_22683() {
        return window;
    }
}
