package app.core;

import androidx.annotation.Nullable;

public class ClassRef {
    private final Class type;
    @Nullable
    private final Object value;

    private ClassRef(Class type, @Nullable Object value) {
        this.type = type;
        this.value = value;
    }

    public static ClassRef of(Class type, @Nullable Object value) {
        return new ClassRef(type, value);
    }

    /**
     * Returns the {@code type} of the item.
     */
    public final Class getType() {
        return type;
    }

    /**
     * Returns the {@code value} of the item.
     */
    @Nullable
    public final Object getValue() {
        return value;
    }

    ClassRef(Class type, Object value, byte[] marker) {
        this(type, value);
    }
}
