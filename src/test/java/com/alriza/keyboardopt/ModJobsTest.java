/*
 * Runs each job of the mod end to end through ExampleHost and compares what the stubs print: chat
 * sent to the server, messages to the player, screens opening and closing, and what is drawn.
 * start runs once for the class, so the registrations and the single client are shared by every
 * test. reset therefore deletes the settings file, reloads the defaults and puts back the player,
 * screen, hidden-HUD flag and held keys before each test.
 */
package com.alriza.keyboardopt;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.alriza.keyboardopt.config.Config;
import com.alriza.keyboardopt.config.ConfigScreen;
import com.alriza.keyboardopt.keybind.KeyBindings;
import example.ExampleHost;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_746;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ModJobsTest {
    private static final class_310 MC = class_310.method_1551();
    /**
     * Must match the name Config builds from the mod id plus ".json", or the deletes below would
     * miss the file the mod writes.
     */
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("keyboard-optimizations.json");
    private static class_746 player;

    @BeforeAll
    static void start() throws Exception {
        // Removed before start, so no file from an earlier run reaches the mod as it loads.
        Files.deleteIfExists(FILE);
        ExampleHost.start();
        player = MC.field_1724;
    }

    @BeforeEach
    void reset() throws IOException {
        Files.deleteIfExists(FILE);
        // With no file, load swaps in a fresh Config, so edits made by the previous test are gone.
        Config.load();
        // Tests set the player or screen to null, hide the HUD and hold keys; these lines undo
        // each of those.
        MC.field_1724 = player;
        MC.field_1755 = null;
        MC.field_1690.field_1842 = false;
        MC.method_22683().heldKeys.clear();
    }

    private static String run(String... actions) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // UTF-8 on both sides, so the Cyrillic in the expected strings compares equal.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String action : actions) ExampleHost.act(action);
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Test
    void theStartRegistersEachPart() {
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners().size());
        assertEquals(1, ClientSendMessageEvents.ALLOW_CHAT.listeners().size());
        assertEquals(1, HudElementRegistry.ELEMENTS.size());
        assertEquals(List.of(KeyBindings.toggleKey), class_304.LIVE);
    }

    @Test
    void latinChatGoesOutOnceInCyrillicKeepingABangAndAListedCommandsCase() {
        // "Bob" becomes "Боб" while the command name MSG keeps its case, and each chat action
        // yields exactly one server line.
        assertEquals("[to server] привет\n[to server] !привет\n[to server] /MSG Боб привет\n",
                run("chat privet", "chat !privet", "chat /MSG Bob privet"));
    }

    @Test
    void unlistedCommandsCyrillicAndAllChatWhileOffGoAsTyped() {
        String printed = run("chat /gamemode creative", "chat привет");
        Config.get().enabled = false;
        printed += run("chat privet");
        assertEquals("[to server] /gamemode creative\n[to server] привет\n[to server] privet\n", printed);
    }

    @Test
    void theToggleKeyFlipsSavesAndTellsThePlayerForEachPress() {
        assertEquals("[message] RU: OFF\n", run("press k"));
        Config.load();
        assertFalse(Config.get().enabled);
        // Both k codes are queued in the same tick, so the binding reports two presses and the
        // state flips twice, OFF to ON to OFF.
        assertEquals("[message] RU: ON\n[message] RU: OFF\n", run("press k k"));
    }

    @Test
    void shiftROpensTheScreenOnThePressEdgeOnlyWithAPlayerAndNoOtherScreen() {
        MC.method_22683().heldKeys.addAll(List.of(GLFW.GLFW_KEY_RIGHT_SHIFT, GLFW.GLFW_KEY_R));
        ExampleHost.tick(MC);
        class_437 opened = MC.field_1755;
        assertInstanceOf(ConfigScreen.class, opened);
        // The keys are still held, so the next tick must not reopen the screen: only the press
        // edge opens it.
        MC.field_1755 = null;
        ExampleHost.tick(MC);
        assertNull(MC.field_1755);
        // The release tick clears the edge, so the later presses count as new ones.
        MC.method_22683().heldKeys.clear();
        ExampleHost.tick(MC);
        // Another screen is showing, so Shift+R must leave it in place.
        MC.field_1755 = opened;
        run("press left.shift r");
        assertSame(opened, MC.field_1755);
        MC.field_1755 = null;
        MC.field_1724 = null;
        run("press left.shift r");
        assertNull(MC.field_1755);
    }

    @Test
    void theScreensWidgetsWriteTheLiveSettingsAndSaveWritesTheFile() {
        // The widgets write the live Config at once: RU and HUD go false, and Theme moves from
        // DARK to LIGHT.
        run("press left.shift r", "type key.keyboard.j", "click RU", "click HUD", "click Theme");
        assertFalse(Config.get().enabled);
        assertFalse(Config.get().showHud);
        assertEquals("key.keyboard.j", Config.get().toggleKey);
        assertEquals(Config.Theme.LIGHT, Config.get().theme);
        // Nothing reaches the disk until Save is clicked.
        assertFalse(Files.exists(FILE));
        assertEquals("[screen closed]\n", run("click Save"));
        assertTrue(Files.exists(FILE));
    }

    @Test
    void cancelAndEscThrowEditsAway() {
        // Cancel and Escape must each put the live values back and write no file.
        run("press left.shift r", "click RU", "click Cancel");
        assertTrue(Config.get().enabled);
        run("press left.shift r", "click HUD", "press escape");
        assertNull(MC.field_1755);
        assertTrue(Config.get().showHud);
        assertFalse(Files.exists(FILE));
    }

    @Test
    void theScreenIsDrawnInTheChosenTheme() {
        run("press left.shift r");
        // The panel is 320 by 240, centred in the stub's 1280 by 720 screen: (1280-320)/2 = 480
        // and (720-240)/2 = 240.
        assertTrue(run("frame").contains("fill 480,240 800,480 #FF000000"));
        run("click Theme");
        assertTrue(run("frame").contains("fill 480,240 800,480 #FFFFFFFF"));
    }

    @Test
    void theHudShowsTheStateInItsColourAtTheTopLeft() {
        // Drawn at 4,4 with shadow, green when on and grey when off.
        assertEquals("text \"RU: ON\" 4,4 #FF55FF55 shadow\n", run("frame"));
        Config.get().enabled = false;
        assertEquals("text \"RU: OFF\" 4,4 #FFAAAAAA shadow\n", run("frame"));
    }

    @Test
    void theHudDrawsNothingWhenOffHiddenOrWithoutAPlayer() {
        Config.get().showHud = false;
        assertEquals("", run("frame"));
        Config.get().showHud = true;
        // ExampleHost.press flips the options' hidden-HUD flag on F1.
        run("press f1");
        assertEquals("", run("frame"));
        MC.field_1690.field_1842 = false;
        MC.field_1724 = null;
        assertEquals("", run("frame"));
    }
}
