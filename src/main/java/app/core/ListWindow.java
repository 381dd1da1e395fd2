/*
 * Adapts ItemList3 to AbstractIndexedList, giving its size and a start position and reading
 * elements straight from it.
 */
package app.core;

final class ListWindow extends AbstractIndexedList {
    private final ItemList3 list;

    @Override
    protected final Object get1(int index) {
        return this.list.get(index);
    }

    ListWindow(ItemList3 list, int position) {
        super(list.size(), position);
        this.list = list;
    }
}
