/*
 * Each call to zzb builds a new config from a session, a clock, the shared exporter and a
 * request-info value taken from the fourth provider passed to create. The constructor receives
 * four providers and keeps three of them.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

public final class ClockedSessionProvider implements Provider4 {
    private final Provider7 clockProvider;
    private final Provider7 sessionProvider;
    private final Provider7 cacheProvider;

    private ClockedSessionProvider(Provider7 sessionProvider, Provider7 clockProvider, Provider7 cacheProvider, Provider7 cacheProvider2) {
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.cacheProvider = cacheProvider2;
    }

    public static ClockedSessionProvider create(Provider7 sessionProvider, Provider7 clockProvider, Provider7 thumbnailProvider, Provider7 infoProvider) {
        return new ClockedSessionProvider(sessionProvider, clockProvider, thumbnailProvider, infoProvider);
    }

    @Override
    public final Object zzb() {
        // The session provider is cast to its concrete type so its typed zzb can be called
        // directly; the other providers return Object and their results are cast instead.
        AdSession session = ((AdSessionProvider) this.sessionProvider).zzb();
        // 2147483647L is Integer.MAX_VALUE as a long.
        return new Config3(session, 2147483647L, (Clock) this.clockProvider.zzb(), Exporter.getInstance(), (AdRequestInfo) this.cacheProvider.zzb());
    }
}
