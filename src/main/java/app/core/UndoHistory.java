/*
 * addEntry appends entries computed against the base. reset swaps in a new base with a fresh
 * working copy and empties the list. clone copies the base and each entry.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps a base entry, a working copy of it and a list of entries whose
 * values are derived against the base.
 */
public final class UndoHistory {

    private HistoryEntry original;

    private HistoryEntry current;

    private final List<HistoryEntry> entries;

    public UndoHistory(HistoryEntry original) {
        this.original = original;
        // current starts as a clone, so editing it leaves original unchanged.
        this.current = original.clone();
        this.entries = new ArrayList<>();
    }

    public UndoHistory() {
        this.original = new HistoryEntry("", 0L, null);
        this.current = new HistoryEntry("", 0L, null);
        this.entries = new ArrayList<>();
    }

    public final HistoryEntry getCurrent() {
        return this.current;
    }

    public final void setCurrent(HistoryEntry historyEntry) {
        this.current = historyEntry;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The copy's current is a fresh clone of the original, not of this history's current.
        UndoHistory undoHistory = new UndoHistory(this.original.clone());
        for (HistoryEntry entry : this.entries) {
            undoHistory.entries.add(entry.clone());
        }
        return undoHistory;
    }

    public final void addEntry(String label, long timestampNanos, Map<String, ?> newData) {
        Map<String, Object> diffs = new HashMap<>();
        for (String key : (Set<String>) newData.keySet()) {
            // Each value is compared with the base's value for that key, not with current or with
            // earlier entries.
            diffs.put(key, HistoryEntry.diffValue(key, this.original.getValue(key), newData.get(key)));
        }
        this.entries.add(new HistoryEntry(label, timestampNanos, diffs));
    }

    public final void reset(HistoryEntry entry) {
        this.original = entry;
        this.current = entry.clone();
        this.entries.clear();
    }

    public final HistoryEntry getOriginal() {
        return this.original;
    }

    public final List<HistoryEntry> getEntries() {
        // Returns the live list, so changes a caller makes to it alter this history.
        return this.entries;
    }
}
