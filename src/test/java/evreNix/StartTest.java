package evreNix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import axfGwQ.NfiAmhx.Module;
import axfGwQ.NfiAmhx.Projection;
import example.Host;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.minecraft.class_286;
import net.minecraft.class_293;

import org.joml.Vector2f;
import org.junit.jupiter.api.Test;

import xKc.TogeT.ModuleManager;

public class StartTest {
    @Test
    public void initializerRegistersModulesAndHooks() throws InterruptedException {
        Fixture.reset();
        // Modules are listed in the order the initializer registers them.
        assertEquals(java.util.List.of("Predictions", "Skeleton ESP", "HUD", "Notifications", "Optimization", "Style"),
                ModuleManager.getInstance().getModules().stream().map(Module::getName).toList());
        assertTrue(Hud.getInstance().isEnabled() && Notifications.getInstance().isEnabled());
        assertTrue(ConfigManager.getInstance().autoConfigLoaded);

        // Eight frames let the world and HUD hooks run and the animations finish.
        Fixture.frames(8);
        // the world hook fed Projection: the point straight ahead is the centre of the screen
        Vector2f centre = Projection.project(0, 65.53F - 10F * (float) Math.tan(Math.toRadians(15)), 10);
        // Worked numbers: the eye is at 64 + 1.53 = 65.53; looking 15° down, 10 blocks ahead is
        // 10×tan 15° ≈ 2.68 lower, which must project to the centre 480,270 of 960x540.
        assertEquals(480, centre.x, 1);
        assertEquals(270, centre.y, 1);
        // the HUD hook drew the target HUD of the player under the crosshair
        assertTrue(Fixture.texts().contains("Steve"));
        assertTrue(class_286.DRAWN.stream().anyMatch(b -> b.mode == class_293.class_5596.field_27381));

        // the stopping hook saves the auto config and returns
        ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(Host.client);
    }
}
