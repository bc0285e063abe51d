// Stand-in for Minecraft's display text (class_2561), written for the mod to run outside the game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    /** The loaded language: translation key to English text. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String literal;
    private final String key;

    private class_2561(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public static class_2561 method_43470(String text) { return new class_2561(text, null); }

    public static class_2561 method_43471(String key) { return new class_2561(null, key); }

    @Override
    public String toString() { return key == null ? literal : LANGUAGE.getOrDefault(key, key); }
}
