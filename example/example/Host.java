// The example host: it plays the game's part around the mod, on the stand-ins of stubs/, and prints each frame.
package example;

import DraneVel.SCN2kp.TargetHud;
import evreNix.ClientEntrypoint;
import evreNix.ConfigManager;
import evreNix.Hud;
import evreNix.PredictionsModule;
import evreNix.SkeletonESP;

import java.io.File;
import java.util.Locale;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.minecraft.*;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Drives the mod's entrypoint and events by hand, one frame at a time, and prints what each frame
 * drew. All state is static and shared, so build must run before any other helper.
 */
public class Host {
    public static class_310 client;
    public static final class_9779 TICK = new class_9779();
    /**
     * Count of chat messages already printed, so each report prints only the new ones.
     */
    public static int chatSeen;

    public static void main(String[] args) {
        build(new File("target/run"));
        new ClientEntrypoint().onInitializeClient();
        // Binds are raw key codes; KeyNames shows 80 as P and 75 as K.
        PredictionsModule.getInstance().setBind(80);
        SkeletonESP.getInstance().setBind(75);
        frame("before any key");
        // Keys stay in PRESSED across frames; the next two titles expect a toggle on the first
        // held frame only.
        class_3675.PRESSED.add(80);
        class_3675.PRESSED.add(75);
        frame("P and K go down: Predictions and Skeleton ESP turn on");
        frame("P and K still held: nothing toggles again");
        // Cleared so P and K do not count as held in the frames that follow.
        class_3675.PRESSED.clear();
        ((class_1309) client.field_1692).sneaking = true;
        frame("the other player sneaks");
        // Matches only duration 200, which only the poison from world() has.
        client.field_1724.effects.entrySet().removeIf(e -> e.getValue().method_5584() == 200);
        client.field_1690.perspective = class_5498.field_26665;
        frame("third person, poison removed (it fades out)");
        class_408 chat = new class_408();
        client.field_1755 = chat;
        // AFTER_INIT is fired by hand so listeners attached to this screen exist before the mouse
        // events below.
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, chat, 960, 540);
        frame("chat screen open: layout previews");
        // Button 1 is a right click, which SettingsMenu turns into open or close only inside its
        // anchor box.
        ScreenMouseEvents.afterMouseClick(chat).invoker().afterMouseClick(chat, 40, 40, 1);
        TargetHud target = (TargetHud) Hud.getInstance().elements.get(0);
        frame("right click on the target HUD: its settings menu is open: " + target.settingsMenu.open);
        // If the menu's anchor is the draggable, 8 past its bottom lands in row 0: top() adds 2,
        // rows start PAD/2 later, and 4 of an 11 row is still the first.
        float rowY = target.getDraggable().getY() + target.getDraggable().getHeight() + 8;
        // Press and release hit the same row, which SettingsMenu requires before it flips a
        // toggle.
        ScreenMouseEvents.afterMouseClick(chat).invoker().afterMouseClick(chat, 40, rowY, 0);
        ScreenMouseEvents.afterMouseRelease(chat).invoker().afterMouseRelease(chat, 40, rowY, 0);
        System.out.println("menu row clicked at y " + rowY + ": its toggle set the mode to '" + target.mode.getValue() + "'");
        ScreenMouseEvents.afterMouseClick(chat).invoker().afterMouseClick(chat, 40, 40, 1);
        System.out.println("right click again: menu open " + target.settingsMenu.open);
        // The release is 600 right and 100 down from the press, the offset the next title expects.
        ScreenMouseEvents.afterMouseClick(chat).invoker().afterMouseClick(chat, 6, 124, 0);
        ScreenMouseEvents.afterMouseRelease(chat).invoker().afterMouseRelease(chat, 606, 224, 0);
        frame("keybind list dragged by (600, 100)");
        client.field_1755 = null;
        class_3675.PRESSED.add(80);
        frame("chat closed, P down: Predictions turns off");
        class_3675.PRESSED.clear();

