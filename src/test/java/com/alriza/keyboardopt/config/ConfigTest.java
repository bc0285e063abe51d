/*
 * Checks that Config.save and Config.load round-trip every setting and that load falls back to the
 * defaults when the file is missing or unreadable. Each test starts with the config folder present
 * and no file in it.
 */
package com.alriza.keyboardopt.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConfigTest {
    private final Path file = FabricLoader.getInstance().getConfigDir().resolve("keyboard-optimizations.json");

    @BeforeEach
    void removeTheFile() throws IOException {
        Files.createDirectories(file.getParent());
        Files.deleteIfExists(file);
    }

    @Test
    void savedSettingsComeBackOnLoad() {
        Config.load();
        Config.get().enabled = false;
        Config.get().showHud = false;
        Config.get().toggleKey = "key.keyboard.j";
        Config.get().theme = Config.Theme.LIGHT;
        Config.save();
        // Changed after saving, so the assertions below prove load read the file rather than
        // keeping the value in memory.
        Config.get().enabled = true;

        Config.load();
        assertFalse(Config.get().enabled);
        assertFalse(Config.get().showHud);
        assertEquals("key.keyboard.j", Config.get().toggleKey);
        assertEquals(Config.Theme.LIGHT, Config.get().theme);
    }

    @Test
    void noFileOrAnUnreadableOneGivesTheDefaults() throws IOException {
        // A non-default value is set first, so assertDefaults proves load replaced the live
        // settings.
        Config.get().enabled = false;
        Config.load();
        assertDefaults();

        // Reading fails here, and load keeps the fresh defaults it set before trying the file.
        Files.writeString(file, "not json");
        Config.get().showHud = false;
        Config.load();
        assertDefaults();
    }

    private static void assertDefaults() {
        assertTrue(Config.get().enabled);
        assertTrue(Config.get().showHud);
        assertEquals("key.keyboard.k", Config.get().toggleKey);
        assertEquals(Config.Theme.DARK, Config.get().theme);
    }
}
