package axfGwQ.NfiAmhx;

import net.minecraft.class_1041;
import net.minecraft.class_243;
import net.minecraft.class_310;

import org.joml.Matrix4f;
import org.joml.Vector2f;
import org.joml.Vector4f;

public class Projection {
    public static class_243 cameraPos = new class_243(0, 0, 0);
    public static final Matrix4f positionMatrix = new Matrix4f();
    public static final Matrix4f projectionMatrix = new Matrix4f();

    /**
     * Copies the matrices but stores camPos as given; project uses whatever was stored last.
     */
    public static void update(class_243 camPos, Matrix4f position, Matrix4f projection) {
        cameraPos = camPos;
        positionMatrix.set(position);
        projectionMatrix.set(projection);
    }

    /**
     * Coordinates become camera-relative before both transforms, then -1..1 maps to window pixels
     * with y flipped: x/w = 0 lands at half the width.
     */
    public static Vector2f project(float x, float y, float z) {
        Vector4f point = new Vector4f((float) (x - cameraPos.field_1352), (float) (y - cameraPos.field_1351),
                (float) (z - cameraPos.field_1350), 1f);
        positionMatrix.transform(point);
        projectionMatrix.transform(point);
        class_1041 window = class_310.method_1551().method_22683();
        float screenX = (point.x / point.w + 1f) / 2f * window.method_4486();
        float screenY = (1f - point.y / point.w) / 2f * window.method_4502();
        // Behind the camera (w at or below 0) or outside the window returns Float.MAX_VALUE for
        // both coordinates.
        if (point.w <= 0f || screenX < 0f || screenY < 0f || screenX > window.method_4486() || screenY > window.method_4502()) {
            return new Vector2f(Float.MAX_VALUE, Float.MAX_VALUE);
        }
        return new Vector2f(screenX, screenY);
    }
}
