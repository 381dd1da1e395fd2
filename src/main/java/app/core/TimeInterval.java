/*
 * An immutable pair of start and end millisecond values, built through TimeIntervalBuilder whose
 * fields default to 0. getDefault returns one shared instance with both values 0, and the getters
 * are tagged with proto field numbers 1 and 2.
 */
package app.core;

public final class TimeInterval {
    private final long endMillis;
    private final long startMillis;

    public static final class TimeIntervalBuilder {
        private long endMillis = 0;
        private long startMillis = 0;

        TimeIntervalBuilder() {
        }

        public TimeInterval build() {
            // Each call makes a new instance from the builder's current values; any order is
            // accepted, including an end before the start.
            return new TimeInterval(startMillis, endMillis);
        }

        public TimeIntervalBuilder setEndMillis(long endMillis) {
            this.endMillis = endMillis;
            return this;
        }

        public TimeIntervalBuilder setStartMillis(long startMillis) {
            this.startMillis = startMillis;
            return this;
        }
    }

    /**
     * Built during class initialization with both fields 0, so getDefault().getEndMillis() returns
     * 0.
     */
    private static final TimeInterval DEFAULT = new TimeIntervalBuilder().build();

    /**
     * Parameters come in start, end order, the reverse of the field declarations, so callers must
     * pass the start first.
     */
    TimeInterval(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public static TimeIntervalBuilder newBuilder() {
        return new TimeIntervalBuilder();
    }

    public static TimeInterval getDefault() {
        return DEFAULT;
    }

    @ProtoField(tag = 2)
    public long getEndMillis() {
        return this.endMillis;
    }

    @ProtoField(tag = 1)
    public long getStartMillis() {
        return this.startMillis;
    }
}
