package app.core;

/**
 * Like a BiPredicate, except test may throw any Throwable, which callers must catch or declare.
 */
@FunctionalInterface
public interface ThrowingBiPredicate<T1, T2> {

    /**
     * Evaluates this predicate on the given arguments.
     *
     * @param t1 the first input argument
     * @param t2 the second input argument
     * @return {@code true} if the input arguments match the predicate,
     * otherwise {@code false}
     * @throws Throwable if there is a problem performing the operation.
     */
    boolean test(@NullableAnnotation T1 t1, @NullableAnnotation T2 t2) throws Throwable;
}
