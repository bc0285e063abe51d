/*
 * Draws a centred settings card and edits the shared Config in place. method_25426 lays out a
 * toggle-key text field, two on/off buttons, a theme cycler and Cancel/Save buttons, and each
 * widget writes straight into Config.get() as it changes. Save writes the config to disk first,
 * and every close, including Cancel, reloads it from disk, which discards unsaved edits.
 * method_25394 repaints the dimmed backdrop, card, labels and frames from the current theme on
 * every frame, so a theme change shows on the next frame.
 */
package com.alriza.keyboardopt.config;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;

public class ConfigScreen extends class_437 {
    private static final int CARD_W = 320;
    private static final int CARD_H = 240;

    /**
     * Screen to return to on close; it may be null, as it is when the screen is opened by the
     * Shift+R chord.
     */
    private final class_437 parent;
    private class_342 toggleKeyField;
    private class_5676<Boolean> enabledBtn;
    private class_5676<Boolean> hudBtn;
    private class_5676<Config.Theme> themeBtn;

    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Keyboard Optimizations"));
        this.parent = parent;
    }

    /**
     * Centres the card; for example, a width of 854 gives (854 - 320) / 2 = 267. A window narrower
     * than the card gives a negative x.
     */
    private int cardX() { return (this.field_22789 - CARD_W) / 2; }
    private int cardY() { return (this.field_22790 - CARD_H) / 2; }

    /**
     * Colours are ARGB ints, and each helper rereads the theme, so the palette follows the theme
     * button without rebuilding widgets. dim() has alpha 0x99 or 0xCC, so it is translucent.
     */
    private boolean light() { return Config.get().theme == Config.Theme.LIGHT; }
    private int bg() { return light() ? 0xFFFFFFFF : 0xFF000000; }
    private int dim() { return light() ? 0x99FFFFFF : 0xCC000000; }
    private int fg() { return light() ? 0xFF000000 : 0xFFFFFFFF; }
    private int muted() { return light() ? 0xFF777777 : 0xFF999999; }
    private int line() { return light() ? 0xFF000000 : 0xFFFFFFFF; }

    @Override
    protected void method_25426() {
        Config cfg = Config.get();
        int x = cardX();
        int y = cardY();
        int pad = 20;
        int contentX = x + pad;
        int contentW = CARD_W - pad * 2;
        // Rows start 70 px below the card top, which leaves room for the title, subtitle and the
        // divider at y + 56. With rowH 22 and gap 14, the field sits at y + 70, the two toggles at
        // y + 106 and the theme cycler at y + 142.
        int row = y + 70;
        int rowH = 22;
        int gap = 14;

        toggleKeyField = new class_342(this.field_22793, contentX, row, contentW, rowH,
                class_2561.method_43470("Toggle key"));
        toggleKeyField.method_1880(64);
        toggleKeyField.method_1852(cfg.toggleKey);
        // Edits change the live config immediately, but the shown code reads toggleKey only when
        // KeyBindings.register runs at start-up.
        toggleKeyField.method_1863(s -> Config.get().toggleKey = s);
        this.method_37063(toggleKeyField);
        row += rowH + gap;

        // The two buttons split the 280 px content width around a 10 px gutter: (280 - 10) / 2 =
        // 135 each.
        int halfW = (contentW - 10) / 2;
        enabledBtn = class_5676.method_32614(cfg.enabled)
                .method_32617(contentX, row, halfW, rowH, class_2561.method_43470("RU"),
                        (b, v) -> Config.get().enabled = v);
        this.method_37063(enabledBtn);

        hudBtn = class_5676.method_32614(cfg.showHud)
                .method_32617(contentX + halfW + 10, row, halfW, rowH, class_2561.method_43470("HUD"),
                        (b, v) -> Config.get().showHud = v);
        this.method_37063(hudBtn);
        row += rowH + gap;

        themeBtn = class_5676.<Config.Theme>method_32606(t -> class_2561.method_43470(t == Config.Theme.LIGHT ? "Light" : "Dark"),
                        cfg.theme)
                .method_32624(new Config.Theme[]{Config.Theme.LIGHT, Config.Theme.DARK})
                .method_32617(contentX, row, contentW, rowH, class_2561.method_43470("Theme"),
                        (b, v) -> Config.get().theme = v);
        this.method_37063(themeBtn);

        // The buttons sit 40 px above the card bottom, at y + 200. Each is 110 px wide and placed
        // 6 px to either side of the card's centre line.
        int btnY = y + CARD_H - 40;
        int btnW = 110;
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Cancel"), b -> {
            // Cancel reloads and method_25419 reloads again, so both steps leave the on-disk
            // values in place.
            Config.load();
            this.method_25419();
        }).method_46434(x + (CARD_W / 2) - btnW - 6, btnY, btnW, rowH).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Save"), b -> {
            // Save writes first, so the reload in method_25419 reads back exactly what was just
            // saved.
            Config.save();
            this.method_25419();
        }).method_46434(x + (CARD_W / 2) + 6, btnY, btnW, rowH).method_46431());
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // Painted back to front: dim fill, card, border, text, divider, field frame, then the
        // superclass call, so whatever that call draws lands on top of the card and frame.
        ctx.method_25294(0, 0, this.field_22789, this.field_22790, dim());

        int x = cardX();
        int y = cardY();
        ctx.method_25294(x, y, x + CARD_W, y + CARD_H, bg());
        drawBorder(ctx, x, y, CARD_W, CARD_H, line());

        ctx.method_51439(this.field_22793, class_2561.method_43470("Keyboard Optimizations"), x + 20, y + 22, fg(), false);
        ctx.method_51439(this.field_22793, class_2561.method_43470("Type phonetic Latin. Send Cyrillic."), x + 20, y + 36, muted(), false);
        ctx.method_25294(x + 20, y + 56, x + CARD_W - 20, y + 57, line());

        // The label is placed 12 px above the field's top, read from the widget itself, so it
        // follows the field if the layout changes.
        ctx.method_51439(this.field_22793, class_2561.method_43470("TOGGLE KEY"), x + 20, toggleKeyField.method_46427() - 12, muted(), false);
        drawFieldFrame(ctx, toggleKeyField);

        ctx.method_51439(this.field_22793, class_2561.method_43470("Shift+R to open  \u2022  Esc to cancel"), x + 20, y + CARD_H - 14, muted(), false);

        super.method_25394(ctx, mouseX, mouseY, delta);
    }

    @Override
    public void method_25420(class_332 ctx, int mouseX, int mouseY, float delta) {
    }

    /**
     * Draws four 1 px strips just inside the given rectangle; for 320 x 240, the bottom strip
     * spans y + 239 to y + 240.
     */
    private void drawBorder(class_332 ctx, int x, int y, int w, int h, int color) {
        ctx.method_25294(x,         y,         x + w,     y + 1,     color);
        ctx.method_25294(x,         y + h - 1, x + w,     y + h,     color);
        ctx.method_25294(x,         y,         x + 1,     y + h,     color);
        ctx.method_25294(x + w - 1, y,         x + w,     y + h,     color);
    }

    /**
     * Fills the field area with the card colour, then draws the border one pixel outside it. For
     * example, a 280 x 22 field at (fx, fy) gets a 282 x 24 outline starting at (fx - 1, fy - 1).
     */
    private void drawFieldFrame(class_332 ctx, class_342 f) {
        int fx = f.method_46426();
        int fy = f.method_46427();
        int fw = f.method_25368();
        int fh = f.method_25364();
        ctx.method_25294(fx, fy, fx + fw, fy + fh, bg());
        drawBorder(ctx, fx - 1, fy - 1, fw + 2, fh + 2, line());
    }

    @Override
    public void method_25419() {
        // Closing, including with Esc, reloads from disk so unsaved edits are thrown away, then
        // goes back to the parent. The chord opens the screen with a null parent.
        Config.load();
        if (this.field_22787 != null) this.field_22787.method_1507(parent);
    }

    @Override
    public boolean method_25421() { return false; }
}
