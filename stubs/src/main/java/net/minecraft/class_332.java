// Stand-in for Minecraft's drawing context (class_332), written for the mod to run outside the game: it prints what it draws.
package net.minecraft;

public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        System.out.printf("fill %d,%d %d,%d #%08X%n", x1, y1, x2, y2, argb);
    }

    public void method_51439(class_327 renderer, class_2561 text, int x, int y, int argb, boolean shadow) {
        System.out.printf("text \"%s\" %d,%d #%08X%s%n", text, x, y, argb, shadow ? " shadow" : "");
    }

    public void method_27535(class_327 renderer, class_2561 text, int x, int y, int argb) {
        method_51439(renderer, text, x, y, argb, true);
    }
}
