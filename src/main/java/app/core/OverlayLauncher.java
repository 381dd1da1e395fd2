/*
 * Opens an ad overlay from a future that holds its info parcel, with the enabled flag taken from
 * the options.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.Objects;

final class OverlayLauncher implements OverlayLaunchable {
    final ResultFuture future;
    final DeferredConfig callback;
    final OverlayOptions options;

    OverlayLauncher(OverlayOptions options, ResultFuture future, DeferredConfig deferred) {
        this.future = future;
        this.callback = deferred;
        // Only options is null-checked; the future and deferred config are stored as given.
        this.options = Objects.requireNonNull(options);
    }

    @Override
    public final void launchOverlay(boolean ok, Context context, @Nullable2 OverlayCallback overlayCallback) {
        try {
            // Analytics is tracked before the parcel is fetched; any exception from either step or
            // from opening is caught and dropped, so the caller gets no sign of failure.
            Analytics.track();
            OverlayOpener.open(context, (AdOverlayInfoParcel) future.get(), true, options.isEnabled());
        } catch (Exception e) {
        }
    }

    @Override
    @Nullable2
    public final DeferredConfig getCallback() {
        return callback;
    }
}
