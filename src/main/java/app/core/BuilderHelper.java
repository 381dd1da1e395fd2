/*
 * Static helpers that set an extension or a config on a FieldSetBuilder and return that same
 * builder so calls can be chained, plus one that calls its build method.
 */
package app.core;

public final class BuilderHelper {
    public static BuilderBase withExtension(FieldSetBuilder builder, @Nullable2 Extension extension) {
        builder.setExtension(extension);
        return builder;
    }

    public static Object build(FieldSetBuilder builder) {
        return builder.build();
    }

    public static BuilderBase withConfig(FieldSetBuilder builder, @Nullable2 FlagConfig config) {
        builder.setConfig(config);
        return builder;
    }
}
