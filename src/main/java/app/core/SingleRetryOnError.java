/*
 * Subscribes the source with an s36.HNZNZHUY built from the given observer and the Throwable
 * predicate, so any use of the predicate happens inside that wrapper.
 */
package app.core;

import app.core.h16;
import app.core.r36;
import app.core.s36;

public final class SingleRetryOnError<T> extends h16<T> {
    final Single<T> source;
    final Predicate<? super Throwable> predicate;

    public SingleRetryOnError(Single<T> source, Predicate<? super Throwable> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void yxsVKo(r36<? super T> observer) {
        source.subscribe(new s36.HNZNZHUY<>(observer, predicate));
    }
}
