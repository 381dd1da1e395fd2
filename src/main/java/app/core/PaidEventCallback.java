package app.core;

/** Hears a paid event of an ad. */
public interface PaidEventCallback<V, A> {
    void onPaidEvent(V value, A ad);
}
