// Stand-in for Minecraft 1.21.4's ShaderProgramKey (intermediary class_10156): the game cannot run here.
package net.minecraft;

public class class_10156 {
}
