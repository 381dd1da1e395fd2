/*
 * Contract for a collection whose items are reached by int index.
 */
package app.core;

public interface ItemList<I> {
    int add(I item);

    int indexOf(I item);

    I getItem(int index);
}
