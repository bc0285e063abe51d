// Stand-in for Minecraft's keyboard input (class_3675), written for the mod to run outside the game.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_3675 {
    private static final String PREFIX = "key.keyboard.";

    public static boolean method_15987(class_1041 window, int glfwKey) {
        return window.heldKeys.contains(glfwKey);
    }

    public static class_306 method_15981(String name) {
        String key = name.startsWith(PREFIX) ? name.substring(PREFIX.length()) : "";
        // Only letters, digits and four named keys resolve in this stub; Minecraft knows many more
        // key names.
        if (key.matches("[a-z0-9]")) return new class_306(Character.toUpperCase(key.charAt(0)));
        return new class_306(switch (key) {
            case "left.shift" -> GLFW.GLFW_KEY_LEFT_SHIFT;
            case "right.shift" -> GLFW.GLFW_KEY_RIGHT_SHIFT;
            case "escape" -> GLFW.GLFW_KEY_ESCAPE;
            case "f1" -> GLFW.GLFW_KEY_F1;
            default -> throw new IllegalArgumentException("Unknown key name: " + name);
        });
    }

    public static class class_306 {
        private final int code;

        class_306(int code) { this.code = code; }

        public int method_1444() { return code; }
    }
}
