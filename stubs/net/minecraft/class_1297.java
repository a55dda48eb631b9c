// Stand-in for Minecraft 1.21.4's Entity (intermediary class_1297): the game cannot run here.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public UUID uuid = UUID.randomUUID();
    public int id;
    public class_2561 name = class_2561.method_43470("");
    public double x;
    public double y;
    public double z;
    public double field_6014;
    public double field_6036;
    public double field_5969;
    public class_243 velocity = new class_243(0, 0, 0);
    public int field_6012;
    public float pitch;
    public float field_6004;
    public float width = 0.6F;
    public float height = 1.8F;
    public boolean alive = true;
    public boolean invisible;
    public boolean sneaking;
    public boolean swimming;
    public boolean touchingWater;
    public boolean onGround = true;
    public class_268 team;
    public class_4050 pose = class_4050.field_18076;

    public UUID method_5667() {
        return uuid;
    }

    public int method_5628() {
        return id;
    }

    public class_2561 method_5477() {
        return name;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public float method_36455() {
        return pitch;
    }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public boolean method_5805() {
        return alive;
    }

    public boolean method_5767() {
        return invisible;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public boolean method_5681() {
        return swimming;
    }

    public boolean method_5799() {
        return touchingWater;
    }

    public boolean method_24828() {
        return onGround;
    }

    /**
     * Eye height is 0.85 of height for every entity here; the game uses each type's eye height,
     * which is 1.62 for a standing player.
     */
    public class_243 method_33571() {
        return new class_243(x, y + height * 0.85, z);
    }

    public class_268 method_5781() {
        return team;
    }

    public class_4050 method_18376() {
        return pose;
    }

    /**
     * The pose argument is ignored here, whereas the game's dimensions also carry a width and
     * change with the pose.
     */
    public class_4048 method_18377(class_4050 pose) {
        return new class_4048(height);
    }
}
