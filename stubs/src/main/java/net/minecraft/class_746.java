// Stand-in for Minecraft's local player (class_746), written for the mod to run outside the game.
package net.minecraft;

public class class_746 {
    public final class_634 field_3944 = new class_634();

    public void method_7353(class_2561 text, boolean overlay) {
        // Ignores overlay, which in the game shows text above the hotbar.
        System.out.println("[message] " + text);
    }
}
