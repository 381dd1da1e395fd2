/*
 * Runnable that, when run, flushes the handler it gets from the flush target supplied at
 * construction.
 */
package app.core;

import java.util.Objects;

final class TargetFlusher implements Runnable {
    final FlushTarget target;

    TargetFlusher(FlushTarget flushTarget) {
        // Fails at construction on a null target rather than when run is called.
        Objects.requireNonNull(flushTarget);
        this.target = flushTarget;
    }

    @Override
    public final void run() {
        this.target.getHandler().flush();
    }
}
