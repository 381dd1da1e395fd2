/*
 * Listener for a single-result source, with callbacks for subscription, a value, empty completion
 * and errors.
 */
package app.core;

import androidx.annotation.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

public interface SingleObserver<T> {
    void onSubscribe(@NonNull Disposable disposable);

    void onComplete();

    void onError(@NonNull Throwable error);

    void onSuccess(@NonNull T value);
}
