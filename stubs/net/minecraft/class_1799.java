// Stand-in for Minecraft 1.21.4's ItemStack (intermediary class_1799): the game cannot run here.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, class_2561.method_43470("Air"), 0, 0);

    public final class_1792 item;
    public final class_2561 name;
    public final int maxDamage;
    public final int damage;

    public class_1799(class_1792 item, class_2561 name, int maxDamage, int damage) {
        this.item = item;
        this.name = name;
        this.maxDamage = maxDamage;
        this.damage = damage;
    }

    public class_1792 method_7909() {
        return item;
    }

    /**
     * Empty only for a null item; the game also treats air and zero counts as empty.
     */
    public boolean method_7960() {
        return item == null;
    }

    public boolean method_7963() {
        return maxDamage > 0;
    }

    public int method_7936() {
        return maxDamage;
    }

    public int method_7919() {
        return damage;
    }

    public class_2561 method_7964() {
        return name;
    }
}
