/*
 * Singleton function that casts its input to EntryHolder and returns its value field; other inputs
 * throw ClassCastException.
 */
package app.core;

final class ValueExtractor2 implements Function3 {
    static final ValueExtractor2 INSTANCE = new ValueExtractor2();

    private ValueExtractor2() {
    }

    @Override
    public final Object apply(Object obj) {
        EntryHolder entryHolder = (EntryHolder) obj;
        ExtractorHost host = ExtractorHost.DEFAULT;
        return entryHolder.value;
    }
}
