/*
 * Checks the predictions module by reading what each frame leaves behind: buffers in
 * class_286.DRAWN, texts in class_332.TEXTS, and the module's renderPoints and predictedHits.
 * Every test calls Fixture.reset first and then renders with Host.render or Fixture.frames before
 * reading those lists. The helpers narrow the lists: particles counts trail quads, points picks
 * landing points by item name, and label gives a text's draw index. Tests compare these indices,
 * so the order in which texts are drawn is part of what they check.
 */
package evreNix;

import static org.junit.jupiter.api.Assertions.*;

import example.Host;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

public class PredictionsTest {
    static PredictionsModule p() {
        return PredictionsModule.getInstance();
    }

    static final class_293.class_5596 QUADS = class_293.class_5596.field_27382, LINES = class_293.class_5596.field_29344;

    /**
     * Only textured quad buffers whose texture path holds particles/ are counted, so the
     * untextured 24-vertex box faces, also quads, are left out.
     */
    static long particles() {
        return class_286.DRAWN.stream().filter(b -> b.mode == QUADS && b.texture != null
                && b.texture.method_12832().contains("particles/")).count();
    }

    static List<PredictionsModule.Points> points(String item) {
        return p().renderPoints.stream().filter(p -> p.itemName().equals(item)).toList();
    }

    /**
     * Returns the index of the first drawn text that starts with the prefix, or -1 if there is
     * none, so a missing label shows up as -1.
     */
    static int label(String start) {
        List<String> texts = Fixture.texts();
        for (int i = 0; i < texts.size(); i++) if (texts.get(i).startsWith(start)) return i;
        return -1;
    }

    // P turns it on: pearl lands on the floor, arrow ends in Steve's drawn box with his name; P again draws nothing
    @Test
    public void keyTurnsPredictionsOnAndOff() throws InterruptedException {
        Fixture.reset();
        p().setBind(80);
        // Key 80 is held through two frames, which is enough for one toggle to the on state.
        class_3675.PRESSED.add(80);
        Fixture.frames(2);
        assertTrue(p().isEnabled());
        assertTrue(particles() > 0);
        assertEquals(64, points("Ender Pearl").get(0).position().field_1351, 1e-6);
        int pearl = label("Ender Pearl");
        assertTrue(pearl >= 0);
        // The pearl label needs a field_27381-mode buffer whose first vertex y is the label's y
        // plus 3.
        float ty = class_332.TEXTS.get(pearl).y();
        assertTrue(class_286.DRAWN.stream().anyMatch(b -> b.mode == class_293.class_5596.field_27381
                && Math.abs(b.vertices.get(0).y - ty - 3) < 0.01));
        List<PredictionsModule.Points> arrows = points("Arrow");
        assertEquals(1, arrows.size());
        class_243 hit = arrows.get(0).position();
        class_1297 steve = Host.client.field_1692;
        // The arrow's end is checked at x exactly 1.0, y between 64 and 65.8, and z within 0.5 of
        // 5.
        assertEquals(1.0, hit.field_1352, 1e-6);
        assertTrue(hit.field_1351 > 64 && hit.field_1351 < 65.8 && Math.abs(hit.field_1350 - 5) < 0.5);
        assertSame(steve, p().predictedHits.get(2).entity());
        // Vertices are stored relative to the camera, so adding camX back gives world x; the box
        // outline's lowest x must come to 0.2.
        double camX = Host.client.field_1773.method_19418().method_19326().field_1352;
        assertTrue(class_286.DRAWN.stream().anyMatch(b -> b.mode == QUADS && b.texture == null && b.vertices.size() == 24));
        assertTrue(class_286.DRAWN.stream().anyMatch(b -> b.mode == LINES && b.vertices.size() == 24
                && Math.abs(b.vertices.stream().mapToDouble(v -> v.x).min().getAsDouble() + camX - 0.2) < 1e-3));
        // Both 24-vertex buffers, the faces and the outline, must carry shader key field_53876.
        assertTrue(class_286.DRAWN.stream().filter(b -> b.vertices.size() == 24).allMatch(b -> b.shader == class_10142.field_53876));
        // The hit entity's name is the text drawn right after the arrow's label.
        assertEquals("Steve", Fixture.texts().get(label("Arrow") + 1));

        // Releasing the key for one frame makes the next press a new key-down, so it toggles the
        // module off instead of staying held.
        class_3675.PRESSED.clear();
        Fixture.frames(1);
        class_3675.PRESSED.add(80);
        Fixture.frames(1);
        assertFalse(p().isEnabled());
        assertEquals(0, particles());
        assertTrue(class_286.DRAWN.stream().noneMatch(b -> b.vertices.size() == 24));
        assertEquals(-1, label("Ender Pearl"));
        assertEquals(-1, label("Arrow"));
    }

