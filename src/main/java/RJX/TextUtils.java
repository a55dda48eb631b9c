package RJX;

import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3959;

public class TextUtils {
    /**
     * Removes each section sign with the character after it, line breaks too thanks to (?s), then
     * trims: "§aHi " gives "Hi".
     */
    public static String sanitizeDisplayText(String text) {
        return text.replaceAll("(?s)\u00a7.", "").trim();
    }

    /**
     * No player or world counts as unseen. Otherwise seen if the hit type is field_1333 or the hit
     * lies within 0.1 of the point.
     */
    public static boolean canSee(class_243 point) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || mc.field_1687 == null) {
            return false;
        }
        class_239 hit = mc.field_1687.method_17742(new class_3959(mc.field_1724.method_33571(), point,
                class_3959.class_3960.field_17558, class_3959.class_242.field_1348, mc.field_1724));
        return hit.method_17783() == class_239.class_240.field_1333 || hit.method_17784().method_1022(point) < 0.1;
    }
}
