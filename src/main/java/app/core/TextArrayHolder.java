/*
 * Holds a string array in one public final field.
 */
package app.core;

public final class TextArrayHolder {

    public final String[] textArray;

    public TextArrayHolder(String name, String[] textArray, int flags) {
        this.textArray = textArray;
    }
}
