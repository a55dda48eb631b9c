// Stand-in for Minecraft 1.21.4's LivingEntity (intermediary class_1309): the game cannot run here.
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float health = 20;
    public float maxHealth = 20;
    public float absorption;
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    public float field_6220;
    public float field_6283;
    public float field_6259;
    public float field_6241;
    public final class_8080 field_42108 = new class_8080();
    public float handSwingProgress;
    public boolean gliding;
    public boolean sleeping;
    public class_1306 mainArm = class_1306.field_6183;
    public class_1268 activeHand = class_1268.field_5808;
    public class_1799 activeItem = class_1799.field_8037;
    public int field_6235;

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        return maxHealth;
    }

    public float method_6067() {
        return absorption;
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public Map<class_6880<class_1291>, class_1293> method_6088() {
        return effects;
    }

    /**
     * tickDelta is ignored here; the game uses it to blend the last and the current swing
     * progress.
     */
    public float method_6055(float tickDelta) {
        return handSwingProgress;
    }

    public boolean method_6128() {
        return gliding;
    }

    public boolean method_6113() {
        return sleeping;
    }

    public class_1306 method_6068() {
        return mainArm;
    }

    public boolean method_6115() {
        return !activeItem.method_7960();
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    public class_1799 method_6030() {
        return activeItem;
    }

    /**
     * Holding any shield as the active item counts as blocking at once here, while the game also
     * waits a few ticks of use first.
     */
    public boolean method_6039() {
        return activeItem.method_7909() instanceof class_1819;
    }
}
