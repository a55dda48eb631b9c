// Stand-in for Minecraft 1.21.4's InputUtil (intermediary class_3675): the game cannot run here.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3675 {
    public static final Set<Integer> PRESSED = new HashSet<>();

    /**
     * The window handle is ignored, and keys are read from PRESSED.
     */
    public static boolean method_15987(long handle, int key) {
        return PRESSED.contains(key);
    }
}
