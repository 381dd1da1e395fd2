/*
 * Records an owner and an ordered list of string tags that starts with the constructor's tag;
 * getEntries returns the live list, which addEntry keeps appending to.
 */
package app.core;

import java.util.ArrayList;

public final class TraceEntries {
    private final Owner owner;

    private final ArrayList entries = new ArrayList<>();

    public TraceEntries(Owner owner, String tag) {
        this.owner = owner;
        this.entries.add(tag);
    }

    public final Owner getOwner() {
        return this.owner;
    }

    public final void addEntry(String tag) {
        this.entries.add(tag);
    }

    public final ArrayList getEntries() {
        return this.entries;
    }
}
