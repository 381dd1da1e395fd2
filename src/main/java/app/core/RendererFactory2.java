/*
 * Supplies RendererComponents assembled from four providers; instances come only from create, and
 * each getValue call queries every provider again and returns a new object.
 */
package app.core;

public final class RendererFactory2 implements Provider4 {
    private final Provider3 sourceProvider;
    private final Provider3 decoderProvider;
    private final Provider3 clockProvider;
    private final Provider3 idProvider;

    private RendererFactory2(Provider3 sourceProvider, Provider3 decoderProvider, Provider3 clockProvider, Provider3 idProvider) {
        this.sourceProvider = sourceProvider;
        this.decoderProvider = decoderProvider;
        this.clockProvider = clockProvider;
        this.idProvider = idProvider;
    }

    public static RendererFactory2 create(Provider3 sourceProvider, Provider3 decoderProvider, Provider3 clockProvider, Provider3 idProvider) {
        return new RendererFactory2(sourceProvider, decoderProvider, clockProvider, idProvider);
    }

    @Override
    public final Object getValue() {
        ProfileValue profile = (ProfileValue) sourceProvider.getValue();
        CallableRunner2 decoder = (CallableRunner2) decoderProvider.getValue();
        // The clock and id providers are cast to ClockProvider and IdProvider and read through
        // their own methods, so passing any other Provider3 there fails with ClassCastException.
        RemoteCallbackInterface clock = ((ClockProvider) clockProvider).getClock();
        IdValue id = ((IdProvider) idProvider).getValue();
        return new RendererComponents(profile, decoder, clock, id);
    }
}
