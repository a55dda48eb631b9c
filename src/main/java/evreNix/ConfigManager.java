package evreNix;

import BaoJRs.v3VWFOC.ModeSetting;
import BaoJRs.v3VWFOC.StringCipher;
import BaoJRs.v3VWFOC.TextSetting;
import BaoJRs.v3VWFOC.u976u539u3b8u3e1u43c;

import VcJT.We3Vr.w9K.IntegerSetting;
import VcJT.We3Vr.w9K.BoolSetting;

import YDKX.FloatSetting;
import YDKX.u41bu308du4ffu30bcu306du30dbu57f;

import DraneVel.SCN2kp.u3051u37cu3a4u90cu43f;
import DraneVel.SCN2kp.MathUtil;

import axfGwQ.NfiAmhx.Module;

import bP5.JNlJUJ.g1mxBmY.ClientPaths;
import bP5.JNlJUJ.g1mxBmY.ColorSetting;
import bP5.JNlJUJ.g1mxBmY.MultiBooleanSetting;
import bP5.JNlJUJ.g1mxBmY.Setting;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Generated;

import xKc.TogeT.u54bu3093u3d1u4d2u401u54b;
import xKc.TogeT.ModuleManager;

@u976u539u3b8u3e1u43c
@u54bu3093u3d1u4d2u401u54b
@u3051u37cu3a4u90cu43f
@u41bu308du4ffu30bcu306du30dbu57f
public class ConfigManager {
    public static final ConfigManager instance = new ConfigManager();
    public static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    public static final int CONFIG_VERSION = 12;
    public static final Map<String, Map<String, String[]>> SETTING_ALIASES = createSettingAliases();
    public final Path CONFIG_DIR;
    public boolean isLoading = false;
    public boolean autoConfigLoaded = false;

    public boolean isLoading() {
        return isLoading;
    }

    public ConfigManager() {
        CONFIG_DIR = Paths.get(ClientPaths.CONFIG_PATH_MAIN);
        try {
            Files.createDirectories(CONFIG_DIR);
        } catch (IOException e) {
            throw new RuntimeException(StringCipher.decrypt(""), e);
        }
    }

    /**
     * 获取所有配置名称列表
     */
    public List<String> getConfigsNames() {
        File configDir = new File(ClientPaths.CONFIG_PATH_MAIN);
        if (!configDir.exists()) {
            return Collections.emptyList();
        }

        File[] files = configDir.listFiles((dir, name) -> name.endsWith(StringCipher.decrypt("")));
        if (files == null) {
            return Collections.emptyList();
        }

        return Arrays.stream(files)
                .map(f -> f.getName().replace(StringCipher.decrypt(""), ""))
                .map(this::sanitizeConfigName)
                .filter(name -> !name.isBlank())
                .distinct()
                .collect(Collectors.toList());
    }

    public String sanitizeConfigName(String name) {
        String sanitized = name == null ? "" : name.trim();
        sanitized = sanitized.replaceAll(StringCipher.decrypt(""), "");
        if (sanitized.contains("")) {
            sanitized = sanitized.replace("", "");
        }
        sanitized = sanitized.replaceAll(StringCipher.decrypt(""), " ").trim();
        return sanitized.isEmpty() ? "" : sanitized;
    }

    public Path resolveConfigPath(String name) {
        Path file = CONFIG_DIR.resolve(sanitizeConfigName(name) + "").normalize();
        if (!file.startsWith(CONFIG_DIR.normalize())) {
            throw new IllegalArgumentException("" + name);
        }
        return file;
    }


