/*
 * ItemBase subtype exposing a name key, a value key and a default string.
 */
package app.core;

public interface ValueHolder extends ItemBase {
    String getDefaultValue();

    ItemKey getName();

    ItemKey getValue();
}
