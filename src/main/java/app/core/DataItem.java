/*
 * Declares an ItemBase that also exposes an ItemKey and a name.
 */
package app.core;

public interface DataItem extends ItemBase {
    ItemKey getKey();

    String getName();
}
