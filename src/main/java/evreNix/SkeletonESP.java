package evreNix;

import BaoJRs.v3VWFOC.StringCipher;
import BaoJRs.v3VWFOC.EventListener;
import BaoJRs.v3VWFOC.u976u539u3b8u3e1u43c;

import RJX.TextUtils;
import RJX.Theme;
import RJX.Optimization;

import VcJT.We3Vr.w9K.BoolSetting;
import VcJT.We3Vr.w9K.Render3DEvents;

import YDKX.FriendManager;

import axfGwQ.NfiAmhx.Module;

import bP5.JNlJUJ.g1mxBmY.MultiBooleanSetting;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import dZaq.Wyek2.u30a3u30d5u54fu30a3u3063u30d1u905;

import fS2E.BTVpLAK.ModuleInfo;
import fS2E.BTVpLAK.u4b3u551u30b0u932u304cu4dbu4fcu3084u30c2u3045;
import fS2E.BTVpLAK.EventHandle;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import net.minecraft.class_10142;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1306;
import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1835;
import net.minecraft.class_243;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_7833;

import org.joml.Matrix4f;
import org.joml.Vector3f;

@ModuleInfo(name = "Skeleton ESP", category = Category.RENDER, description = "Отображает скелет игроков")
@u976u539u3b8u3e1u43c
@u4b3u551u30b0u932u304cu4dbu4fcu3084u30c2u3045
@u30a3u30d5u54fu30a3u3063u30d1u905
public class SkeletonESP extends Module {

    @Getter
    public static final SkeletonESP instance = new SkeletonESP();

    public final MultiBooleanSetting targets = new MultiBooleanSetting(StringCipher.decrypt(""))
            .value(
                    new BoolSetting(StringCipher.decrypt("")).value(true),
                    new BoolSetting(StringCipher.decrypt("")).value(false),
                    new BoolSetting(StringCipher.decrypt("")).value(false)
            );

    public SkeletonESP() {
        addSettings(targets);
    }

    @Override
    public void onEvent() {
        EventHandle renderEvent = Render3DEvents.getInstance().subscribe(new EventListener((Render3DEvents.Render3DEventData event) -> {
            if (Optimization.getInstance().isHeavyModulesOptimized()) return;
            if (mc.field_1687 == null || mc.field_1724 == null) return;

            class_4587 matrixStack = event.matrixStack();
            class_243 camera = mc.method_1561().field_4686.method_19326();

            matrixStack.method_22903();
            matrixStack.method_22904(-camera.field_1352, -camera.field_1351, -camera.field_1350);

            RenderSystem.disableDepthTest();
            RenderSystem.depthMask(false);
            RenderSystem.enableBlend();
            RenderSystem.blendFuncSeparate(
                    GlStateManager.class_4535.SRC_ALPHA,
                    GlStateManager.class_4534.ONE_MINUS_SRC_ALPHA,
                    GlStateManager.class_4535.ONE,
                    GlStateManager.class_4534.ZERO
            );
            RenderSystem.setShader(class_10142.field_53876);
            RenderSystem.lineWidth(2F);

            try {
                for (class_1297 entity : mc.field_1687.method_18112()) {
                    if (!(entity instanceof class_1657 player)) continue;
                    if (!shouldRenderPlayer(player)) continue;
                    if (!TextUtils.canSee(player.method_19538())) continue;

                    renderPlayer(matrixStack, player, event.partialTicks());
                }
            } finally {
                RenderSystem.lineWidth(1F);
                RenderSystem.depthMask(true);
                RenderSystem.enableDepthTest();
                RenderSystem.disableBlend();
                RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
                matrixStack.method_22909();
            }
        }));

        addEvents(renderEvent);
    }

    public void renderPlayer(class_4587 matrixStack, class_1657 player, float tickDelta) {
        if (player == mc.field_1724 && mc.field_1690.method_31044().method_31034()) return;

        double x = class_3532.method_16436(tickDelta, player.field_6014, player.method_23317());
        double y = class_3532.method_16436(tickDelta, player.field_6036, player.method_23318());
        double z = class_3532.method_16436(tickDelta, player.field_5969, player.method_23321());
        float bodyYaw = class_3532.method_17821(tickDelta, player.field_6220, player.field_6283);
        float headYaw = class_3532.method_17821(tickDelta, player.field_6259, player.field_6241);
        float pitch = class_3532.method_16439(tickDelta, player.field_6004, player.method_36455());
        float swing = player.field_42108.method_48572(tickDelta);
        float swingAmount = player.field_42108.method_48570(tickDelta);
        float handSwing = player.method_6055(tickDelta);
        float poseHeight = player.method_18377(player.method_18376()).comp_2186();
        boolean elytra = player.method_6128();
        boolean sneak = player.method_5715();
        boolean swimming = player.method_5681() || (player.method_5799() && !player.method_24828());

        Color lineColor = Theme.gradient(player.field_6012 * 2 % 360);

        for (class_243[] bone : buildBones(player, x, y, z, bodyYaw, headYaw, pitch, swing, swingAmount, handSwing, poseHeight, elytra, sneak, swimming)) {
            drawBone(matrixStack, bone[0], bone[1], lineColor);
        }
    }

