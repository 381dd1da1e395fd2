/*
 * Base for conditions that check a ByteReader and a position; subclasses supply both checks and
 * share the parent sink.
 */
package app.core;

abstract class FilterCondition {

    protected final MediaSampleSink parent;

    protected abstract boolean matchesValue(ByteReader reader, long value) throws FilterException;

    protected abstract boolean isApplicable(ByteReader reader) throws FilterException;

    protected FilterCondition(MediaSampleSink parent) {
        this.parent = parent;
    }

    /**
     * matchesValue runs only when isApplicable has returned true.
     */
    public final boolean evaluate(ByteReader reader, long currentPosition) throws FilterException {
        return isApplicable(reader)
                && matchesValue(reader, currentPosition);
    }
}
