/*
 * Turns a CompletionStage into a publisher that delivers the stage's single outcome to each
 * subscriber. subscribeActual links a handler reference to a new subscription, calls onSubscribe,
 * and only then registers the handler with whenComplete, so a stage that has already finished
 * still reports after onSubscribe. The handler reaches the subscription only through its
 * reference, and cancel clears that reference.
 */
package app.core;

import java.util.concurrent.CompletionStage;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

import org.reactivestreams.Subscriber;

public final class CompletionStagePublisher<T> extends Source<T> {
    final CompletionStage<T> source;

    /**
     * Indirection registered on the stage: it holds the subscription while the subscription is
     * live and drops the outcome once the reference is null.
     */
    static final class CompletionHandlerRef<T> extends AtomicReference<BiConsumer<T, Throwable>> implements BiConsumer<T, Throwable> {
        private static final long serialVersionUID = 45838553147237545L;

        CompletionHandlerRef() {
        }

        @Override
        public void accept(T item, Throwable error) {
            BiConsumer<T, Throwable> co = get();
            if (co != null) {
                co.accept(item, error);
            }
        }
    }

    static final class CompletionSubscription<T> extends DeferredSubscription<T> implements BiConsumer<T, Throwable> {
        private static final long serialVersionUID = 4665335664328839859L;

        final CompletionHandlerRef<T> whenReference;

        CompletionSubscription(Subscriber<? super T> downstream, CompletionHandlerRef<T> whenReference) {
            super(downstream);
            this.whenReference = whenReference;
        }

        @Override
        public void cancel() {
            super.cancel();
            // After cancel, a later outcome from the stage finds a null reference and is dropped,
            // and the stage no longer reaches this subscription.
            this.whenReference.set(null);
        }

        @Override
        public void accept(T item, Throwable error) {
            // An error goes to onError and a value goes to complete; a null value with no error is
            // reported as a NullPointerException.
            if (error != null) {
                this.downstream.onError(error);
            } else if (item != null) {
                complete(item);
            } else {
                this.downstream.onError(new NullPointerException("The CompletionStage terminated with null."));
            }
        }
    }

    public CompletionStagePublisher(CompletionStage<T> completionStage) {
        this.source = completionStage;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        CompletionHandlerRef<T> handler = new CompletionHandlerRef();
        CompletionSubscription<T> parent = new CompletionSubscription(subscriber, handler);
        handler.lazySet(parent);
        subscriber.onSubscribe(parent);
        this.source.whenComplete(handler);
    }
}
