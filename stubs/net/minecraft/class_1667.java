// Stand-in for Minecraft 1.21.4's ArrowEntity (intermediary class_1667): the game cannot run here.
package net.minecraft;

public class class_1667 extends class_1665 {
}