        ConfigManager configs = ConfigManager.getInstance();
        configs.save("demo");
        System.out.println("config demo: exists " + configs.exists("demo")
                + ", entry Predictions " + configs.hasModuleEntry("demo", "Predictions")
                + ", entry Skeleton ESP " + configs.hasModuleEntry("demo", "Skeleton ESP")
                + ", listed " + configs.getConfigsNames());
        configs.remove("demo");
        System.out.println("config demo removed: exists " + configs.exists("demo"));
        // Fired last so stopping listeners run after every frame.
        ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(client);
        System.out.println("client stopped");
    }

    /**
     * The client must exist first: world() stores into it and player() reads client.field_1687.
     */
    public static void build(File runDirectory) {
        client = new class_310(runDirectory);
        world();
    }

    // A fresh world around the client: floor, wall, pool, the two players with their effects and items, projectiles
    public static void world() {
        class_638 world = new class_638();
        client.field_1687 = world;
        // Floor x -12..12, z -4..24 at y 63 over solid y 62; the 5 by 7 pool (x 4..8, z 2..8) puts
        // water at 63.
        for (int x = -12; x <= 12; x++) {
            for (int z = -4; z <= 24; z++) {
                boolean pool = x >= 4 && x <= 8 && z >= 2 && z <= 8;
                (pool ? world.water : world.solid).add(new class_2338(x, 63, z));
                world.solid.add(new class_2338(x, 62, z));
            }
        }
        // A 7 wide, 4 high wall at z 12, between Steve at z 5 and Alex at z 14.
        for (int x = -3; x <= 3; x++) {
            for (int y = 64; y <= 67; y++) {
                world.solid.add(new class_2338(x, y, 12));
            }
        }
        // Entity ids stay distinct: players 1 to 3, projectiles 10 to 14.
        class_746 self = player(new class_746(), "Player", 1, 0, 64, 0);
        effect(self, "speed", 500, 1);
        effect(self, "haste", -1, 0);
        // Duration 200 is the key main() uses to find and remove this effect.
        effect(self, "poison", 200, 0);
        effect(self, "luck", 2400, 0);
        class_2477.method_10517().translations.put("effect.minecraft.luck", "Luck");
        client.field_1724 = self;

        class_742 other = player(new class_742(), "Steve", 2, 0.5, 64, 5);
        other.health = 15;
        other.absorption = 2;
        other.team = new class_268(class_2561.method_43470("[VIP] "));
        other.equipment.put(class_1304.field_6173, item(new class_1792(), "Diamond Sword", 1561, 100));
        other.equipment.put(class_1304.field_6169, item(new class_1792(), "Iron Helmet", 165, 140));
        other.equipment.put(class_1304.field_6174, item(new class_1792(), "Iron Chestplate", 240, 60));
        other.field_42108.speed = 0.6F;
        other.field_42108.pos = 3F;
        client.field_1692 = other;
        player(new class_742(), "Alex", 3, 0, 64, 14);

        projectile(new class_1684(item(new class_1792(), "Ender Pearl", 0, 0)), 10, self, -2, 65.5, 1, 0, 0.1, 0.5);
        projectile(new class_1667(), 11, other, 4, 65, 5, -1.5, 0.02, 0).name = class_2561.method_43470("Arrow");
        projectile(new class_1685(), 12, null, -4, 68, 8, 0.5, 0.2, 0.1).name = class_2561.method_43470("Trident");
        projectile(new class_3857(item(new class_1828(), "Splash Potion", 0, 0)), 13, self, 6, 68, 5, 0, 0, 0);
        projectile(new class_1667(), 14, other, 2, 64, 2, 0, 0, 0).name = class_2561.method_43470("Arrow");

        class_4184 camera = client.field_1773.method_19418();
        camera.pos = self.method_33571();
        camera.pitch = 15;
        client.field_1690.perspective = class_5498.field_26664;
        client.field_1755 = null;
    }

    public static <T extends class_742> T player(T player, String name, int id, double x, double y, double z) {
        player.name = class_2561.method_43470(name);
        player.id = id;
        player.x = player.field_6014 = x;
        player.y = player.field_6036 = y;
        player.z = player.field_5969 = z;
        client.field_1687.entities.add(player);
        return player;
    }

    public static class_1799 item(class_1792 item, String name, int maxDamage, int damage) {
        return new class_1799(item, class_2561.method_43470(name), maxDamage, damage);
    }

    /**
     * A second call with the same id reuses the registered entry, and the map keeps only the
     * newest effect for it.
     */
    public static void effect(class_1309 entity, String id, int duration, int amplifier) {
        class_2960 key = class_2960.method_60655("minecraft", id);
        class_6880<class_1291> entry = class_7923.field_41174.method_10223(key)
                .<class_6880<class_1291>>map(e -> e).orElseGet(() -> class_7923.field_41174.register(key));
        entity.effects.put(entry, new class_1293(entry, duration, amplifier));
    }

    /**
     * A null owner leaves field_22478 null instead of failing on owner.uuid.
     */
    public static class_1297 projectile(class_1676 entity, int id, class_1297 owner, double x, double y, double z,
                                        double vx, double vy, double vz) {
        entity.id = id;
        entity.x = x;
        entity.y = y;
        entity.z = z;
        entity.velocity = new class_243(vx, vy, vz);
        entity.field_22478 = owner == null ? null : owner.uuid;
        client.field_1687.entities.add(entity);
        return entity;
    }

    /**
     * The view matrix is the inverse of the camera rotation, hence conjugate. Projection matches
     * the 960 by 540 screen: 70 degrees vertical, near 0.05, far 1000.
     */
    public static WorldRenderContext worldContext() {
        class_4184 camera = client.field_1773.method_19418();
        class_4587 matrices = new class_4587();
        Matrix4f view = new Matrix4f().rotation(new Quaternionf().rotationYXZ(
                (float) Math.PI - (float) Math.toRadians(camera.yaw), -(float) Math.toRadians(camera.pitch), 0).conjugate());
        Matrix4f projection = new Matrix4f().perspective((float) Math.toRadians(70), 960F / 540F, 0.05F, 1000F);
        return new WorldRenderContext() {
            public class_4587 matrixStack() { return matrices; }
            public class_4184 camera() { return camera; }
            public Matrix4f positionMatrix() { return view; }
            public Matrix4f projectionMatrix() { return projection; }
            public class_9779 tickCounter() { return TICK; }
        };
    }

    // One frame as the game runs it: end of tick, world, HUD; then what the renderer received
    public static void frame(String title) {
        // Puts real time between frames; an interrupt ends the wait early, restores the flag, and
        // the frame still renders.
        try {
            Thread.sleep(120);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        render();
        report(title);
    }

    public static void render() {
        // Cleared first so report counts only this frame's draws.
        class_286.DRAWN.clear();
        class_332.TEXTS.clear();
        class_332.ITEMS.clear();
        class_332.SPRITES.clear();
        // Same order as the game: tick end, world render, then HUD.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        WorldRenderEvents.LAST.invoker().onLast(worldContext());
        HudRenderCallback.EVENT.invoker().onHudRender(new class_332(client, client.method_22940().method_23000()), TICK);
    }

    public static void report(String title) {
        System.out.println("== " + title);
        class_243 cam = client.field_1773.method_19418().method_19326();
        int fans = 0, bones = 0, boxes = 0, particles = 0, heads = 0;
        // Order of tests matters: a two-vertex buffer in field_29344 mode is a bone, any other in
        // that mode a box; textured buffers are particles if the path contains "particles", else
        // heads.
        for (class_9801 buffer : class_286.DRAWN) {
            if (buffer.mode == class_293.class_5596.field_27381) {
                fans++;
            } else if (buffer.mode == class_293.class_5596.field_29344 && buffer.vertices.size() == 2) {
                if (bones++ == 0) {
                    System.out.println("   first bone (neck to head): " + at(buffer.vertices.get(0), cam) + " -> " + at(buffer.vertices.get(1), cam));
                }
            } else if (buffer.mode == class_293.class_5596.field_29344) {
                boxes++;
            } else if (buffer.texture != null && buffer.texture.method_12832().contains("particles")) {
                particles++;
            } else if (buffer.texture != null) {
                heads++;
            }
        }
        System.out.printf("   rounded rects %d, skeleton bones %d, hit box outlines %d, particle quads %d, heads %d%n",
                fans, bones, boxes, particles, heads);
        for (class_332.Drawn text : class_332.TEXTS) {
            if (!text.text().isBlank()) {
                System.out.printf(Locale.ROOT, "   text '%s' at (%.1f, %.1f)%n", text.text(), text.x(), text.y());
            }
        }
        PredictionsModule.getInstance().renderPoints.forEach(point -> System.out.printf(Locale.ROOT,
                "   lands: %s after %d ticks at (%.2f, %.2f, %.2f)%n", point.itemName(), point.ticks(),
                point.position().field_1352, point.position().field_1351, point.position().field_1350));
        class_332.ITEMS.forEach(stack -> System.out.println("   item " + stack.method_7964().getString()));
        class_332.SPRITES.forEach(sprite -> System.out.println("   sprite " + sprite));
        var messages = client.field_1705.method_1743().messages;
        // Only messages added since the previous report.
        messages.subList(chatSeen, messages.size()).forEach(m -> System.out.println("   chat: " + m.getString()));
        chatSeen = messages.size();
    }

    /**
     * Adds the camera position back, so camera-relative vertices print in world coordinates.
     */
    public static String at(Vector3f v, class_243 cam) {
        return String.format(Locale.ROOT, "(%.2f, %.2f, %.2f)", v.x + cam.field_1352, v.y + cam.field_1351, v.z + cam.field_1350);
    }
}
