// Stand-in for Minecraft's game options (class_315), written for the mod to run outside the game.
package net.minecraft;

public class class_315 {
    public boolean field_1842;
}
