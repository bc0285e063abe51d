// Stand-in for Minecraft's key binding (class_304), written for the mod to run outside the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** The bindings registered with the game; a key press queues a press on each that has its code. */
    public static final List<class_304> LIVE = new ArrayList<>();

    private final int code;
    private int queuedPresses;

    /**
     * Name and category are ignored here. The game's binding keeps both.
     */
    public class_304(String translationKey, int glfwCode, class_11900 category) {
        this.code = glfwCode;
    }

    public static void press(int glfwCode) {
        for (class_304 binding : LIVE) {
            if (binding.code == glfwCode) binding.queuedPresses++;
        }
    }

    public boolean method_1436() {
        if (queuedPresses == 0) return false;
        queuedPresses--;
        return true;
    }

    public static class class_11900 {
        public static class_11900 method_74698(class_2960 id) { return new class_11900(); }
    }
}
