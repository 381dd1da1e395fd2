/*
 * Operator that drops an item when keySelector gives it a key that comparer finds equal to the key
 * of the item just before it. In normal mode items are filtered in onNext; in fused mode the
 * downstream pulls them through poll, which applies the same filter.
 */
package app.core;

public final class ObservableDistinctUntilChanged<T, K> extends AbstractObservable<T, T> {
    final BiPredicate<? super K, ? super K> comparer;
    final Function4<? super T, K> keySelector;

    public ObservableDistinctUntilChanged(ObservableSource<T> observableSource, Function4<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
        super(observableSource);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new DistinctUntilChangedObserver(observer, this.keySelector, this.comparer));
    }

    static final class DistinctUntilChangedObserver<T, K> extends BasicFuseableObserver<T, T> {
        final BiPredicate<? super K, ? super K> comparer;
        boolean hasValue;
        final Function4<? super T, K> keySelector;
        /**
         * Holds the key of the most recent item seen, whether or not it was emitted; hasValue
         * marks whether any key has been stored yet.
         */
        K lastKey;

        DistinctUntilChangedObserver(Observer<? super T> observer, Function4<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
            super(observer);
            this.keySelector = keySelector;
            this.comparer = comparer;
        }

        @Override
        public void onNext(T t) {
            if (!done) {
                // In fused mode the signal is forwarded untouched and the filtering happens in
                // poll.
                if (sourceMode != 0) {
                    downstream.onNext(t);
                    return;
                }
                try {
                    K apply = this.keySelector.apply(t);
                    if (this.hasValue) {
                        boolean same = this.comparer.test(this.lastKey, apply);
                        // lastKey moves on even when an item is dropped, so each item is compared
                        // with the one just before it. With keys 1, 2, 3 and a comparer that
                        // treats keys within 1 as equal, only the first item passes, even though 3
                        // differs from 1 by 2.
                        this.lastKey = apply;
                        if (same) {
                            return;
                        }
                    } else {
                        this.hasValue = true;
                        this.lastKey = apply;
                    }
                } catch (Throwable e) {
                    // A throwing key selector or comparer ends the stream through fail.
                    fail(e);
                    return;
                }
                this.downstream.onNext(t);
            }
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        @CheckResult
        public T poll() throws Throwable {
            // Keeps taking from the queue until an item passes the filter or the queue is empty,
            // and returns null in that case.
            while (true) {
                T poll = this.qd.poll();
                if (poll != null) {
                    K apply = this.keySelector.apply(poll);
                    if (!this.hasValue) {
                        this.hasValue = true;
                        this.lastKey = apply;
                        return poll;
                    } else if (!this.comparer.test(this.lastKey, apply)) {
                        this.lastKey = apply;
                        return poll;
                    } else {
                        this.lastKey = apply;
                    }
                } else {
                    return null;
                }
            }
        }
    }
}
