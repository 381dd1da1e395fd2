/*
 * Provides null checks that return the reference they check, throwing NullPointerException with a
 * fixed or a caller-given message, and checkSet, which throws IllegalStateException naming the
 * class when a required value is null.
 */
package app.core;

public final class Preconditions3 {
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }

    public static Object checkNotNullWithMessage(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void checkSet(Object requirement, Class<?> cls) {
        if (requirement == null) {
            // String.valueOf handles a null canonical name, such as an anonymous class's, and
            // gives the message "null must be set".
            throw new IllegalStateException(String.valueOf(cls.getCanonicalName()).concat(" must be set"));
        }
    }
}
