// Stand-in for Minecraft's screen (class_437), written for the mod to run outside the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final class_2561 title;
    final List<class_364> widgets = new ArrayList<>();
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;
    protected class_310 field_22787;

    protected class_437(class_2561 title) { this.title = title; }

    protected void method_25426() { }

    protected <T extends class_364> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        method_25420(ctx, mouseX, mouseY, delta);
        for (class_364 widget : widgets) widget.draw(ctx);
    }

    public void method_25420(class_332 ctx, int mouseX, int mouseY, float delta) {
        // A flat fill. The game draws its own backdrop.
        ctx.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    public void method_25419() { field_22787.method_1507(null); }

    public boolean method_25421() { return true; }

    public List<? extends class_364> method_25396() { return widgets; }
}
