package app.core;

public final class NullSafeResult extends BaseElement implements Marker10 {
    // Never meant to be used; always fails.
    private NullSafeResult() {
        super(null);
        throw null;
    }

    /**
     * The options argument is ignored. The default Options4 is always used.
     */
    NullSafeResult(ResultParams options) {
        super(Options4.getDefault());
    }
}
