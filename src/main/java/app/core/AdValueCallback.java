package app.core;

/** Hears the paid value of an ad. */
public interface AdValueCallback<V, A> {
    void onAdValue(V value, A ad);
}
