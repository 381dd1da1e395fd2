/*
 * Maps one observer to another; both may be null, and it may throw.
 */
package app.core;

@FunctionalInterface
public interface ObserverTransformer {
    @NullableAnnotation
    Cancellable apply(@NullableAnnotation final Cancellable observer) throws Throwable;
}
