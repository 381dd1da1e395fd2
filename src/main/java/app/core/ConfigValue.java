/*
 * AutoValue type holding one optional Metadata; callers get a generated builder from builder(),
 * may set null metadata, and call build to get the value.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ConfigValue {
    @Nullable2
    public abstract Metadata getMetadata();

    @NonNull2
    public static ConfigValueBuilder builder() {
        return new AutoValue_ConfigValue.Builder();
    }

    @AutoValue.Builder
    public static abstract class ConfigValueBuilder {
        @NonNull2
        public abstract ConfigValueBuilder setMetadata(@Nullable2 Metadata metadata);

        @NonNull2
        public abstract ConfigValue build();
    }
}
