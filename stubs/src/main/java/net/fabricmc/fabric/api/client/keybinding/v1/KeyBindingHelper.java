// Stand-in for Fabric API's key binding registration, written for the mod to run outside the game.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 binding) {
        // No duplicate check, unlike Fabric API, which throws on a binding or name registered
        // twice.
        class_304.LIVE.add(binding);
        return binding;
    }
}
