package app.core;

/**
 * Hears how one ad load of a manager ends: with the ad, or with none (every attempt failed or the
 * time ran out).
 *
 * @param <M> the manager that loaded
 * @param <A> the loaded ad
 */
public interface LoadListener<M, A> {

    void onAdLoaded(M manager, A ad);

    void onLoadComplete();
}
