// Stand-in for Minecraft 1.21.4's MatrixStack (intermediary class_4587): the game cannot run here.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.NoSuchElementException;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new class_4665(new Matrix4f()));
    }

    public void method_22903() {
        stack.push(new class_4665(new Matrix4f(stack.peek().matrix)));
    }

    public void method_22909() {
        if (stack.size() == 1) {
            throw new NoSuchElementException();
        }
        stack.pop();
    }

    public void method_46416(float x, float y, float z) {
        stack.peek().matrix.translate(x, y, z);
    }

    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    public void method_22905(float x, float y, float z) {
        stack.peek().matrix.scale(x, y, z);
    }

    public void method_22907(Quaternionf rotation) {
        stack.peek().matrix.rotate(rotation);
    }

    public void method_34425(Matrix4f matrix) {
        stack.peek().matrix.mul(matrix);
    }

    public class_4665 method_23760() {
        return stack.peek();
    }

    /**
     * Entries hold only a position matrix; the game's entries also keep a normal matrix that
     * scaling and rotation update.
     */
    public static final class class_4665 {
        private final Matrix4f matrix;

        class_4665(Matrix4f matrix) {
            this.matrix = matrix;
        }

        public Matrix4f method_23761() {
            return matrix;
        }
    }
}
