/*
 * Checks the skeleton ESP by rendering frames and reading back line buffers of two vertices each,
 * one per bone and 15 per drawn player. Those vertices are relative to the camera, so at adds the
 * camera position back to give world coordinates. Each test resets through Fixture and then
 * changes stubbed player fields, the perspective or the Optimization module between frames.
 */
package evreNix;

import static org.junit.jupiter.api.Assertions.*;

import RJX.Theme;
import RJX.Optimization;
import example.Host;
import java.util.List;
import net.minecraft.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

public class SkeletonESPTest {
    static SkeletonESP esp() {
        return SkeletonESP.getInstance();
    }

    /**
     * Only line buffers of exactly two vertices count as bones, so other line buffers, such as box
     * outlines, are left out.
     */
    static List<class_9801> bones() {
        return class_286.DRAWN.stream().filter(b -> b.mode == class_293.class_5596.field_29344 && b.vertices.size() == 2).toList();
    }

    /**
     * bone indexes the bones in draw order and end picks vertex 0 or 1.
     */
    static Vector3f at(List<class_9801> bones, int bone, int end) {
        class_243 c = Host.client.field_1773.method_19418().method_19326();
        return new Vector3f(bones.get(bone).vertices.get(end)).add((float) c.field_1352, (float) c.field_1351, (float) c.field_1350);
    }

    static List<class_9801> frame() {
        Host.render();
        return bones();
    }

    // K turns it on: Steve's 15 bones stand on the floor at his place, head over neck, in the theme colour
    @Test
    public void keyTurnsSkeletonOnAndDrawsSteve() throws InterruptedException {
        Fixture.reset();
        esp().setBind(75);
        class_3675.PRESSED.add(75);
        Fixture.frames(1);
        assertTrue(esp().isEnabled());
        List<class_9801> bones = bones();
        assertEquals(15, bones.size());
        // Bone 0's end 1 must sit more than 0.2 above its end 0.
        assertTrue(at(bones, 0, 1).y > at(bones, 0, 0).y + 0.2);
        // Bones 12 and 14 end at the feet: just above y 64, near x 0.5 and near z 5.
        for (int foot : new int[]{12, 14}) {
            Vector3f v = at(bones, foot, 1);
            assertTrue(v.y > 64 && v.y < 64.1, "foot at " + v);
            assertEquals(0.5, v.x, 0.2);
            assertEquals(5, v.z, 0.1);
        }
        // The first bone's first vertex colour must equal the ARGB int of Theme.gradient(0).
        assertEquals(Theme.gradient(0).getRGB(), bones.get(0).colors.get(0));
    }

    // Who is drawn: third person adds the local player, the optimization hides all, invisible/dead/asleep Steve and Alex behind the wall are left out
    @Test
    public void drawsOnlyVisiblePlayers() {
        Fixture.reset();
        esp().setEnabled(true, true);
        // In perspective field_26665 the local player is drawn as well, which doubles the bone
        // count to 30.
        Host.client.field_1690.perspective = class_5498.field_26665;
        assertEquals(30, frame().size());
        Optimization.getInstance().setEnabled(true, true);
        assertEquals(0, frame().size());
        Optimization.getInstance().setEnabled(false, true);
        Host.client.field_1690.perspective = class_5498.field_26664;
        class_1297 alex = Host.client.field_1687.entities.get(2);
        // Alex is entity index 2; z and field_5969 are set together, 10 bringing him into view and
        // 14 putting him back out of sight.
        alex.z = alex.field_5969 = 10;
        assertEquals(30, frame().size());
        alex.z = alex.field_5969 = 14;
        class_1309 steve = (class_1309) Host.client.field_1692;
        // With Alex hidden only Steve remains, so each of these flags on its own must drop the
        // count to 0.
        steve.invisible = true;
        assertEquals(0, frame().size());
        steve.invisible = false;
        steve.alive = false;
        assertEquals(0, frame().size());
        steve.alive = true;
        steve.sleeping = true;
        assertEquals(0, frame().size());
    }

    // Sneaking lowers the neck; drawing a bow raises both hands
    @Test
    public void poseFollowsSneakAndBow() {
        Fixture.reset();
        esp().setEnabled(true, true);
        class_1309 steve = (class_1309) Host.client.field_1692;
        List<class_9801> stand = frame();
        steve.sneaking = true;
        List<class_9801> sneak = frame();
        // Sneaking must lower bone 0's end 0 by more than 0.05.
        assertTrue(at(sneak, 0, 0).y < at(stand, 0, 0).y - 0.05);
        steve.sneaking = false;
        // A non-empty active item makes the stub report Steve as using an item; here it is a bow.
        steve.activeItem = Host.item(new class_1753(), "Bow", 0, 0);
        List<class_9801> bow = frame();
        // Bone ends 6/1 and 8/1 are the hands, and each must rise more than 0.2.
        for (int hand : new int[]{6, 8}) {
            assertTrue(at(bow, hand, 1).y > at(stand, hand, 1).y + 0.2);
        }
        // Bone 0's end 1 must stay exactly where it was when standing.
        assertEquals(at(stand, 0, 1), at(bow, 0, 1));
    }
}
