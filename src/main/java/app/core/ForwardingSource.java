/*
 * Frame source that delegates to the wrapped TimedEntrySource but takes its time, in milliseconds,
 * from a separate required TimeSource.
 */
package app.core;

import java.util.Objects;

final class ForwardingSource extends DelegatingFrameSource {
    final TimeSource source;

    ForwardingSource(TimeSource timeSource, TimedEntrySource timedEntrySource) {
        super(timedEntrySource);
        Objects.requireNonNull(timeSource);
        this.source = timeSource;
    }

    @Override
    public final long getTime() {
        return this.source.getTimeMillis();
    }
}
