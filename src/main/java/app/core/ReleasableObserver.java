/*
 * Joins EventObserver and Releasable into one type and adds no members of its own.
 */
package app.core;

public interface ReleasableObserver<T> extends EventObserver<T>, Releasable {
}
