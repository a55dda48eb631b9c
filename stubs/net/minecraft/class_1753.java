// Stand-in for Minecraft 1.21.4's BowItem (intermediary class_1753): the game cannot run here.
package net.minecraft;

public class class_1753 extends class_1792 {
}
