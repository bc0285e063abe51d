// Stand-in for Minecraft's text field (class_342), written for the mod to run outside the game.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_364 {
    private String text = "";
    private int maxLength = 32;
    private Consumer<String> changedListener;

    public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 label) {
        super(x, y, width, height, label);
    }

    /**
     * Keeps longer text whole. The game's field cuts it down.
     */
    public void method_1880(int maxLength) { this.maxLength = maxLength; }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (changedListener != null) changedListener.accept(this.text);
    }

    public void method_1863(Consumer<String> listener) { this.changedListener = listener; }

    @Override
    protected String shown() { return text; }
}
