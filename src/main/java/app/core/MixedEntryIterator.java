/*
 * Walks a BackingMap's entries in two phases: first the array slots counted by getEntryCount, then
 * the overflow map's entries. index tracks the position in the array and keeps rising past its end
 * once overflow entries are returned.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

final class MixedEntryIterator implements Iterator {
    /**
     * Set by next() and cleared by remove(), which allows exactly one remove per next.
     */
    private boolean canRemove;
    private Iterator entryIterator;
    private int index;
    final BackingMap map;

    MixedEntryIterator(BackingMap map, final SyntheticMarker marker) {
        this.map = Objects.requireNonNull(map);
        this.index = -1;
    }

    /**
     * Fetched on first need and then reused, so progress through the overflow entries carries
     * across calls.
     */
    private Iterator entryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = BackingMap.getOverflowEntries(this.map).entrySet().iterator();
        }

        return this.entryIterator;
    }

    @Override
    public final boolean hasNext() {
        // Checks the array first; the overflow iterator is only created when the overflow map is
        // not empty.
        return this.index + 1 < BackingMap.getEntryCount(this.map) ? true : (!BackingMap.getOverflowEntries(this.map).isEmpty() ? this.entryIterator().hasNext() : false);
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        int nextIndex = this.index + 1;
        this.index = nextIndex;
        // Array entries come first, then the overflow map's entries.
        return nextIndex < BackingMap.getEntryCount(this.map) ? (BackingMapEntry) BackingMap.getEntries(this.map)[nextIndex] : (Map.Entry) this.entryIterator().next();
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            this.canRemove = false;
            BackingMap.checkMutable(this.map);
            int current = this.index;
            if (current < BackingMap.getEntryCount(this.map)) {
                // Stepping index back makes the next call read this same slot again, which then
                // holds the following entry if removal shifts later entries down.
                --this.index;
                BackingMap.removeEntryAt(this.map, current);
            } else {
                // Past the array, removal goes through the overflow iterator itself, so that
                // iterator stays valid.
                this.entryIterator().remove();
            }

        } else {
            throw new IllegalStateException("remove() was called before next()");
        }
    }
}
