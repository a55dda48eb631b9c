// Stand-in for Minecraft 1.21.4's ProjectileEntity (intermediary class_1676): the game cannot run here.
package net.minecraft;

import java.util.UUID;

public class class_1676 extends class_1297 {
    public UUID field_22478;
}
