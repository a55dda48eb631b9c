// Stand-in for Minecraft 1.21.4's BuiltBuffer (intermediary class_9801): the game cannot run here.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Vector3f;

public class class_9801 {
    public final class_293.class_5596 mode;
    public final class_293 format;
    public final List<Vector3f> vertices = new ArrayList<>();
    public final List<Integer> colors = new ArrayList<>();
    public class_2960 texture;
    public class_10156 shader;

    public class_9801(class_293.class_5596 mode, class_293 format) {
        this.mode = mode;
        this.format = format;
    }
}
