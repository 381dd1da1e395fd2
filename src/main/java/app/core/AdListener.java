/*
 * Base callback whose load-success and load-failure hooks do nothing by default.
 */
package app.core;

public abstract class AdListener<AdT> {
    public void onAdLoaded(@NonNull2 AdT ad) {
    }

    public void onAdFailedToLoad(@NonNull2 AdError2 adError) {
    }
}
