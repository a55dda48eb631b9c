// Stand-in for Minecraft 1.21.4's ChatScreen (intermediary class_408): the game cannot run here.
package net.minecraft;

public class class_408 extends class_437 {
}
