/*
 * Weak reference that registers with the reference queue held by a CleanupQueue and calls that
 * queue's cleanUp on every construction, so cleanup runs as new references are made.
 */
package app.core;

import java.lang.ref.WeakReference;

import javax.annotation.CheckForNull;
import com.google.common.annotations.GwtCompatible;

@GwtCompatible
@ThreadSafe
@Immutable2
public abstract class QueuedWeakReference<T> extends WeakReference<T> implements Reference {
    protected QueuedWeakReference(@CheckForNull T referent, CleanupQueue queue) {
        super(referent, queue.referenceQueue);
        queue.cleanUp();
    }
}
