// Stand-in for Minecraft's game window (class_1041), written for the mod to run outside the game: it keeps the keys held down.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1041 {
    public final Set<Integer> heldKeys = new HashSet<>();
}
