/*
 * Wraps an ImageHolder together with a one-time ReadLease. The first acquire() takes a slot from
 * the wrapped holder and attaches the lease to it, which hands the lease over to that slot.
 * release() releases the wrapped holder and closes the lease only if no acquire took it.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class PreparedResourceWrapper implements ImageHolder {
    @NotNull
    private final ImageHolder preparedSource;
    /**
     * Non-null until it is attached to a slot or closed.
     */
    @Nullable
    private ReadLease pendingResource;

    public PreparedResourceWrapper(@NotNull ImageHolder prepared, @Nullable ReadLease readLease) {
        this.preparedSource = prepared;
        this.pendingResource = readLease;
    }

    @Override
    @NotNull
    public ImageSlot acquire(int i) {
        ReadLease readLease = this.pendingResource;
        if (readLease == null) {
            // Thrown on any acquire after the lease was handed over or closed, or when none was
            // given.
            throw new IllegalStateException("Required value was null.");
        }
        ImageSlot slot = this.preparedSource.acquire(i);
        slot.attach(readLease);
        // Cleared after attaching, so release() does not close a lease the slot now owns.
        this.pendingResource = null;
        return slot;
    }

    @Override
    public void release() {
        this.preparedSource.release();
        ReadLease readLease = this.pendingResource;
        if (readLease != null) {
            readLease.close();
        }
        this.pendingResource = null;
    }
}
