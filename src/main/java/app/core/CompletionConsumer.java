/*
 * Takes each incoming CompletionResult as the target's current result while holding the target's
 * lock. It carries the old header value forward, releases the old result and starts the new one.
 * Clear drops the current result without releasing it.
 */
package app.core;

import java.util.Objects;

final class CompletionConsumer implements CompletionCallback {
    final CompletionTarget target;

    CompletionConsumer(CompletionTarget target) {
        Objects.requireNonNull(target);
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        CompletionTarget target = this.target;
        CompletionResult result = (CompletionResult) value;

        synchronized (target) {
            if (target.getCurrent() != null) {
                // The header value is copied only when both the old and the new result have a
                // header.
                if (result.getHeader() != null && target.getCurrent().getHeader() != null) {
                    result.getHeader().setValue(target.getCurrent().getHeader().getValue());
                }

                target.getCurrent().release();
            }

            target.setCurrent(result);
            target.getCurrent().start();
        }
    }

    @Override
    public final void clear() {
        CompletionTarget target = this.target;
        synchronized (target) {
            target.setCurrent(null);
        }
    }
}
