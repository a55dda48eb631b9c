package evreNix;

import static org.junit.jupiter.api.Assertions.*;

import example.Host;

import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_2561;
import net.minecraft.class_3675;
import net.minecraft.class_408;

import org.junit.jupiter.api.Test;

public class KeybindListTest {
    static KeybindList list() {
        // The keybind list is the third HUD element; the cast fails if that order changes.
        return (KeybindList) Hud.getInstance().elements.get(2);
    }

    static void openChat() {
        class_408 chat = new class_408();
        Host.client.field_1755 = chat;
        // Fired by hand with the stub window's 960x540 so the list's hooks see the chat screen as
        // open.
        ScreenEvents.AFTER_INIT.invoker().afterInit(Host.client, chat, 960, 540);
    }

    static List<String> chat() {
        // Keeps only the on/off messages, since "включён" and "выключен" both contain "ключ".
        return Fixture.chat().stream().map(class_2561::getString).filter(s -> s.contains("ключ")).toList();
    }

    // P toggles Predictions on once while held, the list shows it with its key; pressed again it goes off and its row leaves
    @Test
    public void bindKeyTogglesModuleAndListShowsIt() throws InterruptedException {
        Fixture.reset();
        PredictionsModule predictions = PredictionsModule.getInstance();
        // 80 is GLFW's P.
        predictions.setBind(80);
        class_3675.PRESSED.add(80);
        // Eight frames with the key held must still toggle only once.
        Fixture.frames(8);
        assertTrue(predictions.isEnabled());
        assertEquals(List.of("Predictions включён"), chat());
        assertTrue(Fixture.texts().containsAll(List.of("Predictions", "P")));

        class_3675.PRESSED.remove(80);
        // One frame with the key up, so the next press counts as new.
        Fixture.frames(1);
        class_3675.PRESSED.add(80);
        Fixture.frames(8);
        assertFalse(predictions.isEnabled());
        assertEquals(List.of("Predictions включён", "Predictions выключен"), chat());
        assertFalse(Fixture.texts().contains("Predictions"));
        assertFalse(Fixture.texts().contains("P"));
    }

    // a key going down in the chat screen toggles nothing, not even once the screen closes while it is held; one key toggles all its modules once
    @Test
    public void keyRules() throws InterruptedException {
        Fixture.reset();
        PredictionsModule.getInstance().setBind(80);
        openChat();
        class_3675.PRESSED.add(80);
        Fixture.frames(2);
        // The screen closes while P is still held, and that must not count as a press.
        Host.client.field_1755 = null;
        Fixture.frames(2);
        assertFalse(PredictionsModule.getInstance().isEnabled());
        assertTrue(chat().isEmpty());

        class_3675.PRESSED.clear();
        SkeletonESP.getInstance().setBind(80);
        // A frame with the key up before the shared bind is pressed.
        Fixture.frames(1);
        class_3675.PRESSED.add(80);
        Fixture.frames(3);
        assertTrue(PredictionsModule.getInstance().isEnabled() && SkeletonESP.getInstance().isEnabled());
        // One message per module bound to the key.
        assertEquals(2, chat().size());
    }

    // HUD module and modules without a key or turned off are left out; the sample row only in chat with nothing bound
    @Test
    public void listDataRules() {
        Fixture.reset();
        // 75 and 76 are GLFW's K and L; HUD stays out although bound, and Skeleton ESP is bound
        // but off.
        Hud.getInstance().setBind(75);
        SkeletonESP.getInstance().setBind(76);
        PredictionsModule.getInstance().setEnabled(true, true);
        // Predictions is on but has no key, so nothing shows outside chat.
        assertTrue(list().getCurrentData().isEmpty());
        openChat();
        // In chat with nothing shown, one sample row stands in.
        assertEquals(1, list().getCurrentData().size());

        PredictionsModule.getInstance().setBind(80);
        // Once a module that is on has a key, the sample row gives way to it.
        assertEquals(Set.of("Predictions"), list().getCurrentData().keySet());
        assertEquals("P", list().getCurrentData().get("Predictions").text());
    }
}
