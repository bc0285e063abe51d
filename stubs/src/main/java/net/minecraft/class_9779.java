// Stand-in for Minecraft's frame timing (class_9779), written for the mod to run outside the game.
package net.minecraft;

/**
 * Empty, unlike the game's class, which has timing methods.
 */
public class class_9779 {
}
