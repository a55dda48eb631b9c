// Stand-in for Minecraft 1.21.4's SplashPotionItem (intermediary class_1828): the game cannot run here.
package net.minecraft;

public class class_1828 extends class_1792 {
}
