/*
 * Abstract base whose serializer is EditableIndexListSerializer, reached through the static
 * Companion. The private no-argument constructor is reachable only through the public one taking a
 * ConstructorMarker, which ignores its argument; Companion follows the same pattern.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@SerializedWith(
        with = EditableIndexListSerializer.class
)
public abstract class SerialValue {
    @NotNull
    public static final Companion Companion = new Companion((ConstructorMarker)null);

    private SerialValue() {
    }

    public SerialValue(ConstructorMarker marker) {
        this();
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final Factory<SerialValue> serializer() {
            return EditableIndexListSerializer.INSTANCE;
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
