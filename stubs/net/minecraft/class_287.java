// Stand-in for Minecraft 1.21.4's BufferBuilder (intermediary class_287): the game cannot run here.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_287 implements class_4588 {
    private final class_9801 built;

    public class_287(class_9801 built) {
        this.built = built;
    }

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        built.vertices.add(matrix.transformPosition(x, y, z, new Vector3f()));
        return this;
    }

    /**
     * Texture coordinates are dropped here; the game's buffer stores them with the vertex.
     */
    public class_4588 method_22913(float u, float v) {
        return this;
    }

    public class_4588 method_39415(int argb) {
        built.colors.add(argb);
        return this;
    }

    public class_4588 method_1336(int red, int green, int blue, int alpha) {
        return method_39415((alpha & 255) << 24 | (red & 255) << 16 | (green & 255) << 8 | blue & 255);
    }

    public class_9801 method_60800() {
        return built;
    }
}
