/*
 * Exposes one accessor that returns a Source of T, annotated as non-null.
 */
package app.core;

public interface FlowProvider<T> {
   @NonNullValue
   Source<T> getFlow();
}
