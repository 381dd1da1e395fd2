/*
 * Abstract transform taking a nullable string and a second string. Three shared implementations
 * are exposed as constants.
 */
package app.core;

public abstract class StringTransform {
    public abstract String transform(@Nullable2 String str, String str2);

    public static final StringTransform PLAIN = new PlainTransform();
    public static final StringTransform UPPERCASE = new UppercaseTransform();
    public static final StringTransform REVERSED = new ReversedTransform();

}
