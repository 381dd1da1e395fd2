/*
 * Performs compare-and-set through a field updater, retrying while the field still holds the
 * expected reference, and returns false only after it sees a different value there.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicRefUtil {
    public static boolean casReference(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object target, Object expected, Object update) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(target, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(target) == expected);
        return false;
    }
}
