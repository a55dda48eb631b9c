/*
 * Tests ConfigManager on the shared singleton: saving, listing and removing a named config, and
 * key lookup with aliases. It also checks that each setting kind reads its JSON value or keeps its
 * old value when the JSON type is wrong. The last test watches System.err to tell whether a save
 * was attempted.
 */
package evreNix;

import static org.junit.jupiter.api.Assertions.*;

import BaoJRs.v3VWFOC.ModeSetting;
import BaoJRs.v3VWFOC.TextSetting;

import VcJT.We3Vr.w9K.BoolSetting;
import VcJT.We3Vr.w9K.IntegerSetting;

import YDKX.FloatSetting;

import bP5.JNlJUJ.g1mxBmY.ColorSetting;
import bP5.JNlJUJ.g1mxBmY.MultiBooleanSetting;
import bP5.JNlJUJ.g1mxBmY.Setting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

public class ConfigManagerTest {
    static JsonElement json(String text) {
        return JsonParser.parseString(text);
    }

    static <T> T apply(Setting<T> setting, String value) {
        // Applies the JSON to the setting for the Predictions module and returns the setting's
        // resulting value.
        ConfigManager.getInstance().applySetting(PredictionsModule.getInstance(), setting, json(value));
        return setting.getValue();
    }

    // save writes a config with an entry per registered module; it is listed, and remove deletes it
    @Test
    public void saveListAndRemove() {
        Fixture.reset();
        ConfigManager configs = ConfigManager.getInstance();
        // A saved config gets an entry for each registered module, and no entry for an unknown
        // name.
        configs.save("demo");
        assertTrue(configs.exists("demo"));
        assertTrue(configs.hasModuleEntry("demo", "Predictions"));
        assertTrue(configs.hasModuleEntry("demo", "Skeleton ESP"));
        assertFalse(configs.hasModuleEntry("demo", "Nope"));
        assertFalse(configs.getConfigsNames().isEmpty());
        configs.remove("demo");
        assertFalse(configs.exists("demo"));
        assertFalse(configs.hasModuleEntry("demo", "Predictions"));
    }

    // exact alias, then the name case-insensitively, then a normalised alias, else null
    @Test
    public void findMatchingKeyOrder() {
        Fixture.reset();
        ConfigManager configs = ConfigManager.getInstance();
        String[] aliases = {"Old"};
        // The exact alias "Old" beats "speed". In the next case "SPEED" matches the name ignoring
        // case and wins over "old"; "OLD" is found only through the normalised alias.
        assertEquals("Old", configs.findMatchingKey(json("{\"speed\":1,\"Old\":2}").getAsJsonObject(), "Speed", aliases));
        assertEquals("SPEED", configs.findMatchingKey(json("{\"old\":1,\"SPEED\":2}").getAsJsonObject(), "Speed", aliases));
        assertEquals("OLD", configs.findMatchingKey(json("{\"x\":1,\"OLD\":2}").getAsJsonObject(), "Speed", aliases));
        assertNull(configs.findMatchingKey(json("{\"x\":1}").getAsJsonObject(), "Speed", aliases));
    }

    // each kind of setting takes its JSON value; a wrong-typed value leaves it as it was
    @Test
    public void applySettingKinds() {
        Fixture.reset();
        assertTrue(apply(new BoolSetting(""), "true"));
        assertEquals("abc", apply(new TextSetting(""), "\"abc\""));
        // 1.3 with a step of 0.5 ends up as 1.5.
        assertEquals(1.5F, apply(new FloatSetting("").step(0.5F), "1.3"), 1e-6);
        assertEquals("B", apply(new ModeSetting("").values("A", "B"), "\"B\""));
        assertEquals(7, apply(new IntegerSetting(""), "7"));
        MultiBooleanSetting multi = new MultiBooleanSetting("").value(new BoolSetting("").value(true), new BoolSetting("").value(true));
        // An object keyed by setting name sets the matching sub-settings; both have the same name,
        // so both become false.
        assertEquals(List.of(false, false), apply(multi, "{\"\":false}").stream().map(BoolSetting::getValue).toList());
        assertEquals(new Color(9, 9, 9, 9), apply(new ColorSetting(""), "{\"\":9}"));

        // Each wrong-typed value below leaves the setting unchanged: true stays true, 0 stays 0, 2
        // stays 2 and the colour stays at its white default.
        assertTrue(apply(new BoolSetting("").value(true), "{}"));
        assertEquals(0, apply(new IntegerSetting(""), "\"x\""));
        assertEquals(2F, apply(new FloatSetting("").value(2F), "{}"));
        assertEquals(Color.WHITE, apply(new ColorSetting(""), "5"));
        // multi still holds the two false values from the earlier apply.
        assertTrue(apply(multi, "true").stream().noneMatch(BoolSetting::getValue));
    }

    // a fresh manager does not save the auto config until load("") ran; afterwards save tries to write it
    @Test
    public void autoConfigSaveGuard() {
        Fixture.reset();
        PrintStream err = System.err;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        try {
            // Everything written to stderr is captured; any output counts as a save attempt.
            System.setErr(new PrintStream(seen, true));
            ConfigManager configs = new ConfigManager();
            configs.save("");
            assertEquals(0, seen.size());
            configs.load("");
            seen.reset();
            configs.save("");
            assertTrue(seen.size() > 0);
        } finally {
            System.setErr(err);
        }
    }
}
