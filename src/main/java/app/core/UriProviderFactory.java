/*
 * Factory that builds a UriHandler from five injected providers. Each get call asks every provider
 * for its current value, casts it to the expected type, and passes all five to a new UriHandler,
 * so every call returns a distinct handler. The constructor only stores the providers and never
 * calls them.
 */
package app.core;

import android.util.DisplayMetrics;
import android.view.View;

public final class UriProviderFactory implements Provider4 {
    private final Provider7 messageBuilderProvider;
    private final Provider7 sessionProvider;
    private final Provider7 metricsProvider;
    private final Provider7 viewProvider;
    private final Provider7 settingsProvider;

    private UriProviderFactory(Provider7 messageBuilderProvider, Provider7 sessionProvider, Provider7 metricsProvider, Provider7 viewProvider, Provider7 settingsProvider) {
        this.messageBuilderProvider = messageBuilderProvider;
        this.sessionProvider = sessionProvider;
        this.metricsProvider = metricsProvider;
        this.viewProvider = viewProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * The constructor is private, so this static method is the only way to obtain a factory.
     */
    public static UriProviderFactory create(Provider7 messageBuilderProvider, Provider7 sessionProvider, Provider7 metricsProvider, Provider7 viewProvider, Provider7 settingsProvider) {
        return new UriProviderFactory(messageBuilderProvider, sessionProvider, metricsProvider, viewProvider, settingsProvider);
    }

    @Override
    public final Object get() {
        // The providers are called in constructor-parameter order, and a value of the wrong type
        // fails its cast with ClassCastException.
        MessageBuilder7 messageBuilder7 = (MessageBuilder7) this.messageBuilderProvider.get();
        Session session = (Session) this.sessionProvider.get();
        DisplayMetrics displayMetrics = (DisplayMetrics) this.metricsProvider.get();
        View view = (View) this.viewProvider.get();
        Settings4 settings4 = (Settings4) this.settingsProvider.get();

        return new UriHandler(messageBuilder7, session, displayMetrics, view, settings4);
    }

}
