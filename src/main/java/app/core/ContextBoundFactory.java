/*
 * Provider that builds a new AppOpenAdLoader on every get(), pulling a Context and a Settings2
 * from the two providers given to create().
 */
package app.core;

import android.content.Context;

public final class ContextBoundFactory implements Provider4 {
    private final Provider3 contextProvider;
    private final Provider3 settingsProvider;

    private ContextBoundFactory(Provider3 contextProvider, Provider3 settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ContextBoundFactory create(Provider3 contextProvider, Provider3 settingsProvider) {
        return new ContextBoundFactory(contextProvider, settingsProvider);
    }

    @Override
    public final AppOpenAdLoader get() {
        // Both providers are queried on each call, and their results are cast; a provider
        // returning another type fails with ClassCastException.
        return new AppOpenAdLoader((Context) this.contextProvider.get(), (Settings2) this.settingsProvider.get());
    }
}
