package app.core;

public final class NeverObservable extends Completable {
    public static final Completable INSTANCE = new NeverObservable();

    private NeverObservable() {
    }

    @Override
    protected void subscribeActual(CompletableObserver completableObserver) {
        completableObserver.onSubscribe(EmptyDisposable.NEVER);
    }
}
