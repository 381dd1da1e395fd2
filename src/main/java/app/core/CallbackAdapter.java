package app.core;

/**
 * Forwards ad results to an {@link AdOutcomeListener}.
 */
public final class CallbackAdapter extends AdResultCallbackBase {
    private final AdOutcomeListener listener;
    private final Object value;

    /**
     * Creates the wrapper for an AdOutcomeListener
     * @param adListener callback
     */
    public CallbackAdapter(AdOutcomeListener adListener, Object bundle) {
        listener = adListener;
        value = bundle;
    }

    @Override
    public final void onResult(com.google.android.gms.ads.internal.client.zze adError) {
        if (listener != null) {
            // adError must be non-null here; only the listener is null-checked.
            listener.onAdFailedToLoad(adError.ltYqbu());
        }
    }

    @Override
    public final void onComplete() {
        // Nothing is reported when either the listener or the stored value is null.
        if (this.listener != null && this.value != null) {
            listener.onAdLoaded(value);
        }
    }
}
