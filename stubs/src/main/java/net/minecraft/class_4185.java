// Stand-in for Minecraft's push button (class_4185), written for the mod to run outside the game.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 extends class_364 {
    private final Consumer<class_4185> onPress;

    private class_4185(int x, int y, int width, int height, class_2561 label, Consumer<class_4185> onPress) {
        super(x, y, width, height, label);
        this.onPress = onPress;
    }

    public static Builder method_46430(class_2561 label, Consumer<class_4185> onPress) {
        return new Builder(label, onPress);
    }

    @Override
    public void click() { onPress.accept(this); }

    public static class Builder {
        private final class_2561 label;
        private final Consumer<class_4185> onPress;
        /**
         * Unless method_46434 is called, the size stays 0 by 0 in this stub, whereas Minecraft's
         * builder starts at 150 by 20.
         */
        private int x, y, width, height;

        private Builder(class_2561 label, Consumer<class_4185> onPress) {
            this.label = label;
            this.onPress = onPress;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() { return new class_4185(x, y, width, height, label, onPress); }
    }
}
