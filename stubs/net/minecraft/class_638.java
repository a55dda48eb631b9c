// Stand-in for Minecraft 1.21.4's ClientWorld (intermediary class_638): the game cannot run here.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class class_638 {
    public final List<class_1297> entities = new ArrayList<>();
    public final Set<class_2338> solid = new HashSet<>();
    public final Set<class_2338> water = new HashSet<>();

    public Iterable<class_1297> method_18112() {
        return entities;
    }

    public List<class_742> method_18456() {
        List<class_742> players = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity instanceof class_742 player) {
                players.add(player);
            }
        }
        return players;
    }

    public class_1657 method_18470(UUID uuid) {
        for (class_1297 entity : entities) {
            if (entity instanceof class_1657 player && uuid.equals(player.method_5667())) {
                return player;
            }
        }
        return null;
    }

    /**
     * Solid cells count as full cubes, hit at the point the segment enters them; the game tests
     * each block's shape as the context chooses.
     */
    public class_3965 method_17742(class_3959 context) {
        double[] start = {context.start.field_1352, context.start.field_1351, context.start.field_1350};
        double[] end = {context.end.field_1352, context.end.field_1351, context.end.field_1350};
        int[] cell = new int[3];
        int[] step = new int[3];
        double[] next = new double[3];
        double[] delta = new double[3];
        for (int i = 0; i < 3; i++) {
            double d = end[i] - start[i];
            cell[i] = (int) Math.floor(start[i]);
            step[i] = (int) Math.signum(d);
            delta[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : 1 / Math.abs(d);
            next[i] = step[i] == 0 ? Double.POSITIVE_INFINITY
                    : (step[i] > 0 ? cell[i] + 1 - start[i] : start[i] - cell[i]) * delta[i];
        }
        for (double t = 0; t <= 1; ) {
            if (solid.contains(new class_2338(cell[0], cell[1], cell[2]))) {
                return new class_3965(class_239.class_240.field_1332, context.start.method_35590(context.end, t));
            }
            int i = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            t = next[i];
            next[i] += delta[i];
            cell[i] += step[i];
        }
        return new class_3965(class_239.class_240.field_1333, context.end);
    }

    /**
     * Only water-set positions hold fluid here; the game reads each block's fluid state.
     */
    public class_3610 method_8316(class_2338 pos) {
        return new class_3610(!water.contains(pos));
    }
}
