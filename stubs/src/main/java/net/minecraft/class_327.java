// Stand-in for Minecraft's text renderer (class_327), written for the mod to run outside the game.
package net.minecraft;

public class class_327 {
}
