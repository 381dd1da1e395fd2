/*
 * Builds a NativeAdView from a context, an ad request and a view group, each read from a provider
 * passed in at creation, together with a CallableRunner. Construction goes through the static
 * create method because the constructor is private.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;

public final class NativeAdRenderer implements Provider4<NativeAdView> {

    private final Provider7<Context> contextProvider;
    private final Provider7<ViewGroup> viewGroupProvider;
    private final Provider7<AdRequest> adRequestProvider;

    private NativeAdRenderer(final Provider7<CallableRunner> executorProvider,
                             final Provider7<Context> contextProvider,
                             final Provider7<AdRequest> adRequestProvider,
                             final Provider7<ViewGroup> viewGroupProvider) {
        this.contextProvider = contextProvider;
        this.adRequestProvider = adRequestProvider;
        this.viewGroupProvider = viewGroupProvider;
    }

    public static NativeAdRenderer create(final Provider7<CallableRunner> executorProvider,
                                      final Provider7<Context> contextProvider,
                                      final Provider7<AdRequest> adRequestProvider,
                                      final Provider7<ViewGroup> viewGroupProvider) {
        return new NativeAdRenderer(executorProvider, contextProvider, adRequestProvider, viewGroupProvider);
    }

    /**
     * Each provider is cast to a concrete module type, so a different Provider7 implementation
     * fails with ClassCastException here rather than at construction. The runner is obtained from
     * CallableRunnerFactory.create() on each call.
     */
    @Override
    public final NativeAdView createNativeAdView() {
        return new NativeAdView(CallableRunnerFactory.create(),
                ((ContextModule) contextProvider).getContext(),
                ((AdRequestModule) adRequestProvider).getAdRequest(),
                ((ViewGroupModule) viewGroupProvider).getViewGroup());
    }
}
