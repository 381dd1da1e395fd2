/*
 * Builds a new Session from the SessionConfig provider on every get call. The Singleton scope
 * metadata does not make this factory cache anything. create wraps a provider in a factory, and
 * newInstance builds a Session directly from a Provider10.
 */
package app.core;

import javax.inject.Provider;

import app.core.ig1;
import app.core.j08;

@ig1
@j08
@ScopeMetadata("javax.inject.Singleton")
public final class SessionProviderFactory implements Factory<Session> {
    private final Provider<Provider10<SessionConfig>> provider;

    public SessionProviderFactory(Provider<Provider10<SessionConfig>> provider) {
        this.provider = provider;
    }

    public static SessionProviderFactory create(Provider<Provider10<SessionConfig>> provider) {
        return new SessionProviderFactory(provider);
    }

    public static Session newInstance(Provider10<SessionConfig> sessionConfigProvider) {
        return new Session(sessionConfigProvider);
    }

    @Override
    public Session get() {
        return newInstance(provider.get());
    }

}
