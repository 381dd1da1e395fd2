/*
 * Builds a new CustomRenderer on each get() call from five injected providers. Four of them are
 * asked through get() and cast to Context, RenderTarget, ProfileValue and DecoderValue. The clock
 * provider is cast to ClockProvider and asked through provide(). Instances come only from the
 * static create method, which passes its arguments straight to the private constructor.
 */
package app.core;

import android.content.Context;

public final class ContextFactory2 implements Provider4 {
    private final Provider7 contextProvider;
    private final Provider7 profileProvider;
    private final Provider7 decoderProvider;
    private final Provider7 clockProvider;
    private final Provider7 renderTargetProvider;

    /**
     * The render-target provider is the second argument here and in create, unlike the field
     * order, so callers must pass it in that slot.
     */
    private ContextFactory2(Provider7 contextProvider, Provider7 renderTargetProvider, Provider7 profileProvider, Provider7 decoderProvider, Provider7 clockProvider) {
        this.contextProvider = contextProvider;
        this.renderTargetProvider = renderTargetProvider;
        this.profileProvider = profileProvider;
        this.decoderProvider = decoderProvider;
        this.clockProvider = clockProvider;
    }

    public static ContextFactory2 create(Provider7 contextProvider, Provider7 renderTargetProvider, Provider7 profileProvider, Provider7 decoderProvider, Provider7 clockProvider) {
        return new ContextFactory2(contextProvider, renderTargetProvider, profileProvider, decoderProvider, clockProvider);
    }

    @Override // app.core.Provider4
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        RenderTarget renderTarget = (RenderTarget) this.renderTargetProvider.get();
        ProfileValue profile = (ProfileValue) this.profileProvider.get();
        DecoderValue decoder = (DecoderValue) this.decoderProvider.get();
        // The clock provider must actually be a ClockProvider, not just any Provider7, or this
        // cast throws ClassCastException.
        RemoteCallbackInterface clock = ((ClockProvider) this.clockProvider).provide();

        return new CustomRenderer(context, renderTarget, profile, decoder, clock);
    }
}
