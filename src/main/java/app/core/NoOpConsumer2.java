/*
 * Shared RxJava Consumer that ignores every value it receives.
 */
package app.core;

import io.reactivex.rxjava3.functions.Consumer;

final class NoOpConsumer2 implements Consumer {

    static final NoOpConsumer2 INSTANCE = new NoOpConsumer2();

    @Override
    public final void accept(Object object) {
    }

    private NoOpConsumer2() {
    }
}
