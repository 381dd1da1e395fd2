/*
 * Pairs a BooleanSparseSet of key ids with Owner objects taken from a provider SparseArray. For
 * each key in the set, the constructor copies that key's Owner from the providers into its own
 * SparseArray, in key order. size and getKeyId follow the key set.
 */
package app.core;

import android.util.SparseArray;

public final class KeyedItems {
    private final BooleanSparseSet keyInfo;
    private final SparseArray entries;

    public KeyedItems(BooleanSparseSet keys, SparseArray providers) {
        this.keyInfo = keys;
        SparseArray values = new SparseArray<>(this.keyInfo.size());

        for (int i = 0; i < this.keyInfo.size(); ++i) {
            int keyId = this.keyInfo.keyAt(i);
            Owner owner = (Owner) providers.get(keyId);
            // getClass() forces a NullPointerException here if the providers hold no Owner for
            // this key.
            owner.getClass();
            values.append(keyId, owner);
        }

        this.entries = values;
    }

    public final boolean containsKey(int keyId) {
        return this.keyInfo.get(keyId);
    }

    public final int getKeyId(int i) {
        return this.keyInfo.keyAt(i);
    }

    public final Owner getEntry(int i) {
        // i is used as a key id, not a position, because SparseArray.get looks up by key. The
        // getClass() call below throws if no entry exists for it.
        Owner object = (Owner) this.entries.get(i);
        object.getClass();
        return object;
    }

    public final int size() {
        return this.keyInfo.size();
    }
}
