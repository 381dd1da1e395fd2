package app.core;

import java.util.Arrays;

/**
 * Holds either a value or an error; each constructor sets one field and leaves the other null.
 */
public final class Result2<V> {
    @Nullable2
    private final V value;
    @Nullable2
    private final Throwable error;

    @Nullable2
    public V getValue() {
        return value;
    }

    @Nullable2
    public Throwable getError() {
        return error;
    }

    public Result2(V value) {
        this.value = value;
        this.error = null;
    }

    public Result2(Throwable error) {
        this.error = error;
        this.value = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result2)) {
            return false;
        }
        Result2 result2 = (Result2) obj;
        // Two results are equal when this value is non-null and equals the other's value,
        // regardless of errors.
        if (getValue() != null && getValue().equals(result2.getValue())) {
            return true;
        }
        // Without matching values, both errors must be present; two results with a null value and
        // no error are equal only if they are the same object.
        if (getError() == null || result2.getError() == null) {
            return false;
        }
        // Errors are matched by their toString text, so two exceptions of the same type with the
        // same message count as equal.
        return getError().toString().equals(result2.getError().toString());
    }

    @Override
    public int hashCode() {
        // Hashes the error's text rather than the error itself, matching how equals compares
        // errors.
        return Arrays.hashCode(new Object[]{getValue(), getError() == null ? null : getError().toString()});
    }
}
