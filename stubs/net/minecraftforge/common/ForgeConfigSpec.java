// Stand-in for Forge's ForgeConfigSpec: values defined by a builder, loaded from a TOML file through night-config.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    /** A value that is missing, of another type or out of range takes its default, written back to the file. */
    public void load(Path file) {
        file.toAbsolutePath().getParent().toFile().mkdirs();
        Config.setInsertionOrderPreserved(true);
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build()) {
            config.load();
            boolean changed = false;
            for (ConfigValue<?> value : values) {
                changed |= !value.load(config);
            }
            if (changed) {
                config.save();
            }
        }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            // An out-of-range number takes its default in this stub, whereas Forge's ranged values
            // are clamped to the nearest bound.
            return add(new DoubleValue(), path, defaultValue, o -> o instanceof Double d && d >= min && d <= max);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(), path, defaultValue, o -> o instanceof Integer i && i >= min && i <= max);
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(), path, defaultValue, o -> o instanceof Boolean);
        }

        private <T, V extends ConfigValue<T>> V add(V value, String path, T defaultValue, Predicate<Object> valid) {
            value.path = path;
            // The last comment set stays on every value defined after it in this stub, whereas
            // Forge's builder applies a comment to the next value only.
            value.comment = comment;
            value.value = value.defaultValue = defaultValue;
            value.valid = valid;
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class ConfigValue<T> {
        String path;
        String comment;
        T defaultValue;
        Predicate<Object> valid;
        T value;

        @SuppressWarnings("unchecked")
        private boolean load(CommentedConfig config) {
            Object read = config.get(path);
            if (valid.test(read)) {
                value = (T) read;
                return true;
            }
            value = defaultValue;
            config.set(path, defaultValue);
            config.setComment(path, comment);
            return false;
        }

        /** The default until the spec is loaded. */
        public T get() {
            return value;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }
}