    public boolean shouldRenderPlayer(class_1657 player) {
        if (!player.method_5805() || player.method_5767() || player.method_6113()) return false;

        if (player == mc.field_1724) {
            return targets.isEnabled(StringCipher.decrypt(""))
                    && !mc.field_1690.method_31044().method_31034();
        }

        boolean friend = FriendManager.getInstance()
                .contains(player.method_5477().getString());
        if (friend) {
            return targets.isEnabled(StringCipher.decrypt(""));
        }
        return targets.isEnabled(StringCipher.decrypt(""));
    }

    public List<class_243[]> buildBones(
            class_1657 player,
            double x,
            double y,
            double z,
            float bodyYaw,
            float headYaw,
            float pitch,
            float swing,
            float swingAmount,
            float handSwing,
            float height,
            boolean elytra,
            boolean sneak,
            boolean swimming
    ) {
        List<class_243[]> bones = new ArrayList<>();
        class_4587 matrixStack = new class_4587();
        matrixStack.method_22903();

        matrixStack.method_22904(x, y, z);
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(-bodyYaw));

        float bodyPitch = 0.0F;
        if (elytra) {
            bodyPitch = 1.57F + pitch / 57.2958F;
        } else if (swimming) {
            bodyPitch = 1.25F;
        } else if (sneak) {
            bodyPitch = 0.34F;
        }

        if (sneak && !elytra && !swimming) {
            matrixStack.method_22904(0.0, 0.03, -0.015);
        } else if (swimming) {
            matrixStack.method_22904(0.0, 0.12, 0.06);
        }

        if (elytra || sneak || swimming) {
            matrixStack.method_22907(class_7833.field_40714.rotationDegrees(bodyPitch * 57.2958F));
        }

        matrixStack.method_22903();
        matrixStack.method_46416(0.0F, height * (sneak ? 0.67F : 0.75F), 0.0F);
        class_243 neck = getJointPosition(matrixStack);

