package app.core;

public final class Preconditions3 {
    /**
     * Returns its argument unchanged so it can wrap a provided value inline.
     */
    public static Object checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return obj;
    }

    public static Object checkNotNullWithMessage(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    /**
     * Throws IllegalStateException that names the class; a class with no canonical name appears as
     * "null".
     */
    public static void checkSet(Object obj, Class<?> cls) {
        if (obj == null) {
            throw new IllegalStateException(String.valueOf(cls.getCanonicalName()).concat(" must be set"));
        }
    }
}
