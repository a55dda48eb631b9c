// Stand-in for Minecraft 1.21.4's TridentEntity (intermediary class_1685): the game cannot run here.
package net.minecraft;

public class class_1685 extends class_1665 {
    public boolean flag;
    public boolean field_36331;

    public boolean method_7441() {
        return flag;
    }
}
