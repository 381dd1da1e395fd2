/*
 * Linked node holding a thread and the next node. The no-argument constructor stores the calling
 * thread through PendingFuture's atomic helper, while SHARED stores none.
 */
package app.core;

final class WaiterNode {
    static final WaiterNode SHARED;
    @Nullable4
    volatile WaiterNode next;
    @Nullable4
    volatile Thread thread;

    static {
        SHARED = new WaiterNode(false);
    }

    WaiterNode(boolean unused) {
    }

    WaiterNode() {
        PendingFuture.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }
}
