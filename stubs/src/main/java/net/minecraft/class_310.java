// Stand-in for Minecraft's game client (class_310), written for the mod to run outside the game.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final class_1041 window = new class_1041();
    public class_746 field_1724;
    public class_437 field_1755;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();

    public static class_310 method_1551() { return INSTANCE; }

    public class_1041 method_22683() { return window; }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        System.out.println(screen == null ? "[screen closed]" : "[screen opened] " + screen.title);
        if (screen == null) return;
        screen.field_22787 = this;
        // Fixed at 1280 by 720 in this stub; Minecraft uses the window's scaled size.
        screen.field_22789 = 1280;
        screen.field_22790 = 720;
        screen.field_22793 = field_1772;
        screen.widgets.clear();
        screen.method_25426();
    }
}
