// Stand-in for Minecraft 1.21.4's TridentItem (intermediary class_1835): the game cannot run here.
package net.minecraft;

public class class_1835 extends class_1792 {
}
