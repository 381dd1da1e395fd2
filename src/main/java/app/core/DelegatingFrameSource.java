/*
 * Forwards entry lookup by timestamp, the count and the enabled state unchanged to the source
 * given at construction. isEnabled is final, so subclasses can override only the other two.
 */
package app.core;

public class DelegatingFrameSource implements TimedEntrySource {
    private final TimedEntrySource delegate;

    public DelegatingFrameSource(TimedEntrySource delegate) {
        this.delegate = delegate;
    }

    @Override
    public Entry getEntry(long timestamp) {
        return delegate.getEntry(timestamp);
    }

    @Override
    public long getCount() {
        return delegate.getCount();
    }

    @Override
    public final boolean isEnabled() {
        return delegate.isEnabled();
    }
}
