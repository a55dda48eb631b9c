/*
 * Predicts and draws where thrown and shot projectiles will land. Each 3D frame,
 * collectProjectiles picks the enabled projectile kinds, and simulateTrajectory steps each one
 * tick by tick against blocks and players. Along the way it draws particle trails and gathers end
 * points and players that will be hit. onRender3D then swaps those frame results into renderPoints
 * and predictedHits. onRender2D reads the stored points and draws a label with the flight time and
 * owner at each landing spot, so the labels always show the most recent completed 3D pass.
 */
package evreNix;

import BaoJRs.v3VWFOC.ModeSetting;
import BaoJRs.v3VWFOC.StringCipher;
import BaoJRs.v3VWFOC.EventListener;
import BaoJRs.v3VWFOC.u976u539u3b8u3e1u43c;

import RJX.TextUtils;
import RJX.FontRenderer;
import RJX.Theme;
import RJX.Fonts;

import VcJT.We3Vr.w9K.Render2DEvents;
import VcJT.We3Vr.w9K.BoolSetting;
import VcJT.We3Vr.w9K.Render3DEvents;

import YDKX.TextureCache;
import YDKX.FloatSetting;
import YDKX.u41bu308du4ffu30bcu306du30dbu57f;

import DraneVel.SCN2kp.u3051u37cu3a4u90cu43f;
import DraneVel.SCN2kp.Formatter;

import axfGwQ.NfiAmhx.Projection;
import axfGwQ.NfiAmhx.Module;

import bP5.JNlJUJ.g1mxBmY.MultiBooleanSetting;
import bP5.JNlJUJ.g1mxBmY.Colors;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import dZaq.Wyek2.u30a3u30d5u54fu30a3u3063u30d1u905;

import fS2E.BTVpLAK.RenderShapes;
import fS2E.BTVpLAK.ModuleInfo;
import fS2E.BTVpLAK.u4b3u551u30b0u932u304cu4dbu4fcu3084u30c2u3045;
import fS2E.BTVpLAK.EventHandle;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import lombok.Getter;

import net.minecraft.class_10142;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1676;
import net.minecraft.class_1684;
import net.minecraft.class_1685;
import net.minecraft.class_1828;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_3857;
import net.minecraft.class_3959;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_7833;

import org.joml.Matrix4f;
import org.joml.Vector2f;

import xKc.TogeT.Immutable;

/**
 * One shared module instance is exposed through the static field below; the constructor registers
 * every setting, and onEvent hooks the two render callbacks.
 */
@ModuleInfo(
    name = "Predictions", 
    category = Category.RENDER,
    description = "\u041f\u0440\u0435\u0434\u0441\u043a\u0430\u0437\u044b\u0432\u0430\u0435\u0442 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u0438\u0433\u0440\u043e\u043a\u043e\u0432"
)
@Immutable
@u3051u37cu3a4u90cu43f
@u976u539u3b8u3e1u43c
public class PredictionsModule extends Module {
    
    /**
     * The singleton is created at class load, so every caller shares the same settings and the
     * same prediction lists.
     */
    @Getter
    public static final PredictionsModule instance = new PredictionsModule();
    
    /**
     * Four toggles, only the first on by default; collectProjectiles checks entries of it by name
     * to decide which projectile kinds to simulate, and hitHighlight's visibility depends on one
     * entry.
     */
    public final MultiBooleanSetting render = new MultiBooleanSetting(StringCipher.decrypt(""))
            .value(
                    new BoolSetting(StringCipher.decrypt("")).value(true),
                    new BoolSetting(StringCipher.decrypt("")).value(false),
                    new BoolSetting(StringCipher.decrypt("")).value(false),
                    new BoolSetting(StringCipher.decrypt("")).value(false));
    
