// Stand-in for Minecraft 1.21.4's PersistentProjectileEntity (intermediary class_1665): the game cannot run here.
package net.minecraft;

public class class_1665 extends class_1676 {
}
