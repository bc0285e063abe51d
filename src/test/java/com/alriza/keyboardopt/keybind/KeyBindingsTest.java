/*
 * Checks which GLFW key the toggle binding answers to for a configured name, with K used when the
 * name is unknown or null.
 */
package com.alriza.keyboardopt.keybind;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alriza.keyboardopt.config.Config;
import net.minecraft.class_304;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class KeyBindingsTest {
    @Test
    void theToggleKeyComesFromTheConfigWithKAsFallback() {
        assertEquals(GLFW.GLFW_KEY_J, boundKey("key.keyboard.j"));
        assertEquals(GLFW.GLFW_KEY_K, boundKey("key.keyboard.no-such-key"));
        assertEquals(GLFW.GLFW_KEY_K, boundKey(null));
    }

    private static int boundKey(String name) {
        Config.get().toggleKey = name;
        KeyBindings.register();
        // Presses J and then K, returning the first code whose press the newly registered binding
        // reports, or -1 when neither does.
        for (int code : new int[]{GLFW.GLFW_KEY_J, GLFW.GLFW_KEY_K}) {
            class_304.press(code);
            if (KeyBindings.toggleKey.method_1436()) return code;
        }
        return -1;
    }
}
