/*
 * Singleton registry of modules; it keeps their order and does not filter out duplicates.
 */
package xKc.TogeT;

import axfGwQ.NfiAmhx.Module;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

public class ModuleManager {
    @Getter
    public static final ModuleManager instance = new ModuleManager();
    @Getter
    public final List<Module> modules = new ArrayList<>();

    public void register(Module... modules) {
        this.modules.addAll(List.of(modules));
    }

    public void onKeyPressed(int key) {
        // Toggles every module bound to the key, in registration order.
        modules.stream().filter(m -> m.hasBind() && m.getBind() == key).forEach(Module::toggle);
    }
}
