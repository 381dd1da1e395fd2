package app.core

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/**
 * The hash is kept so it stays readable after the referent is collected.
 */
internal class HashedWeakReference<T>(
    referent: T,
    queue: ReferenceQueue<T>?
) : WeakReference<T>(referent, queue) {

    /**
     * Hash code of the referent taken at construction, or 0 for a null referent.
     */
    @JvmField
    val referenceHash: Int = referent?.hashCode() ?: 0
}
