/*
 * Adapts a ResultTarget to Function3: each argument is cast to ResultPayload and passed on, and
 * zero is returned.
 */
package app.core;

final class ResultFunction implements Function3 {
    private final ResultTarget target;

    ResultFunction(ResultTarget target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object el) {
        this.target.handleResult((ResultPayload) el);
        return new Integer(0);
    }
}
