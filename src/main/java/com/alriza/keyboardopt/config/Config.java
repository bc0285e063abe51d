package com.alriza.keyboardopt.config;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import com.alriza.keyboardopt.KeyboardOptimizationsClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import net.fabricmc.loader.api.FabricLoader;

public class Config {
    public enum Theme { LIGHT, DARK }

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Live settings. load swaps in a new object, so callers should call get each time rather than
     * keep the returned reference.
     */
    private static Config current = new Config();

    public boolean enabled = true;
    public boolean showHud = true;
    // The same key that KeyBindings falls back on when this name can't be resolved.
    public String toggleKey = "key.keyboard.k";
    public Theme theme = Theme.DARK;

    public static Config get() { return current; }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve(KeyboardOptimizationsClient.MOD_ID + ".json");
    }

    /**
     * Replaces the live settings with the file's, or with the defaults where there is no file or it can't be read.
     */
    public static void load() {
        Path file = file();
        // Reset first, so a missing or unreadable file leaves the defaults, not the previous
        // settings.
        current = new Config();
        if (!Files.exists(file)) return;
        try (Reader reader = Files.newBufferedReader(file)) {
            // Keys missing from the file keep the defaults above, because Gson builds the object
            // with its no-argument constructor.
            Config read = GSON.fromJson(reader, Config.class);
            // Gson gives null for an empty file, so an empty file is treated like bad JSON.
            if (read == null) throw new JsonParseException("the file is empty");
            current = read;
        } catch (IOException | JsonParseException e) {
            KeyboardOptimizationsClient.LOG.warn("Could not read {}, using the defaults: {}", file, e.toString());
        }
    }

    /** Writes the live settings to the file. */
    public static void save() {
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(current));
        } catch (IOException e) {
            KeyboardOptimizationsClient.LOG.error("Could not save {}", file, e);
        }
    }
}
