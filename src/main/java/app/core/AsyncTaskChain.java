package app.core;

import io.reactivex.rxjava3.core.Observable;

/**
 * The app's observable chains: RxJava 3's Observable, so its static factories
 * (fromCallable, interval, ...) and operators serve as they are.
 */
public abstract class AsyncTaskChain<T> extends Observable<T> {
}