        matrixStack.method_22903();
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(bodyYaw - headYaw));
        if (!elytra) {
            matrixStack.method_22907(class_7833.field_40714.rotationDegrees(pitch));
        }
        matrixStack.method_46416(0.0F, height * (sneak ? 0.12F : 0.15F), sneak ? 0.012F : 0.0F);
        class_243 head = getJointPosition(matrixStack);
        matrixStack.method_22909();

        swingAmount = Math.min(swingAmount, 1.0F) * 0.5F;
        PoseState pose = computePose(player, pitch, headYaw - bodyYaw, handSwing, swimming, elytra);

        matrixStack.method_22903();
        matrixStack.method_22904(0.25, 0.0, 0.0);
        class_243 leftShoulder = getJointPosition(matrixStack);

        float leftArmRotation = elytra
                ? -0.2F
                : class_3532.method_15362(swing * 0.6662F + (float) Math.PI) * 0.8F * swingAmount;
        if (swimming) {
            leftArmRotation = class_3532.method_15362((player.field_6012 + handSwing) * 0.45F + (float) Math.PI) * 0.55F;
        }
        leftArmRotation += pose.leftArmPitch;
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(pose.leftArmYaw));
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(-5.0F + pose.leftArmRoll));
        if (elytra) {
            matrixStack.method_22907(class_7833.field_40718.rotationDegrees(-5.0F));
        }
        matrixStack.method_22907(class_7833.field_40714.rotationDegrees(leftArmRotation * 57.2958F));
        matrixStack.method_22904(0.0, -0.5, 0.0);
        class_243 leftHand = getJointPosition(matrixStack);
        class_243 leftElbow = leftShoulder.method_35590(leftHand, 0.5);
        matrixStack.method_22909();

        matrixStack.method_22903();
        matrixStack.method_22904(-0.25, 0.0, 0.0);
        class_243 rightShoulder = getJointPosition(matrixStack);

        float rightArmRotation = elytra
                ? -0.2F
                : class_3532.method_15362(swing * 0.6662F) * 0.8F * swingAmount;
        if (swimming) {
            rightArmRotation = class_3532.method_15362((player.field_6012 + handSwing) * 0.45F) * 0.55F;
        }
        rightArmRotation += pose.rightArmPitch;
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(pose.rightArmYaw));
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(5.0F + pose.rightArmRoll));
        if (elytra) {
            matrixStack.method_22907(class_7833.field_40718.rotationDegrees(5.0F));
        }

        if (handSwing > 0.0F && !elytra) {
            float swingProgress = 1.0F - handSwing;
            swingProgress *= swingProgress;
            float swingRotation = class_3532.method_15374(swingProgress * (float) Math.PI);
            float headYawDiff = headYaw - bodyYaw;
            float yawFactor = class_3532.method_15363(headYawDiff / 75.0F, -1.0F, 1.0F);
            matrixStack.method_22907(class_7833.field_40716.rotationDegrees(swingRotation * 15.0F * yawFactor));
            rightArmRotation += -swingRotation * 0.8F;
        }

        matrixStack.method_22907(class_7833.field_40714.rotationDegrees(rightArmRotation * 57.2958F));
        matrixStack.method_22904(0.0, -0.5, 0.0);
        class_243 rightHand = getJointPosition(matrixStack);
        class_243 rightElbow = rightShoulder.method_35590(rightHand, 0.5);
        matrixStack.method_22909();
        matrixStack.method_22909();

        matrixStack.method_22903();
        matrixStack.method_46416(0.0F, height * (sneak ? 0.46F : 0.5F), sneak ? -0.01F : 0.0F);
        class_243 waist = getJointPosition(matrixStack);
        matrixStack.method_22909();

        matrixStack.method_22903();
        matrixStack.method_46416(0.0F, height * (sneak ? 0.28F : 0.3F), sneak ? -0.01F : 0.0F);
        class_243 pelvis = getJointPosition(matrixStack);

        matrixStack.method_22903();
        matrixStack.method_22904(0.125, 0.0, 0.0);
        class_243 leftHip = getJointPosition(matrixStack);
        float leftLegRotation = class_3532.method_15362(swing * 0.6662F) * 0.5F * swingAmount;
        if (elytra) {
            leftLegRotation = 0.1F;
        } else if (swimming) {
            leftLegRotation = class_3532.method_15362((player.field_6012 + handSwing) * 0.45F) * 0.35F - 0.12F;
        }
        matrixStack.method_22907(class_7833.field_40714.rotationDegrees(leftLegRotation * 57.2958F));
        matrixStack.method_22904(0.0, -0.25, 0.0);
        class_243 leftKnee = getJointPosition(matrixStack);
        matrixStack.method_22907(class_7833.field_40714.rotationDegrees(Math.abs(leftLegRotation) * 15.0F));
        matrixStack.method_22904(0.0, -0.25, 0.0);
        class_243 leftFoot = getJointPosition(matrixStack);
        matrixStack.method_22909();

        matrixStack.method_22903();
        matrixStack.method_22904(-0.125, 0.0, 0.0);
        class_243 rightHip = getJointPosition(matrixStack);
        float rightLegRotation = class_3532.method_15362(swing * 0.6662F + (float) Math.PI) * 0.5F * swingAmount;
        if (elytra) {
            rightLegRotation = 0.1F;
        } else if (swimming) {
            rightLegRotation = class_3532.method_15362((player.field_6012 + handSwing) * 0.45F + (float) Math.PI) * 0.35F - 0.12F;
        }
        matrixStack.method_22907(class_7833.field_40714.rotationDegrees(rightLegRotation * 57.2958F));
        matrixStack.method_22904(0.0, -0.25, 0.0);
        class_243 rightKnee = getJointPosition(matrixStack);
        matrixStack.method_22907(class_7833.field_40714.rotationDegrees(Math.abs(rightLegRotation) * 15.0F));
        matrixStack.method_22904(0.0, -0.25, 0.0);
        class_243 rightFoot = getJointPosition(matrixStack);
        matrixStack.method_22909();
        matrixStack.method_22909();
        matrixStack.method_22909();

        bones.add(new class_243[]{neck, head});
        bones.add(new class_243[]{neck, waist});
        bones.add(new class_243[]{waist, pelvis});
        bones.add(new class_243[]{neck, leftShoulder});
        bones.add(new class_243[]{neck, rightShoulder});
        bones.add(new class_243[]{leftShoulder, leftElbow});
        bones.add(new class_243[]{leftElbow, leftHand});
        bones.add(new class_243[]{rightShoulder, rightElbow});
        bones.add(new class_243[]{rightElbow, rightHand});
        bones.add(new class_243[]{pelvis, leftHip});
        bones.add(new class_243[]{pelvis, rightHip});
        bones.add(new class_243[]{leftHip, leftKnee});
        bones.add(new class_243[]{leftKnee, leftFoot});
        bones.add(new class_243[]{rightHip, rightKnee});
        bones.add(new class_243[]{rightKnee, rightFoot});
        return bones;
    }

    public PoseState computePose(class_1657 player, float pitch, float headYawDiff, float handSwing, boolean swimming, boolean elytra) {
        PoseState pose = new PoseState();
        if (elytra) return pose;

        float pitchRad = pitch / 57.2958F;
        float headYawFactor = class_3532.method_15363(headYawDiff / 65.0F, -1.0F, 1.0F);
        class_1306 mainArm = player.method_6068();

        if (swimming) {
            pose.leftArmPitch -= 0.35F;
            pose.rightArmPitch -= 0.35F;
            pose.leftForearmPitch += 18.0F;
            pose.rightForearmPitch += 18.0F;
        }

        if (player.method_6115()) {
            class_1268 activeHand = player.method_6058();
            boolean rightActive = (activeHand == class_1268.field_5808 && mainArm == class_1306.field_6183)
                    || (activeHand == class_1268.field_5810 && mainArm == class_1306.field_6182);
            class_1799 stack = player.method_6030();

            if (stack.method_7909() instanceof class_1753 || stack.method_7909() instanceof class_1764) {
                pose.rightArmPitch -= 1.25F + pitchRad * 0.35F;
                pose.leftArmPitch -= 1.1F + pitchRad * 0.2F;
                pose.rightArmYaw -= 18.0F + headYawFactor * 12.0F;
                pose.leftArmYaw += 18.0F - headYawFactor * 12.0F;
                pose.rightForearmPitch += 10.0F;
                pose.leftForearmPitch += 8.0F;
            } else if (stack.method_7909() instanceof class_1835) {
                if (rightActive) {
                    pose.rightArmPitch -= 1.7F;
                    pose.rightArmYaw -= 10.0F;
                    pose.rightForearmPitch += 12.0F;
                } else {
                    pose.leftArmPitch -= 1.7F;
                    pose.leftArmYaw += 10.0F;
                    pose.leftForearmPitch += 12.0F;
                }
            } else if (stack.method_7909() instanceof class_1819 || player.method_6039()) {
                if (rightActive) {
                    pose.rightArmPitch -= 0.8F;
                    pose.rightArmYaw -= 26.0F;
                    pose.rightForearmPitch += 34.0F;
                } else {
                    pose.leftArmPitch -= 0.8F;
                    pose.leftArmYaw += 26.0F;
                    pose.leftForearmPitch += 34.0F;
                }
            } else {
                if (rightActive) {
                    pose.rightArmPitch -= 1.15F;
                    pose.rightArmYaw -= 12.0F;
                    pose.rightForearmPitch += 24.0F;
                } else {
                    pose.leftArmPitch -= 1.15F;
                    pose.leftArmYaw += 12.0F;
                    pose.leftForearmPitch += 24.0F;
                }
            }
        }

        if (handSwing > 0.0F) {
            float attack = class_3532.method_15374((1.0F - (1.0F - handSwing) * (1.0F - handSwing)) * (float) Math.PI);
            if (mainArm == class_1306.field_6183) {
                pose.rightArmPitch -= attack * 0.9F;
                pose.rightForearmPitch += attack * 18.0F;
                pose.rightArmYaw -= attack * 18.0F;
                pose.rightArmRoll += attack * 7.0F;
            } else {
                pose.leftArmPitch -= attack * 0.9F;
                pose.leftForearmPitch += attack * 18.0F;
                pose.leftArmYaw += attack * 18.0F;
                pose.leftArmRoll -= attack * 7.0F;
            }
        }

        if (player.field_6235 > 0) {
            float hurt = player.field_6235 / 10.0F;
            pose.leftArmRoll -= hurt * 3.0F;
            pose.rightArmRoll += hurt * 3.0F;
        }

        return pose;
    }

    public class_243 getJointPosition(class_4587 matrixStack) {
        Vector3f pos = matrixStack.method_23760().method_23761().transformPosition(0.0F, 0.0F, 0.0F, new Vector3f());
        return new class_243(pos.x, pos.y, pos.z);
    }

    public void drawBone(class_4587 matrixStack, class_243 start, class_243 end, Color color) {
        Matrix4f matrix = matrixStack.method_23760().method_23761();
        class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_29344, class_290.field_1576);

        buffer.method_22918(matrix, (float) start.field_1352, (float) start.field_1351, (float) start.field_1350)
                .method_1336(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        buffer.method_22918(matrix, (float) end.field_1352, (float) end.field_1351, (float) end.field_1350)
                .method_1336(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());

        class_286.method_43433(buffer.method_60800());
    }

    @u30a3u30d5u54fu30a3u3063u30d1u905
    public static final class PoseState {
        public float leftArmPitch;
        public float rightArmPitch;
        public float leftArmYaw;
        public float rightArmYaw;
        public float leftArmRoll;
        public float rightArmRoll;
        public float leftForearmPitch;
        public float rightForearmPitch;
    }
}
