// Stand-in for Minecraft's cycling button (class_5676), written for the mod to run outside the game.
package net.minecraft;

import java.util.Arrays;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class class_5676<T> extends class_364 {
    private final Builder<T> builder;
    private final BiConsumer<class_5676<T>, T> callback;
    private int index;

    private class_5676(int x, int y, int width, int height, class_2561 label, Builder<T> builder,
                       BiConsumer<class_5676<T>, T> callback) {
        super(x, y, width, height, label);
        this.builder = builder;
        this.index = Arrays.asList(builder.values).indexOf(builder.initial);
        this.callback = callback;
    }

    public static Builder<Boolean> method_32614(boolean initial) {
        return new Builder<Boolean>(on -> class_2561.method_43470(on ? "ON" : "OFF"), initial)
                .method_32624(new Boolean[]{true, false});
    }

    public static <T> Builder<T> method_32606(Function<T, class_2561> valueText, T initial) {
        return new Builder<>(valueText, initial);
    }

    @Override
    protected String shown() { return label + ": " + builder.valueText.apply(builder.values[index]); }

    @Override
    public void click() {
        // Always steps forward in this stub; Minecraft steps back one value when Shift is held
        // during the click.
        index = (index + 1) % builder.values.length;
        callback.accept(this, builder.values[index]);
    }

    public static class Builder<T> {
        private final Function<T, class_2561> valueText;
        private final T initial;
        private T[] values;

        private Builder(Function<T, class_2561> valueText, T initial) {
            this.valueText = valueText;
            this.initial = initial;
        }

        public Builder<T> method_32624(T[] values) {
            this.values = values;
            return this;
        }

        public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 label,
                                          BiConsumer<class_5676<T>, T> callback) {
            return new class_5676<>(x, y, width, height, label, this, callback);
        }
    }
}