    // Water slows by 0.8 instead of the drag, so the potion through the pool lands later than through air
    @Test
    public void waterSlowsTheFlight() {
        Fixture.reset();
        class_243 motion = new class_243(1, 0, 0);
        // At (6, 63.5, 5) the point is in water: x is 1 × 0.8 = 0.8 and y is 0 − 0.05. At (0,
        // 64.5, 5) it is in air, so the 0.99 drag gives x 0.99.
        assertEquals(new class_243(0.8, -0.05, 0), p().nextMotion(new class_243(6, 63.5, 5), motion, 0.99, 0.05));
        assertEquals(new class_243(0.99, -0.05, 0), p().nextMotion(new class_243(0, 64.5, 5), motion, 0.99, 0.05));
        p().setEnabled(true, true);
        Host.render();
        PredictionsModule.Points wet = points("Splash Potion").get(0);
        // Emptying the world's water list lets the same throw be simulated through air for the dry
        // run.
        Host.client.field_1687.water.clear();
        Host.render();
        PredictionsModule.Points dry = points("Splash Potion").get(0);
        assertEquals(63, wet.position().field_1351, 1e-6);
        assertEquals(63, dry.position().field_1351, 1e-6);
        // Both throws land at y 63, but the one through water needs more ticks to get there.
        assertTrue(wet.ticks() > dry.ticks(), wet.ticks() + " vs " + dry.ticks());
    }

    // Walls off hides the trail behind the wall; a pearl into Steve and an arrow into the wall before Alex are no
    // highlight; no label behind the camera
    @Test
    public void hiddenTrailNoPearlHighlightOffScreenLabel() {
        Fixture.reset();
        // Removes the world's class_1676 entities so that only the four projectiles below are
        // simulated.
        Host.client.field_1687.entities.removeIf(e -> e instanceof class_1676);
        Host.projectile(new class_1667(), 20, null, -2, 66, 16, 0.5, 0, 0).name = class_2561.method_43470("Arrow");
        Host.projectile(new class_1667(), 21, null, -2, 66, 7, 0.5, 0, 0).name = class_2561.method_43470("Arrow");
        Host.projectile(new class_1684(Host.item(new class_1792(), "Ender Pearl", 0, 0)), 22, null, 3, 65, 5, -1, 0, 0);
        Host.projectile(new class_1667(), 23, null, 0, 65, 11, 0, 0, 3.5).name = class_2561.method_43470("Arrow");
        p().setEnabled(true, true);
        Host.render();
        long all = particles();
        boolean labelled = label("Arrow") >= 0;
        // Rendering with walls off and then restoring the setting gives a particle count with the
        // hidden trail left out.
        p().walls.setValue(false);
        Host.render();
        long seen = particles();
        p().walls.setValue(true);
        class_4184 camera = Host.client.field_1773.method_19418();
        // Yaw 180 faces the camera the other way, so no label should be drawn; yaw goes back to 0
        // after this one render.
        camera.yaw = 180;
        Host.render();
        camera.yaw = 0;
        assertEquals(4, p().renderPoints.size());
        // The third arrow starts at z 11 and moves along +z at 3.5 per tick, yet its point stops
        // at z 12.
        assertEquals(12, points("Arrow").get(2).position().field_1350, 1e-6);
        assertTrue(p().predictedHits.isEmpty());
        // With walls off there must be fewer particles than before, but still some.
        assertTrue(seen > 0 && seen < all, seen + " of " + all);
        assertTrue(labelled);
        assertEquals(-1, label("Arrow"));
    }
}
