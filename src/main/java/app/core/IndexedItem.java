/*
 * Pairs an ItemSource with an int index, and supplies a raw Comparator that sorts instances by the
 * source's own index field, not by the index stored here.
 */
package app.core;

import java.util.Comparator;

final class IndexedItem {
    // Orders items by the index of their source.
    static final Comparator indexComparator = (Comparator<IndexedItem>) (first, second) -> Integer.compare(
            first.source.index, second.source.index);
    private final int index;
    private final ItemSource source;

    final int getIndex() {
        return this.index;
    }

    final ItemSource getSource() {
        return this.source;
    }

    IndexedItem(ItemSource itemSource, int i, byte[] bArr) {
        this.source = itemSource;
        this.index = i;
    }
}
