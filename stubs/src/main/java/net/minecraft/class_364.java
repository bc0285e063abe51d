// Stand-in for Minecraft's screen element (class_364), written for the mod to run outside the game: here the base of
// the widgets, with a label, a place, drawing and a click.
package net.minecraft;

public abstract class class_364 {
    public final class_2561 label;
    private final int x, y, width, height;

    protected class_364(int x, int y, int width, int height, class_2561 label) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.label = label;
    }

    public int method_46426() { return x; }

    public int method_46427() { return y; }

    public int method_25368() { return width; }

    public int method_25364() { return height; }

    /** What the widget shows. */
    protected String shown() { return label.toString(); }

    public void draw(class_332 ctx) {
        ctx.method_51439(null, class_2561.method_43470(shown()), x + 4, y + (height - 8) / 2, 0xFFFFFFFF, true);
    }

    public void click() { }
}
