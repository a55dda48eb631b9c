package evreNix;

import axfGwQ.NfiAmhx.Module;
import example.Host;

import java.io.File;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3675;

import xKc.TogeT.ModuleManager;

// The mod started once per test run through its initializer, on the example's world; each test gets a fresh world
public final class Fixture {
    public static ClientEntrypoint start;

    /**
     * Builds the host and runs the initializer only on the first call, since each run registers
     * its hooks again; later calls only renew the world.
     */
    public static void reset() {
        if (start == null) {
            Host.build(new File("target/test-run"));
            start = new ClientEntrypoint();
            start.onInitializeClient();
        } else {
            Host.world();
        }
        // Both key sets are cleared so a key still held when one test ends is not seen as pressed
        // when the next test starts.
        class_3675.PRESSED.clear();
        start.heldKeys.clear();
        for (Module module : ModuleManager.getInstance().getModules()) {
            module.setEnabled(module instanceof Hud || module instanceof Notifications, true);
            module.setBind(-1);
        }
        chat().clear();
    }

    public static List<class_2561> chat() {
        return Host.client.field_1705.method_1743().messages;
    }

    public static List<String> texts() {
        return class_332.TEXTS.stream().map(class_332.Drawn::text).toList();
    }

    // Frames as the game runs them, with wall time passing so that the animations finish
    public static void frames(int count) throws InterruptedException {
        for (int i = 0; i < count; i++) {
            Thread.sleep(40);
            Host.render();
        }
    }
}
