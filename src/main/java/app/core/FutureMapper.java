/*
 * Stateless singleton transformer: it casts its input to a FutureSource and chains a
 * FutureSourceMapper over that source's future on the direct executor.
 */
package app.core;

final class FutureMapper implements AsyncTransformer {
    static final FutureMapper INSTANCE = new FutureMapper();

    private FutureMapper() {
    }

    @Override
    public final PendingFuture apply(Object input) {
        FutureSource futureSource = (FutureSource) input;
        return FutureChains.transform(futureSource.get(), new FutureSourceMapper(futureSource), InlineExecutors.directExecutor());
    }
}
