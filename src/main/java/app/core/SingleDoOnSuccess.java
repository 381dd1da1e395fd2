/*
 * Wraps a SingleSource so that a side action runs after each success reaches the subscriber:
 * subscribeActual subscribes the source with a DoOnSuccessObserver, which passes itself downstream
 * as the Disposable, forwards values and errors, and delegates dispose and isDisposed to the
 * upstream it stored in onSubscribe.
 */
package app.core;

public final class SingleDoOnSuccess<T> extends Observable<T> {
    final SingleSource<T> source;
    final Consumer<? super T> onAfterSuccess;

    public SingleDoOnSuccess(SingleSource<T> source, Consumer<? super T> onAfterSuccess) {
        this.source=source;
        this.onAfterSuccess=onAfterSuccess;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DoOnSuccessObserver<T>(observer,onAfterSuccess));
    }

    static final class DoOnSuccessObserver<T> implements SingleObserver<T>, Disposable{
        final SingleObserver<? super T> downstream;
        final Consumer<? super T> onAfterSuccess;

        Disposable upstream;

        DoOnSuccessObserver(SingleObserver<? super T> actual,
                            Consumer<? super T> onAfterSuccess){
            this.downstream=actual;
            this.onAfterSuccess=onAfterSuccess;
        }

        @Override
        public void onSubscribe(Disposable d){
            // Upstream is kept and exposed downstream only if validate accepts d, so dispose and
            // isDisposed must not be called before onSubscribe has run.
            if(DisposableHelper.validate(this.upstream,d)){
                this.upstream=d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            // The downstream sees the value first; because that signal is already delivered, a
            // failure in onAfterSuccess goes to Exceptions.throwIfFatal and then to ErrorHandler
            // instead of to onError.
            downstream.onSuccess(t);

            try {
                onAfterSuccess.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorHandler.handleError(e);
            }
        }

        @Override
        public void dispose(){
            upstream.dispose();
        }

        @Override
        public boolean isDisposed(){
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }
    }
}
