/*
 * Combines one or more resource transformations into one that applies them in order, each taking
 * the previous one's output. The disk cache key is built by letting every transformation update
 * the same digest in turn. Equality and hash code come from the held collection, so the order and
 * the collection type both count.
 */
package app.core;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class MultiTransformation<T> implements ResourceTransformation<T> {

    private final Collection<? extends ResourceTransformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull2 ResourceTransformation<T>... transformations) {

        // An empty list is rejected, so transform always calls at least one transformation.
        if (transformations.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one"
                    + " Transformation");
        }
        // Arrays.asList wraps the varargs array, so its order is the order of application and of
        // the cache key.
        this.transformations = Arrays.asList(transformations);
    }

    public MultiTransformation(@NonNull2 Collection<? extends ResourceTransformation<T>> transformations) {
        if (transformations.isEmpty()) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one"
                    + " Transformation");
        }
        this.transformations = transformations;
    }

    @Override
    public void updateDiskCacheKey(@NonNull2 MessageDigest messageDigest) {
        // Feeding the digest in order means the same transformations in another order produce a
        // different key.
        for (ResourceTransformation<T> transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }

    @NonNull2
    @Override
    public Dispatchable<T> transform(@NonNull2 Context context, @NonNull2 Dispatchable<T> resource,
                                   int outWidth, int outHeight) {

        final Dispatchable<T> initial = resource;
        Dispatchable<T> previous = resource;

        Iterator<? extends ResourceTransformation<T>> iterator = this.transformations.iterator();

        Dispatchable<T> transformed;
        while(iterator.hasNext()) {
            ResourceTransformation<T> transformation = iterator.next();
            transformed = transformation.transform(context, previous, outWidth, outHeight);
            // Intermediate results are released; the input resource is left to the caller.
            if (previous != null && !previous.equals(initial) && !previous.equals(transformed)) {
                previous.release();
            }
            previous = transformed;
        }

        return previous;
    }
}
