/*
 * Stateless shared function that turns an ExportWorker into an immutable one-element list holding
 * the future Futures.fromWorker builds from it. Any other input throws ClassCastException.
 */
package app.core;

import java.util.Collections;

final class SingletonListFunction implements Function {
    static final SingletonListFunction INSTANCE = new SingletonListFunction();

    private SingletonListFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return Collections.singletonList(Futures.fromWorker((ExportWorker) obj));
    }
}
