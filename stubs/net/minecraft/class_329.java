// Stand-in for Minecraft 1.21.4's InGameHud (intermediary class_329): the game cannot run here.
package net.minecraft;

public class class_329 {
    public final class_338 chatHud = new class_338();

    public class_338 method_1743() {
        return chatHud;
    }
}
