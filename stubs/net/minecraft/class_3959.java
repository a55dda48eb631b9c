// Stand-in for Minecraft 1.21.4's RaycastContext (intermediary class_3959): the game cannot run here.
package net.minecraft;

public class class_3959 {
    public final class_243 start;
    public final class_243 end;

    /**
     * The shape, fluid mode and entity are ignored here.
     */
    public class_3959(class_243 start, class_243 end, class_3960 shape, class_242 fluid, class_1297 entity) {
        this.start = start;
        this.end = end;
    }

    public enum class_3960 {
        field_17558
    }

    public enum class_242 {
        field_1348
    }
}
