// Stand-in for NeoForge's ModConfigSpec: each value gives its default until set.
package net.neoforged.neoforge.common;

import java.util.function.*;
import net.neoforged.fml.config.*;

/**
 * Returns values holding their defaults; comments are dropped and min and max are ignored, so no
 * range check is made.
 */
public class ModConfigSpec implements IConfigSpec {
    public static class Builder {
        public Builder comment(String comment) { return this; }
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(defaultValue); }
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return new DoubleValue(defaultValue); }
        public BooleanValue define(String path, boolean defaultValue) { return new BooleanValue(defaultValue); }
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private T value;
        ConfigValue(T defaultValue) { value = defaultValue; }
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }

    public static class IntValue extends ConfigValue<Integer> { IntValue(int defaultValue) { super(defaultValue); } }

    public static class DoubleValue extends ConfigValue<Double> { DoubleValue(double defaultValue) { super(defaultValue); } }

    public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(boolean defaultValue) { super(defaultValue); } }
}
