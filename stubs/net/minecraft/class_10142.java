// Stand-in for Minecraft 1.21.4's ShaderProgramKeys (intermediary class_10142): the game cannot run here.
package net.minecraft;

public class class_10142 {
    public static final class_10156 field_53876 = new class_10156();
    public static final class_10156 field_53880 = new class_10156();
}
