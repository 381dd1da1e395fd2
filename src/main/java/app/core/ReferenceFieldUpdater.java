/*
 * Implements the TransactionHandler field operations on Node and Waiter objects with plain locking
 * instead of atomic instructions. Each compare-and-set or get-and-set on a node's value, waiters
 * or listeners runs inside synchronized on that node, so such updates to one node are serialized
 * against each other. The Waiter thread and next links are written directly, without a lock.
 */
package app.core;

final class ReferenceFieldUpdater extends TransactionHandler {

    ReferenceFieldUpdater(AccessMarker marker) {
        super(null);
    }

    @Override
    final boolean compareAndSetValue(Node node, Object expect, Object update) {
        synchronized (node) {
            // Compares by identity with ==, not equals; the update happens only if the current
            // reference is exactly expect.
            if (node.value == expect) {
                node.value = update;
                return true;
            }
        }
        return false;
    }

    @Override
    final boolean compareAndSetWaiters(Node node, Waiter expect, Waiter update) {
        synchronized (node) {
            if (node.waiters == expect) {
                node.waiters = update;
                return true;
            }
        }
        return false;
    }

    @Override
    final boolean compareAndSetListeners(Node node, Listener expect, Listener update) {
        synchronized (node) {
            if (node.listeners == expect) {
                node.listeners = update;
                return true;
            }
        }
        return false;
    }

    @Override
    final void putThread(Waiter waiter, Thread newValue) {
        waiter.thread = newValue;
    }

    @Override
    final void putNext(Waiter waiter, Waiter newValue) {
        waiter.next = newValue;
    }

    @Override
    final Waiter getAndSetWaiters(Node node, Waiter update) {
        Waiter oldnodeWaiters;
        synchronized (node) {
            oldnodeWaiters = node.waiters;
            // The write is skipped when the reference is already the same; the old value is
            // returned either way.
            if (oldnodeWaiters != update) {
                node.waiters = update;
            }
        }
        return oldnodeWaiters;
    }

    @Override
    final Listener getAndSetListeners(Node node, Listener update) {
        Listener oldnodelisteners;
        synchronized (node) {
            oldnodelisteners = node.listeners;
            if (oldnodelisteners != update) {
                node.listeners = update;
            }
        }
        return oldnodelisteners;
    }
}
