/*
 * Iterable that calls the stored factory on every iterator() call, so each pass starts from a
 * fresh iterator. Each element is paired with its position through IndexingIterator.
 */
package app.core;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FactorySequence<T> implements Iterable<IndexedValue<T>>, KMappedMarker {
    @NotNull
    private final Function0<Iterator<T>> iteratorFactory;

    public FactorySequence(@NotNull Function0<? extends Iterator<? extends T>> iteratorFactory) {
        Intrinsics.checkNotNullParameter(iteratorFactory, "iteratorFactory");
        // The unchecked cast only narrows the declared wildcard types; the same function object is
        // stored.
        this.iteratorFactory = (Function0<Iterator<T>>) (Function0) iteratorFactory;
    }

    @Override
    @NotNull
    public Iterator<IndexedValue<T>> iterator() {
        return new IndexingIterator<>(this.iteratorFactory.invoke());
    }
}
