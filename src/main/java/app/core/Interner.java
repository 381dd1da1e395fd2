package app.core;

@DoNotMock("Use Interners.new*Interner")
@NonNullApi2
@ThreadSafe
@Immutable2
public interface Interner<E> {
    E intern(E sample);
}
