/*
 * Stream callback interface: items arrive through onNext, and the stream ends with onComplete or
 * onError.
 */
package app.core;

import androidx.annotation.NonNull;

public interface SimpleObserver<T> {
    void onComplete();

    void onError(@NonNull Throwable throwable);

    void onNext(@NonNull T t);
}
