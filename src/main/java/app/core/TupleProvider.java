/*
 * Builds a new AdSessionData from six value providers on every get call. The first, fifth and
 * sixth providers supply their values through get. The second, third and fourth providers are cast
 * to AdConfigSource, ProducerSource and ResultSource and read through getConfig, getProducer and
 * getResult. A provider that is not of the required type causes a ClassCastException inside get,
 * not at construction.
 */
package app.core;

public final class TupleProvider implements ValueFactory {

    private final ValueProvider firstProvider;
    private final ValueProvider secondProvider;
    private final ValueProvider thirdProvider;
    private final ValueProvider fourthProvider;
    private final ValueProvider fifthProvider;
    private final ValueProvider sixthProvider;

    private TupleProvider(
            ValueProvider firstProvider,
            ValueProvider secondProvider,
            ValueProvider thirdProvider,
            ValueProvider fourthProvider,
            ValueProvider fifthProvider,
            ValueProvider sixthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Only stores the providers. Nothing is read or cast until get is called.
     */
    public static TupleProvider of(ValueProvider firstProvider,
                                   ValueProvider secondProvider,
                                   ValueProvider thirdProvider,
                                   ValueProvider fourthProvider,
                                   ValueProvider fifthProvider,
                                   ValueProvider sixthProvider) {
        return new TupleProvider(
                firstProvider,
                secondProvider,
                thirdProvider,
                fourthProvider,
                fifthProvider,
                sixthProvider);
    }

    @Override
    public final Object get() {
        // Reads all six sources again on every call. The casts fix the order the arguments must be
        // given in.
        return new AdSessionData(
                ((AdSessionSource) firstProvider.get()),
                ((AdConfigSource) secondProvider).getConfig(),
                ((ProducerSource) thirdProvider).getProducer(),
                ((ResultSource) fourthProvider).getResult(),
                ((ServiceConfig) fifthProvider.get()),
                ((CacheConfig) sixthProvider.get()));
    }
}
