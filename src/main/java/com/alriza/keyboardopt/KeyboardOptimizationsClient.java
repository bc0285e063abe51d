/*
 * Wires the mod together at client start-up: it loads the config, registers the toggle key
 * binding, the status HUD and the chat hook, then runs a handler at the end of every client tick.
 * Each tick that handler drains presses of the toggle binding, which flip and save the shared
 * enabled flag, and it watches the raw Shift+R keys to open the config screen.
 */
package com.alriza.keyboardopt;

import com.alriza.keyboardopt.chat.ChatInterceptor;
import com.alriza.keyboardopt.config.Config;
import com.alriza.keyboardopt.config.ConfigScreen;
import com.alriza.keyboardopt.hud.StatusHud;
import com.alriza.keyboardopt.keybind.KeyBindings;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1041;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KeyboardOptimizationsClient implements ClientModInitializer {
	public static final String MOD_ID = "keyboard-optimizations";
	public static final Logger LOG = LoggerFactory.getLogger(MOD_ID);

	// Previous state of the Shift+R chord, so the screen opens only on the press edge
	private boolean configChordPrev = false;

	@Override
	public void onInitializeClient() {
		// Config.load() runs first because KeyBindings.register reads Config.get().toggleKey to
		// choose its default key.
		Config.load();
		KeyBindings.register();
		StatusHud.register();
		ChatInterceptor.register();

		ClientTickEvents.END_CLIENT_TICK.register(this::onTick);
	}

	private void onTick(class_310 mc) {
		// Clearing the edge state here means that on the next tick with a player, a chord that is
		// still held counts as a fresh press.
		if (mc.field_1724 == null) { configChordPrev = false; return; }

		// A loop rather than an if, so every pending press is handled: two presses in one tick
		// flip twice and end where they started, and each flip is saved and reported.
		while (KeyBindings.toggleKey.method_1436()) {
			Config cfg = Config.get();
			cfg.enabled = !cfg.enabled;
			Config.save();
			class_2561 status = cfg.enabled
					? class_2561.method_43471("keyboard-optimizations.toggle.on")
					: class_2561.method_43471("keyboard-optimizations.toggle.off");
			mc.field_1724.method_7353(status, false);
		}

		class_1041 win = mc.method_22683();
		boolean shift = class_3675.method_15987(win, GLFW.GLFW_KEY_LEFT_SHIFT)
				|| class_3675.method_15987(win, GLFW.GLFW_KEY_RIGHT_SHIFT);
		boolean r = class_3675.method_15987(win, GLFW.GLFW_KEY_R);
		boolean chord = shift && r;

		// Edge example: Shift+R held for three ticks gives chord true, true, true against prev
		// false, true, true, so the screen opens once. It also opens only while field_1755 is
		// null.
		if (chord && !configChordPrev && mc.field_1755 == null) {
			mc.method_1507(new ConfigScreen(null));
		}
		configChordPrev = chord;
	}
}
