package app.core;

import javax.annotation.CheckForNull;

@PlatformCompatible
@CompatibleAnnotation
final class Nulls {

    private Nulls() {
    }

    /**
     * Returns {@code null} typed as {@code T}.
     */
    @ParametricNull
    static <T> T empty() {
        return null;
    }

    /**
     * Returns {@code value} unchanged, typed as {@code T}.
     */
    @ParametricNull
    static <T> T passThrough(@CheckForNull T value) {
        return value;
    }
}
