/*
 * Registers the mod's toggle key binding, taking its default key from the key name in the saved
 * config and falling back to K. toggleKey is the shared handle that the client's tick handler
 * polls.
 */
package com.alriza.keyboardopt.keybind;

import com.alriza.keyboardopt.config.Config;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class KeyBindings {
    public static class_304 toggleKey;

    public static void register() {
        int code = resolveKeyCode(Config.get().toggleKey);
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.keyboard-optimizations.toggle",
                code,
                class_304.class_11900.method_74698(class_2960.method_60655("keyboard-optimizations", "main"))
        ));
    }

    private static int resolveKeyCode(String key) {
        // A null name, or any exception thrown while resolving the name, gives GLFW_KEY_K.
        if (key == null) return GLFW.GLFW_KEY_K;
        try {
            return class_3675.method_15981(key).method_1444();
        } catch (Exception e) {
            return GLFW.GLFW_KEY_K;
        }
    }
}
