/*
 * Turns each signal of a source stream into a Notification2 value. Each item is passed downstream
 * as an onNext notification. Completion or an error becomes a final notification handed to
 * complete(), so an error reaches the downstream as data, not as an error signal.
 */
package app.core;

import org.reactivestreams.Subscriber;

import app.core.sl8;

public final class NotificationFlowable<T> extends Operator<T, Notification2<T>> {
    public NotificationFlowable(Source<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(Subscriber<? super Notification2<T>> subscriber) {
        this.source.subscribeInternal(new NotificationSubscriber<>(subscriber));
    }

    static final class NotificationSubscriber<T> extends CompletingSubscriber<T, Notification2<T>> {
        private static final long serialVersionUID = -3740826063558713822L;

        NotificationSubscriber(Subscriber<? super Notification2<T>> subscriber) {
            super(subscriber);
        }

        @Override
        public void onComplete() {
            complete(Notification2.createOnComplete());
        }

        @Override
        public void onError(Throwable th) {
            complete(Notification2.createOnError(th));
        }

        @Override
        public void onNext(T t) {
            // Counts items sent downstream; the counter is declared in CompletingSubscriber.
            this.produced++;
            this.downstream.onNext(Notification2.createOnNext(t));
        }

        /**
         * When the base class drops a final notification, an error it carries goes to sl8.unhiFk,
         * and other dropped notifications are ignored.
         */
        @Override
        protected void onDrop(Notification2<T> notification2) {
            if (notification2.isOnError()) {
                sl8.unhiFk(notification2.getError());
            }
        }
    }
}