    /**
     * 保存配置到文件
     */
    public void save(String name) {
        if (name.equals(StringCipher.decrypt("")) && (!this.autoConfigLoaded)) {
            System.out.println(StringCipher.decrypt(""));
            return;
        }

        System.out.println("" + name);
        JsonObject root = new JsonObject();
        root.addProperty(StringCipher.decrypt(""), CONFIG_VERSION);

        List<Module> modules = ModuleManager.getInstance().getModules();
        JsonObject modulesJson = new JsonObject();
        for (Module m : modules) {
            modulesJson.add(m.getName(), serializeModule(m));
        }
        root.add(StringCipher.decrypt(""), modulesJson);

        Path file = resolveConfigPath(name);
        try {
            if (!Files.exists(file)) {
                Files.createFile(file);
            }

            // 写入文件
            Files.writeString(
                    file,
                    GSON.toJson(root),
                    StandardOpenOption.WRITE,
                    StandardOpenOption.TRUNCATE_EXISTING,
                    StandardOpenOption.SYNC
            );
            System.out.println("" + file.toAbsolutePath());
        } catch (IOException e) {
            System.err.printf(StringCipher.decrypt(""), name, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 从文件加载配置
     */
    public void load(String name) {
        Path file = resolveConfigPath(name);

        System.out.println("" + name + "" + file.toAbsolutePath());
        if (!Files.exists(file)) {
            System.out.println("" + file.toAbsolutePath());
            if (name.equals(StringCipher.decrypt(""))) {
                this.autoConfigLoaded = true;
            }
            return;
        }

        isLoading = true;

        try {
            String content = Files.readString(file);
            System.out.println("" + content.length() + "");
            JsonObject root = GSON.fromJson(content, JsonObject.class);

            if (root == null || !root.has(StringCipher.decrypt(""))) {
                System.out.println(StringCipher.decrypt(""));
                return;
            }

            JsonObject modulesJson = root.getAsJsonObject(StringCipher.decrypt(""));
            System.out.println("" + modulesJson.size());

            modulesJson.entrySet().forEach(entry -> {
                Module module = ModuleManager.getInstance().getModules().stream()
                        .filter(m -> m.getName().equalsIgnoreCase(entry.getKey()))
                        .findFirst()
                        .orElse(null);

                if (module == null) {
                    System.err.println("" + entry.getKey());
                } else {
                    System.out.println("" + entry.getKey());
                    applyModule(module, entry.getValue().getAsJsonObject());
                }
            });

        } catch (IOException e) {
            System.err.printf(StringCipher.decrypt(""), name, e.getMessage());
            e.printStackTrace();
        } finally {
            isLoading = false;
            if (name.equals(StringCipher.decrypt(""))) {
                this.autoConfigLoaded = true;
            }
            System.out.println(StringCipher.decrypt(""));
        }
    }

    /**
     * 删除配置文件
     */
    public void remove(String name) {
        try {
            Files.deleteIfExists(resolveConfigPath(name));
        } catch (IOException e) {
            System.err.printf(StringCipher.decrypt(""), name, e.getMessage());
        }
    }

    /**
     * 检查配置是否存在
     */
    public boolean exists(String name) {
        return Files.exists(resolveConfigPath(name));
    }

    public boolean hasModuleEntry(String configName, String moduleName) {
        Path file = resolveConfigPath(configName);
        if (!Files.exists(file)) {
            return false;
        }

        try {
            JsonObject root = GSON.fromJson(Files.readString(file), JsonObject.class);
            if (root == null || !root.has(StringCipher.decrypt(""))) {
                return false;
            }
            JsonObject modules = root.getAsJsonObject(StringCipher.decrypt(""));
            return modules.entrySet().stream().anyMatch(entry -> entry.getKey().equalsIgnoreCase(moduleName));
        } catch (Exception ignored) {
            return false;
        }
    }


    public JsonObject serializeModule(Module module) {
        JsonObject json = new JsonObject();
        json.addProperty("", module.isEnabled());
        json.addProperty("", module.getBind());

        JsonObject settings = new JsonObject();
        module.getSettings().forEach(setting -> {
            JsonElement value = settingToJson(setting);
            if (value != null) {
                settings.add(setting.getName(), value);
            }
        });
        json.add("", settings);
        return json;
    }

    public void applyModule(Module module, JsonObject json) {
        // 应用模块状态
        if (json.has("")) {
            module.setEnabled(json.get("").getAsBoolean(), true);
        }

        // 应用绑定
        if (json.has("")) {
            module.setBind(json.get("").getAsInt());
        }

        // 应用设置
        if (json.has("")) {
            JsonObject settings = json.getAsJsonObject("");
            module.getSettings().forEach(setting -> {
                JsonElement value = findSettingValue(module, settings, setting);
                if (value != null) {
                    applySetting(module, setting, value);
                }
            });
        }
    }

    public JsonElement settingToJson(Setting<?> setting) {
        return switch (setting) {
            case BoolSetting boolSetting -> GSON.toJsonTree(boolSetting.getValue());
            case TextSetting textSetting -> GSON.toJsonTree(textSetting.getValue());
            case FloatSetting numberSetting -> GSON.toJsonTree(
                MathUtil.round(numberSetting.getValue().floatValue(), numberSetting.getStep())
            );
            case ModeSetting modeSetting -> GSON.toJsonTree(modeSetting.getValue());
            case IntegerSetting intSetting -> GSON.toJsonTree(intSetting.getValue());
            case MultiBooleanSetting multiSetting -> {
                JsonObject obj = new JsonObject();
                multiSetting.getValue().forEach(option ->
                    obj.addProperty(option.getName(), option.getValue())
                );
                yield obj;
            }
            case ColorSetting colorSetting -> {
                Color col = colorSetting.getValue();
                JsonObject obj = new JsonObject();
                obj.addProperty("", col.getRed());
                obj.addProperty("", col.getGreen());
                obj.addProperty("", col.getBlue());
                obj.addProperty("", col.getAlpha());
                yield obj;
            }
            default -> null;
        };
    }

    public JsonElement findSettingValue(Module module, JsonObject settings, Setting<?> setting) {
        if (settings.has(setting.getName())) {
            return settings.get(setting.getName());
        }

        Map<String, String[]> moduleAliases = SETTING_ALIASES.getOrDefault(module.getName(), Collections.emptyMap());
        String[] aliases = moduleAliases.getOrDefault(setting.getName(), new String[0]);
        String matchedKey = findMatchingKey(settings, setting.getName(), aliases);
        if (matchedKey != null) {
            logAliasMigration(module.getName(), setting.getName(), matchedKey);
            return settings.get(matchedKey);
        }

        return null;
    }

    // 依次尝试：别名精确匹配、规范化名称匹配、规范化别名匹配
    public String findMatchingKey(JsonObject settings, String currentName, String[] aliases) {
        for (String alias : aliases) {
            if (settings.has(alias)) {
                return alias;
            }
        }

        String normalizedCurrent = normalize(currentName);
        for (Map.Entry<String, JsonElement> entry : settings.entrySet()) {
            if (normalize(entry.getKey()).equals(normalizedCurrent)) {
                return entry.getKey();
            }
        }

        for (String alias : aliases) {
            String normalizedAlias = normalize(alias);
            for (Map.Entry<String, JsonElement> entry : settings.entrySet()) {
                if (normalize(entry.getKey()).equals(normalizedAlias)) {
                    return entry.getKey();
                }
            }
        }

        return null;
    }

    public String findKey(JsonObject settings, String settingName) {
        if (settings.has(settingName)) {
            return settingName;
        }

        String normalizedSettingName = normalize(settingName);
        for (Map.Entry<String, JsonElement> entry : settings.entrySet()) {
            if (normalize(entry.getKey()).equals(normalizedSettingName)) {
                return entry.getKey();
            }
        }

        return null;
    }

    public void applySetting(Module module, Setting<?> setting, JsonElement element) {
        try {
            switch (setting) {
                case BoolSetting boolSetting -> boolSetting.setValue(element.getAsBoolean());
                case TextSetting textSetting -> textSetting.setValue(element.getAsString());
                case FloatSetting numberSetting -> numberSetting.setValue(
                    MathUtil.round(element.getAsFloat(), numberSetting.getStep())
                );
                case ModeSetting modeSetting -> modeSetting.setValue(element.getAsString());
                case IntegerSetting intSetting -> intSetting.setValue(element.getAsInt());
                case MultiBooleanSetting multiSetting -> {
                    JsonObject obj = element.getAsJsonObject();
                    multiSetting.getValue().forEach(option -> {
                        String matchedKey = findKey(obj, option.getName());
                        if (matchedKey != null) {
                            if (!matchedKey.equals(option.getName())) {
                                logAliasMigration(module.getName(), setting.getName() + "" + option.getName(), matchedKey);
                            }
                            option.setValue(obj.get(matchedKey).getAsBoolean());
                        }
                    });
                }
                case ColorSetting colorSetting -> {
                    JsonObject obj = element.getAsJsonObject();
                    int r = obj.get("").getAsInt();
                    int g = obj.get("").getAsInt();
                    int b = obj.get("").getAsInt();
                    int a = obj.get("").getAsInt();
                    colorSetting.setValue(new Color(r, g, b, a));
                }
                default -> {
                }
            }
        } catch (Exception ex) {
            System.err.printf(StringCipher.decrypt(""), setting.getName(), ex.getMessage());
        }
    }

    public static Map<String, Map<String, String[]>> createSettingAliases() {
        Map<String, Map<String, String[]>> aliases = new LinkedHashMap<>();

        Map<String, String[]> autoTotem = new LinkedHashMap<>();
        autoTotem.put(StringCipher.decrypt(""), new String[]{StringCipher.decrypt("")});
        autoTotem.put(StringCipher.decrypt(""), new String[]{StringCipher.decrypt(""), StringCipher.decrypt("")});
        autoTotem.put(StringCipher.decrypt(""), new String[]{StringCipher.decrypt("")});
        autoTotem.put(StringCipher.decrypt(""), new String[]{StringCipher.decrypt(""), StringCipher.decrypt("")});
        autoTotem.put(StringCipher.decrypt(""), new String[]{StringCipher.decrypt("")});
        autoTotem.put(StringCipher.decrypt(""), new String[]{StringCipher.decrypt(""), StringCipher.decrypt("")});
        autoTotem.put(StringCipher.decrypt(""), new String[]{StringCipher.decrypt(""), StringCipher.decrypt("")});
        aliases.put(StringCipher.decrypt(""), autoTotem);

        Map<String, String[]> velocity = new LinkedHashMap<>();
        velocity.put(StringCipher.decrypt(""), new String[]{StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt("")});
        velocity.put(StringCipher.decrypt(""), new String[]{StringCipher.decrypt(""), StringCipher.decrypt("")});
        aliases.put(StringCipher.decrypt(""), velocity);

        Map<String, String[]> autoBuff = new LinkedHashMap<>();
        autoBuff.put(StringCipher.decrypt(""), new String[]{StringCipher.decrypt(""), StringCipher.decrypt("")});
        autoBuff.put(StringCipher.decrypt(""), new String[]{StringCipher.decrypt("")});
        autoBuff.put(StringCipher.decrypt(""), new String[]{StringCipher.decrypt(""), StringCipher.decrypt("")});
        aliases.put(StringCipher.decrypt(""), autoBuff);

        Map<String, String[]> swap = new LinkedHashMap<>();
        swap.put(StringCipher.decrypt(""), new String[]{StringCipher.decrypt(""), StringCipher.decrypt("")});
        swap.put(StringCipher.decrypt(""), new String[]{StringCipher.decrypt(""), StringCipher.decrypt("")});
        swap.put(StringCipher.decrypt(""), new String[]{StringCipher.decrypt(""), StringCipher.decrypt("")});
        swap.put(StringCipher.decrypt(""), new String[]{StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt("")});
        swap.put(StringCipher.decrypt(""), new String[]{StringCipher.decrypt(""), StringCipher.decrypt("")});
        swap.put(StringCipher.decrypt(""), new String[]{StringCipher.decrypt("")});
        swap.put(StringCipher.decrypt(""), new String[]{StringCipher.decrypt(""), StringCipher.decrypt("")});
        aliases.put(StringCipher.decrypt(""), swap);

        Map<String, String[]> skeletonEsp = new LinkedHashMap<>();
        skeletonEsp.put(StringCipher.decrypt(""), new String[]{StringCipher.decrypt(""), StringCipher.decrypt("")});
        aliases.put(StringCipher.decrypt(""), skeletonEsp);

        return aliases;
    }

    public static String normalize(String value) {
        return value == null ? "" : value.toLowerCase(Locale.ROOT).replaceAll(StringCipher.decrypt(""), "");
    }

    public static void logAliasMigration(String moduleName, String currentSetting, String oldSetting) {
        System.out.printf(StringCipher.decrypt(""), moduleName, currentSetting, oldSetting);
    }

    @Generated
    public static ConfigManager getInstance() {
        return instance;
    }
}
