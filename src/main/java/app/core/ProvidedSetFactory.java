/*
 * Gets a Set from a UdfSource for an ImpressionTracker and rejects a null result through
 * Preconditions3.checkNotNull before returning it.
 */
package app.core;

import java.util.Set;

public final class ProvidedSetFactory implements Provider4 {
    public static Set provideSet(UdfSource udfSource, ImpressionTracker impressionTracker) {
        Set set = udfSource.createSet(impressionTracker);
        Preconditions3.checkNotNull(set);
        return set;
    }

    @Override // app.core.Provider4
    public final Object get() {
        throw null;
    }
}
