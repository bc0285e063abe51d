/*
 * Draws a one-line label showing whether translation is on, attached to the HUD after the
 * MISC_OVERLAYS element. render rereads Config on each call, so changes made with the toggle key
 * or in the config screen appear on the next frame.
 */
package com.alriza.keyboardopt.hud;

import com.alriza.keyboardopt.config.Config;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public class StatusHud {
    public static void register() {
        HudElementRegistry.attachElementAfter(
                VanillaHudElements.MISC_OVERLAYS,
                class_2960.method_60655("keyboard-optimizations", "status"),
                StatusHud::render);
    }

    private static void render(class_332 ctx, class_9779 tickCounter) {
        Config cfg = Config.get();
        // When showHud is false, nothing is drawn; the enabled flag only chooses the text and
        // colour.
        if (!cfg.showHud) return;

        class_310 mc = class_310.method_1551();
        if (mc == null || mc.field_1724 == null) return;
        // Hidden while the player has hidden the HUD (F1), checked only after confirming a player exists.
        if (mc.field_1690.field_1842) return;

        class_2561 text = cfg.enabled
                ? class_2561.method_43471("keyboard-optimizations.toggle.on")
                : class_2561.method_43471("keyboard-optimizations.toggle.off");
        // Opaque ARGB colours: green when translation is on, grey when it is off. The label is
        // drawn at a fixed 4, 4 from the top-left corner.
        int color = cfg.enabled ? 0xFF55FF55 : 0xFFAAAAAA;

        int x = 4;
        int y = 4;
        ctx.method_27535(mc.field_1772, text, x, y, color);
    }
}
