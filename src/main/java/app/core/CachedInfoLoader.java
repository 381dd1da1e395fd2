/*
 * Builds an InfoSnapshot for one Context when called and stores it back in the owner's per-Context
 * WeakHashMap inside a new CachedInfo. Every call writes a new entry. When the stored entry is
 * still fresh, its snapshot is passed to the InfoBuilder as a base.
 */
package app.core;

import android.content.Context;

import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

final class CachedInfoLoader implements Callable {
    final Context context;
    final InfoCache owner;


    CachedInfoLoader(InfoCache owner, Context context) {
        this.context = context;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        InfoCache owner = this.owner;
        WeakHashMap map = owner.getEntries();
        CachedInfo cachedInfo = (CachedInfo) map.get(context);
        InfoSnapshot info;
        // reuse the previous snapshot while it is still fresh
        if (cachedInfo != null
                && ((Long) FlagRegistry.cacheDuration.getValue()).longValue() + cachedInfo.timestamp >= Analytics.getClock().currentTimeMillis()) {
            // Taken when the stored timestamp plus the cacheDuration flag value is at least the
            // clock's current time; an entry stored at 1000 with duration 500 is reused through
            // 1500.
            info = new InfoBuilder(context, cachedInfo.info).build();
        } else {
            info = new InfoBuilder(context).build();
        }
        owner.getEntries().put(context, new CachedInfo(owner, info));
        return info;
    }
}
