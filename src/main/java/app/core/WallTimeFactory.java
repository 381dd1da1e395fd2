/*
 * Injection factory that supplies a WallTime. On each get it pulls a Clock2 from its provider,
 * passes it to WallTimeModule.provideWallTime and returns the result after Checks.checkProvided.
 */
package app.core;

import javax.inject.Provider;

@TypeMarker
@QualifierInfo("com.google.android.datatransport.runtime.time.WallTime")
@GeneratedCode
public final class WallTimeFactory implements Factory2<WallTime> {
    private final Provider<Clock2> provider;

    public static WallTimeFactory create(Provider<Clock2> provider) {
        return new WallTimeFactory(provider);
    }

    public static WallTime provideWallTime(Clock2 clock) {
        return Checks.checkProvided(WallTimeModule.provideWallTime(clock));
    }

    @Override
    public WallTime get() {
        // A Clock2 is requested from the provider on every call, so any reuse depends on how that
        // provider is scoped.
        return provideWallTime((Clock2) this.provider.get());
    }

    public WallTimeFactory(Provider<Clock2> provider) {
        this.provider = provider;
    }
}
