/*
 * Declares subscriber callbacks for subscription, items, completion and errors, plus the boolean
 * tryOnError and isDisposed.
 */
package app.core;

import androidx.annotation.NonNull;

public interface Subscriber2 {
    void onComplete();

    void onError(@NonNull Throwable error);

    void onItem(@MaybeNull Resource resource);

    void onSubscribe(@MaybeNull Subscription subscription);

    boolean tryOnError(@NonNull Throwable error);

    boolean isDisposed();
}
