package app.core;

public interface SimpleObserver<T> {
    void onComplete();

    void onError(@NonNull Throwable throwable);

    void onNext(@NonNull T t);
}