    /**
     * When on, trails ignore depth and the line-of-sight check in simulateTrajectory is skipped,
     * so segments behind blocks are drawn too.
     */
    public final BoolSetting walls = new BoolSetting(StringCipher.decrypt("")).value(true);
    /**
     * Only consulted for projectiles whose profile has canHighlight set, which collectProjectiles
     * sets for arrows alone.
     */
    public final BoolSetting hitHighlight = new BoolSetting(StringCipher.decrypt("")).value(true)
            .setVisible(() -> render.isEnabled(StringCipher.decrypt("")));
    
    /**
     * The chosen name is matched by particleTexture against the same list of names to pick a
     * texture path; an unmatched value falls back to star1.
     */
    public final ModeSetting particleMode = new ModeSetting(StringCipher.decrypt(""))
            .value(StringCipher.decrypt(""))
            .values(StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""));
    
    /**
     * Full edge length of each billboard quad; renderParticle offsets half of it to each side.
     */
    public final FloatSetting particleSize = new FloatSetting(StringCipher.decrypt("")).value(0.15f).range(0.05f, 0.4f).step(0.05f);
    /**
     * Spacing between trail particles; renderTrail raises anything below 0.2 to 0.2, so the lowest
     * setting of 0.1 behaves like 0.2.
     */
    public final FloatSetting particleDensity = new FloatSetting(StringCipher.decrypt("")).value(0.3f).range(0.1f, 1.0f).step(0.1f);

    /**
     * Replaced wholesale at the end of each 3D pass and read by onRender2D; holds one entry per
     * simulated projectile that reached an end within MAX_TICKS.
     */
    public final List<Points> renderPoints = new ArrayList<>();
    /**
     * Keyed by entity id so a player hit by several projectiles appears once; insertion order sets
     * the drawing order.
     */
    public final Map<Integer, PredictedHit> predictedHits = new LinkedHashMap<>();

    /**
     * Upper bound on simulated steps per projectile; a path that neither hits nor drops below y
     * -128 in 300 steps adds no label point.
     */
    private static final int MAX_TICKS = 300;
    public static final String YOU = "";
    public static final String UNKNOWN = "";

    /**
     * One label anchor: the end position and the number of steps taken to reach it.
     */
    @u41bu308du4ffu30bcu306du30dbu57f
    @u4b3u551u30b0u932u304cu4dbu4fcu3084u30c2u3045
    @Immutable
    @u3051u37cu3a4u90cu43f
    public record Points(class_243 position, int ticks, String itemName, String ownerName) {}

    /**
     * Snapshot of a projectile's state and physics constants, built once per entity per frame and
     * consumed by simulateTrajectory.
     */
    @Immutable
    @u4b3u551u30b0u932u304cu4dbu4fcu3084u30c2u3045
    @u30a3u30d5u54fu30a3u3063u30d1u905
    @u3051u37cu3a4u90cu43f
    @u976u539u3b8u3e1u43c
    public record ProjectileProfile(class_243 position, class_243 velocity, double drag, double gravity, Color color, boolean canHighlight, String itemName, String ownerName) {}

    /**
     * A player predicted to be struck, paired with the trail color of the first projectile that
     * predicted it.
     */
    @u30a3u30d5u54fu30a3u3063u30d1u905
    @u3051u37cu3a4u90cu43f
    @Immutable
    public record PredictedHit(class_1657 entity, Color color) {}

    /**
     * The nearest player box crossed by one simulation step and the point where the segment enters
     * it.
     */
    @u3051u37cu3a4u90cu43f
    @Immutable
    @u4b3u551u30b0u932u304cu4dbu4fcu3084u30c2u3045
    public record EntityHit(class_1297 entity, class_243 hitPos) {}

    public PredictionsModule() {
        addSettings(render, walls, hitHighlight, particleMode, particleSize, particleDensity);
    }

    /**
     * Clearing here keeps onRender2D from drawing labels left over from before the module was
     * turned off.
     */
    @Override
    public void onDisable() {
        renderPoints.clear();
        predictedHits.clear();
    }

    @Override
    public void onEvent() {
        EventHandle render3DEvent = Render3DEvents.getInstance().subscribe(new EventListener(this::onRender3D));
        EventHandle render2DEvent = Render2DEvents.getInstance().subscribe(new EventListener(this::onRender2D));
        addEvents(render3DEvent, render2DEvent);
    }

    /**
     * Runs the whole prediction pass; results are built in frame-local collections and copied into
     * the shared fields only after the pass finishes.
     */
    public void onRender3D(Render3DEvents.Render3DEventData event) {
        // Without a player or world there is nothing to simulate, and clearing stops stale labels
        // from lingering in 2D.
        if (mc.field_1724 == null || mc.field_1687 == null) {
            renderPoints.clear();
            predictedHits.clear();
            return;
        }

        List<Points> framePoints = new ArrayList<>();
        Map<Integer, PredictedHit> frameHits = new LinkedHashMap<>();
        class_4587 matrixStack = event.matrixStack();
        // The camera position is subtracted below so that all later vertices can be given in world
        // coordinates.
        class_243 camera = mc.method_1561().field_4686.method_19326();

        // Pushed here and popped in the finally block, so the matrix stack stays balanced even if
        // simulation throws.
        matrixStack.method_22903();
        matrixStack.method_22904(-camera.field_1352, -camera.field_1351, -camera.field_1350);
        if (walls.getValue()) {
            RenderSystem.disableDepthTest();
        } else {
            RenderSystem.enableDepthTest();
        }
        // Depth writes are off so translucent particles and boxes do not hide each other or later
        // geometry.
        RenderSystem.depthMask(false);
        RenderSystem.enableBlend();
        RenderSystem.blendFuncSeparate(
                GlStateManager.class_4535.SRC_ALPHA,
                GlStateManager.class_4534.ONE_MINUS_SRC_ALPHA,
                GlStateManager.class_4535.ONE,
                GlStateManager.class_4534.ZERO);
        RenderSystem.setShader(class_10142.field_53876);

        try {
            // Trails are drawn during simulation, so shader and texture state change inside this
            // call.
            collectProjectiles(matrixStack, framePoints, frameHits);
            // renderParticle switches to a textured shader, so the color shader is set again
            // before the hit boxes are drawn.
            RenderSystem.setShader(class_10142.field_53876);
            renderHits(matrixStack, frameHits);
            // The copy happens only on success; if collection throws, the previous frame's results
            // stay visible.
            renderPoints.clear();
            renderPoints.addAll(framePoints);
            predictedHits.clear();
            predictedHits.putAll(frameHits);
        } finally {
            // Restores depth, blend, color and line width to defaults so later rendering is
            // unaffected by this pass.
            RenderSystem.depthMask(true);
            RenderSystem.enableDepthTest();
            RenderSystem.disableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
            RenderSystem.lineWidth(1.0f);
            matrixStack.method_22909();
        }
    }

    public void onRender2D(Render2DEvents.Render2DEventData event) {
        FontRenderer font = Fonts.SF_MEDIUM;
        class_4587 matrices = event.matrixStack();
        // Iterates a copy so a 3D pass replacing renderPoints cannot change the list mid-loop.
        List<Points> snapshot = new ArrayList<>(renderPoints);

        for (Points point : snapshot) {
            Vector2f projected = Projection.project((float) point.position.field_1352, (float) point.position.field_1351, (float) point.position.field_1350);
            // Off-screen points are reported as MAX_VALUE coordinates
            if (projected.x == Float.MAX_VALUE && projected.y == Float.MAX_VALUE) {
                continue;
            }

            float fontSize = 6f;
            float padding = 3.5f;
            float round = 3.5f;
            float outlineWidth = 0.5f;
            // The main line joins the item name with the flight time from formatTicks.
            String mainText = point.itemName + "" + formatTicks(point.ticks) + "";
            String ownerText = "" + point.ownerName;
            float mainWidth = font.getWidth(mainText, fontSize);
            float ownerWidth = font.getWidth(ownerText, fontSize);
            // The owner line is shown unless ownerName equals one particular decrypted marker
            // value set in collectProjectiles.
            boolean showOwner = !StringCipher.decrypt("").equals(point.ownerName);
            // With fontSize 6 and padding 3.5, width is the wider visible line plus 7; height is
            // 6+7=13 for one line or 12+10.5=22.5 for two.
            float boxWidth = Math.max(mainWidth, showOwner ? ownerWidth : 0f) + padding * 2f;
            float boxHeight = showOwner ? (fontSize * 2f + padding * 3f) : (fontSize + padding * 2f);
            // The box is centered horizontally on the projected point and hangs below it.
            float x = projected.x - boxWidth / 2f;
            float y = projected.y;

            // The outline rect is drawn first and is outlineWidth larger on every side, so the
            // blurred body covers all but a thin border.
            RenderShapes.RECT.draw(matrices, x - outlineWidth, y - outlineWidth, boxWidth + outlineWidth * 2f, boxHeight + outlineWidth * 2f, round + outlineWidth, Colors.widgetOutline(120));
            RenderShapes.BLUR_RECT.draw(matrices, x, y, boxWidth, boxHeight, round, Colors.widgetBody(166));

            Color textColor = Theme.textColor();
            font.drawText(matrices, mainText, projected.x - mainWidth / 2f, y + padding, fontSize, textColor);
            if (showOwner) {
                // The second line starts one padding below the first line's bottom edge.
                font.drawText(matrices, ownerText, projected.x - ownerWidth / 2f, y + padding * 2f + fontSize, fontSize, textColor);
            }
        }
    }

    /**
     * Each tick counts as 0.05 units, so 30 ticks gives 1.5 before formatting at a 0.05 step.
     */
    public String formatTicks(int ticks) {
        return Formatter.formatStepValue(ticks * 0.05f, 0.05f);
    }

    public void collectProjectiles(class_4587 matrices, List<Points> framePoints, Map<Integer, PredictedHit> frameHits) {
        // Walks every entity in the world each frame and keeps only the four recognized projectile
        // kinds.
        for (class_1297 entity : mc.field_1687.method_18112()) {
            boolean pearl = entity instanceof class_1684;
            // Tridents pass only when both flags read false.
            boolean trident = entity instanceof class_1685 tridentEntity
                    && !tridentEntity.method_7441()
                    && !tridentEntity.field_36331;
            boolean arrow = entity instanceof class_1667;
            // Thrown entities count as splash only when their item is of the class_1828 type.
            boolean splash = entity instanceof class_3857 thrown
                    && thrown.method_7495().method_7909() instanceof class_1828;
            // An entity is kept only if it is one of the kinds and that kind's toggle in render is
            // enabled.
            if (!(pearl && render.isEnabled(StringCipher.decrypt("")))
                && !(trident && render.isEnabled(StringCipher.decrypt("")))
                && !(arrow && render.isEnabled(StringCipher.decrypt("")))
                && !(splash && render.isEnabled(StringCipher.decrypt("")))) {
                continue;
            }
            // Arrows and tridents that have come to rest are skipped
            if ((arrow || trident) && entity.method_18798().method_1027() < 0.001) {
                continue;
            }

            // Thrown entities are named by their item stack; others use the entity's own name.
            String itemName = entity instanceof class_3857 thrown
                    ? TextUtils.sanitizeDisplayText(thrown.method_7495().method_7964().getString())
                    : TextUtils.sanitizeDisplayText(entity.method_5477().getString());
            UUID ownerUuid = entity instanceof class_1676 projectile ? projectile.field_22478 : null;
            class_1657 owner = ownerUuid != null
                    ? mc.field_1687.method_18470(ownerUuid)
                    : null;
            // Three outcomes: the local session's own name maps to one fixed string, another
            // resolved owner gets a sanitized name, and an unresolved owner gets a different fixed
            // string.
            String ownerName = owner != null
                    ? (owner.method_5477().getString().equals(mc.method_1548().method_1676())
                        ? StringCipher.decrypt("")
                        : TextUtils.sanitizeDisplayText(owner.method_5477().getString()))
                    : StringCipher.decrypt("");
            // The modulo keeps the gradient argument in 0..359 for a non-negative counter, so the
            // color cycles as the counter grows.
            Color lineColor = Theme.gradient(entity.field_6012 % 360);
            ProjectileProfile profile = new ProjectileProfile(
                    entity.method_19538(),
                    entity.method_18798(),
                    dragOf(entity),
                    gravityOf(entity),
                    lineColor,
                    arrow,
                    itemName,
                    ownerName);
            simulateTrajectory(profile, matrices, framePoints, frameHits);
        }
    }

    /**
     * Steps the projectile forward by its motion each tick, tests the step for block and player
     * collisions, and draws the segment. The step is clipped to the first hit, and the simulation
     * stops at a hit, at a block, or once the path drops below y -128.
     */
    public void simulateTrajectory(ProjectileProfile profile, class_4587 matrices, List<Points> framePoints, Map<Integer, PredictedHit> frameHits) {
        class_243 motion = profile.velocity;
        class_243 pos = profile.position;
        int ticks = 0;

        for (int i = 0; i < MAX_TICKS; i++) {
            class_243 prevPos = pos;
            pos = pos.method_1019(motion);

            // Block raycast from the previous to the new position, excluding the local player as
            // the shape context.
            class_239 blockHit = mc.field_1687.method_17742(
                    new class_3959(
                            prevPos,
                            pos,
                            class_3959.class_3960.field_17558,
                            class_3959.class_242.field_1348,
                            mc.field_1724));
            // Player hits are searched separately because the block raycast does not report
            // entities.
            EntityHit entityHit = raycastEntities(prevPos, pos);
            // Whichever of the entity and block hits comes first ends the step
            if (entityHit != null
                    && (blockHit.method_17783() == class_239.class_240.field_1333
                    || prevPos.method_1022(entityHit.hitPos) <= prevPos.method_1022(blockHit.method_17784()))) {
                pos = entityHit.hitPos;
            } else if (blockHit.method_17783() == class_239.class_240.field_1332) {
                pos = blockHit.method_17784();
                // A nearer block cancels the player hit so that no highlight or player-hit label
                // is produced.
                entityHit = null;
            }

            // With walls off, a segment is drawn only if its end point is visible according to
            // TextUtils.canSee.
            if (walls.getValue() || TextUtils.canSee(pos)) {
                renderTrail(matrices, prevPos, pos, profile.color);
            }
            // The next motion is derived from the clipped position, so the fluid check uses where
            // this step ended.
            motion = nextMotion(pos, motion, profile.drag, profile.gravity);
            // ticks always equals the number of steps taken, so the label reports steps to impact.
            ticks++;

            if (entityHit != null) {
                if (profile.canHighlight && hitHighlight.getValue() && entityHit.entity instanceof class_1657 player) {
                    // putIfAbsent keeps the first projectile's color when several arrows are
                    // predicted to hit the same player.
                    frameHits.putIfAbsent(entityHit.entity.method_5628(), new PredictedHit(player, profile.color));
                }
                framePoints.add(new Points(pos, ticks, profile.itemName, profile.ownerName));
                break;
            }

            // The y below -128 cutoff ends paths that fall out of the world without hitting
            // anything.
            if (blockHit.method_17783() == class_239.class_240.field_1332 || pos.field_1351 < -128.0) {
                framePoints.add(new Points(pos, ticks, profile.itemName, profile.ownerName));
                break;
            }
        }
    }

    /**
     * Places particles along the segment at fixed spacing, starting at from. With step 0.3 and
     * distance 1.0 the count is 3, and particles go at 0, 0.3, 0.6 and 0.9.
     */
    public void renderTrail(class_4587 matrices, class_243 from, class_243 to, Color color) {
        double distance = from.method_1022(to);
        // Segments shorter than step also draw nothing, because particleCount truncates to zero
        // below.
        if (distance < 0.01) return;

        double step = Math.max(0.2, particleDensity.getValue());
        // The cap of 50 bounds the draw calls per segment, since each particle is a separate draw.
        int particleCount = Math.min(50, (int) (distance / step));
        if (particleCount <= 0) return;

        String mode = particleMode.getValue();
        float size = particleSize.getValue();
        class_243 direction = to.method_1020(from).method_1029();

        for (int i = 0; i <= particleCount; i++) {
            double currentDistance = i * step;
            // Guards the last index, which the inclusive loop bound could push past the segment
            // end.
            if (currentDistance > distance) break;

            class_243 pos = from.method_1019(direction.method_1021(currentDistance));
            // The index restarts at 0 on every segment, so cycling textures restart at each tick
            // boundary.
            String particleTexture = particleTexture(mode, i);
            renderParticle(matrices, pos, size, color, particleTexture);
        }
    }

    public String particleTexture(String mode, int index) {
        // The first matching mode cycles through all eight textures by index modulo 8.
        if (StringCipher.decrypt("").equals(mode)) {
            String[] particles = {"dollar", "star1", "heart", "snowflake", "spark_1", "spark_2", "spark_3", "spark_4"};
            return "particles/" + particles[index % particles.length];
        }

        if (StringCipher.decrypt("").equals(mode)) {
            return "particles/star1";
        }
        if (StringCipher.decrypt("").equals(mode)) {
            return "particles/heart";
        }
        if (StringCipher.decrypt("").equals(mode)) {
            return "particles/snowflake";
        }
        if (StringCipher.decrypt("").equals(mode)) {
            return "particles/dollar";
        }
        if (StringCipher.decrypt("").equals(mode)) {
            // Cycles spark_1 to spark_4 using index modulo 4.
            return "particles/spark_" + (1 + (index % 4));
        }
        if (StringCipher.decrypt("").equals(mode)) {
            return "particles/ball";
        }
        if (StringCipher.decrypt("").equals(mode)) {
            return "particles/glow";
        }
        return "particles/star1";
    }

    /**
     * Draws one camera-facing textured square centered on pos, tinted with the packed ARGB value
     * of color.
     */
    public void renderParticle(class_4587 matrices, class_243 pos, float size, Color color, String texturePath) {
        RenderSystem.setShaderTexture(0, TextureCache.getImage(texturePath));
        RenderSystem.setShader(class_10142.field_53880);

        matrices.method_22903();
        matrices.method_22904(pos.field_1352, pos.field_1351, pos.field_1350);

        // Billboard the quad towards the camera
        class_4184 camera = mc.field_1773.method_19418();
        // The two rotations undo the camera's yaw and pitch so the quad's face points at the
        // viewer.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(-camera.method_19330()));
        matrices.method_22907(class_7833.field_40714.rotationDegrees(camera.method_19329()));

        Matrix4f matrix = matrices.method_23760().method_23761();
        // Four vertices in quad mode form one square, with UVs spanning the full texture from 0 to
        // 1.
        class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1575);
        float halfSize = size / 2f;

        buffer.method_22918(matrix, -halfSize, -halfSize, 0).method_22913(0, 0).method_39415(color.getRGB());
        buffer.method_22918(matrix, -halfSize, halfSize, 0).method_22913(0, 1).method_39415(color.getRGB());
        buffer.method_22918(matrix, halfSize, halfSize, 0).method_22913(1, 1).method_39415(color.getRGB());
        buffer.method_22918(matrix, halfSize, -halfSize, 0).method_22913(1, 0).method_39415(color.getRGB());

        // Each particle is submitted right away, and the pop restores the matrix that
        // renderTrail's caller shares.
        class_286.method_43433(buffer.method_60800());
        matrices.method_22909();
    }

    /**
     * Finds the closest other living player whose slightly enlarged box the segment crosses, or
     * null if none.
     */
    public EntityHit raycastEntities(class_243 from, class_243 to) {
        class_1297 bestEntity = null;
        class_243 bestHitPos = null;
        double bestDistance = Double.MAX_VALUE;
        // The search box is the segment's bounds grown by 1, a cheap prefilter before the exact
        // segment test.
        class_238 searchBox = new class_238(from, to).method_1014(1);

        for (class_1657 player : mc.field_1687.method_18456()) {
            // The local player is excluded so projectiles are never predicted to hit the viewer.
            if (player == mc.field_1724 || !player.method_5805()) continue;

            // The 0.2 margin makes near misses count as hits for prediction.
            class_238 box = player.method_5829().method_1014(0.2);
            if (!box.method_994(searchBox)) continue;

            Optional<class_243> hit = box.method_992(from, to);
            if (hit.isEmpty()) continue;

            // This distance is only compared with other candidates, so the ranking by nearness to
            // from is all that matters.
            double distance = from.method_1025(hit.get());
            if (distance < bestDistance) {
                bestDistance = distance;
                bestEntity = player;
                bestHitPos = hit.get();
            }
        }

        return bestEntity == null || bestHitPos == null ? null : new EntityHit(bestEntity, bestHitPos);
    }

    /**
     * Draws each predicted player's current bounding box as a faint fill with a stronger outline
     * in the predicting trail's color.
     */
    public void renderHits(class_4587 matrices, Map<Integer, PredictedHit> frameHits) {
        for (PredictedHit hit : frameHits.values()) {
            class_1309 entity = hit.entity;
            class_238 box = entity.method_5829();

            // Alpha 220 for the edges and 40 for the faces keeps the player visible through the
            // fill.
            Color outline = new Color(hit.color.getRed(), hit.color.getGreen(), hit.color.getBlue(), 220);
            Color fill = new Color(hit.color.getRed(), hit.color.getGreen(), hit.color.getBlue(), 40);

            renderBoxFill(matrices, box, fill);
            renderBoxOutline(matrices, box, outline, 1.35f);
        }
    }

    /**
     * Writes the six faces of the box as quads in one buffer and submits it once.
     */
    public void renderBoxFill(class_4587 matrices, class_238 box, Color color) {
        Matrix4f matrix = matrices.method_23760().method_23761();
        class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1576);

        float x1 = (float) box.field_1323;
        float y1 = (float) box.field_1322;
        float z1 = (float) box.field_1321;
        float x2 = (float) box.field_1320;
        float y2 = (float) box.field_1325;
        float z2 = (float) box.field_1324;

        quad(buffer, matrix, x1, y1, z1, x2, y1, z1, x2, y2, z1, x1, y2, z1, color);
        quad(buffer, matrix, x1, y1, z2, x1, y2, z2, x2, y2, z2, x2, y1, z2, color);
        quad(buffer, matrix, x1, y1, z1, x1, y2, z1, x1, y2, z2, x1, y1, z2, color);
        quad(buffer, matrix, x2, y1, z1, x2, y1, z2, x2, y2, z2, x2, y2, z1, color);
        quad(buffer, matrix, x1, y1, z1, x1, y1, z2, x2, y1, z2, x2, y1, z1, color);
        quad(buffer, matrix, x1, y2, z1, x2, y2, z1, x2, y2, z2, x1, y2, z2, color);

        class_286.method_43433(buffer.method_60800());
    }

    /**
     * Writes the twelve edges as vertex pairs; the line width is reset in finally even if
     * submission throws.
     */
    public void renderBoxOutline(class_4587 matrices, class_238 box, Color color, float lineWidth) {
        Matrix4f matrix = matrices.method_23760().method_23761();
        RenderSystem.lineWidth(lineWidth);
        try {
            class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_29344, class_290.field_1576);

            float x1 = (float) box.field_1323;
            float y1 = (float) box.field_1322;
            float z1 = (float) box.field_1321;
            float x2 = (float) box.field_1320;
            float y2 = (float) box.field_1325;
            float z2 = (float) box.field_1324;

            line(buffer, matrix, x1, y1, z1, x2, y1, z1, color);
            line(buffer, matrix, x2, y1, z1, x2, y1, z2, color);
            line(buffer, matrix, x2, y1, z2, x1, y1, z2, color);
            line(buffer, matrix, x1, y1, z2, x1, y1, z1, color);
            line(buffer, matrix, x1, y2, z1, x2, y2, z1, color);
            line(buffer, matrix, x2, y2, z1, x2, y2, z2, color);
            line(buffer, matrix, x2, y2, z2, x1, y2, z2, color);
            line(buffer, matrix, x1, y2, z2, x1, y2, z1, color);
            line(buffer, matrix, x1, y1, z1, x1, y2, z1, color);
            line(buffer, matrix, x2, y1, z1, x2, y2, z1, color);
            line(buffer, matrix, x1, y1, z2, x1, y2, z2, color);
            line(buffer, matrix, x2, y1, z2, x2, y2, z2, color);

            class_286.method_43433(buffer.method_60800());
        } finally {
            RenderSystem.lineWidth(1.0f);
        }
    }

    /**
     * Only appends four colored vertices; the caller owns the buffer and must submit it.
     */
    public void quad(class_4588 buffer, Matrix4f matrix, float x1, float y1, float z1, float x2, float y2, float z2, float x3, float y3, float z3, float x4, float y4, float z4, Color color) {
        buffer.method_22918(matrix, x1, y1, z1).method_1336(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        buffer.method_22918(matrix, x2, y2, z2).method_1336(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        buffer.method_22918(matrix, x3, y3, z3).method_1336(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        buffer.method_22918(matrix, x4, y4, z4).method_1336(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
    }

    /**
     * Appends two colored vertices for one line segment; submission is left to the caller.
     */
    public void line(class_4588 buffer, Matrix4f matrix, float x1, float y1, float z1, float x2, float y2, float z2, Color color) {
        buffer.method_22918(matrix, x1, y1, z1).method_1336(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        buffer.method_22918(matrix, x2, y2, z2).method_1336(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
    }

    /**
     * Arrows, tridents and splash projectiles fall by 0.05 per tick, and every other kind that
     * collectProjectiles lets through falls by 0.03.
     */
    public double gravityOf(class_1297 entity) {
        if (entity instanceof class_1667 || entity instanceof class_1685) {
            return 0.05;
        }
        if (entity instanceof class_3857 thrown && thrown.method_7495().method_7909() instanceof class_1828) {
            return 0.05;
        }
        return 0.03;
    }

    /**
     * All projectiles share the same 0.99 factor, so the argument has no effect.
     */
    public double dragOf(class_1297 entity) {
        return 0.99;
    }

    // Outside of fluids the projectile's own drag applies, inside them a fixed 0.8
    public class_243 nextMotion(class_243 pos, class_243 motion, double drag, double gravity) {
        class_243 adjusted = mc.field_1687.method_8316(class_2338.method_49638(pos)).method_15769()
                ? motion.method_1021(drag)
                : motion.method_1021(0.8);
        // Damping is applied before gravity: motion (0,1,0) in air with drag 0.99 and gravity 0.05
        // becomes (0,0.94,0).
        return adjusted.method_1023(0, gravity, 0);
    }
}
