/*
 * Builds a ClockSnapshot from an Android Context and two Clock2 values, each pulled from its own
 * javax.inject Provider. get asks all three providers again on every call and hands the results to
 * newInstance, so each call yields a new ClockSnapshot; create is a static shortcut for the
 * constructor.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;

@ScopeMarker
@TypeMarker
@ClassNames({"com.google.android.datatransport.runtime.time.WallTime", "com.google.android.datatransport.runtime.time.Monotonic"})
public final class ContextClockFactory implements Factory2<ClockSnapshot> {
    private final Provider<Context> contextProvider;
    private final Provider<Clock2> wallClockProvider;
    private final Provider<Clock2> monotonicClockProvider;

    // Only stores the providers; none of them is queried until get runs.
    public ContextClockFactory(Provider<Context> contextProvider,
                               Provider<Clock2> wallClockProvider,
                               Provider<Clock2> monotonicClockProvider) {
        this.contextProvider = contextProvider;
        this.wallClockProvider = wallClockProvider;
        this.monotonicClockProvider = monotonicClockProvider;
    }

    @Override
    public ClockSnapshot get() {
        return newInstance(
                contextProvider.get(),
                wallClockProvider.get(),
                monotonicClockProvider.get());
    }

    public static ContextClockFactory create(Provider<Context> contextProvider,
                                             Provider<Clock2> wallClockProvider,
                                             Provider<Clock2> monotonicClockProvider) {
        return new ContextClockFactory(contextProvider, wallClockProvider, monotonicClockProvider);
    }

    // Takes the three values directly, for callers that already hold them and need no providers.
    public static ClockSnapshot newInstance(Context context, Clock2 wallClock, Clock2 monotonicClock) {
        return new ClockSnapshot(context, wallClock, monotonicClock);
    }
}
