/*
 * Mapping function that calls prepare on a MidiExtractor and then returns the simple name of its
 * runtime class.
 */
package app.core;

final class SimpleNameMapper implements ValueFunction {
    static final SimpleNameMapper INSTANCE = new SimpleNameMapper();

    private SimpleNameMapper() {
    }

    @Override // app.core.ValueFunction
    public final Object apply(Object obj) {
        // A non-MidiExtractor argument fails with ClassCastException.
        MidiExtractor extractor = (MidiExtractor) obj;
        extractor.prepare();
        return extractor.getClass().getSimpleName();
    }
}
