/*
 * Declares one operation, intern, that maps a sample to a value of the same type.
 */
package app.core;

import com.google.errorprone.annotations.DoNotMock;

@DoNotMock("Use Interners.new*Interner")
@NonNullApi2
@ThreadSafe
@Immutable2
public interface Interner<E> {
    E intern(E sample);
}
