package app.core;

/**
 * A function with six parameters.
 *
 */
@FunctionalInterface
public interface Function6<T1, T2, T3, T4, T5, T6, R> {
    /**
     * Invokes the function with six arguments.
     *
     * @param p1 function input argument 1
     * @param p2 function input argument 2
     * @param p3 function input argument 3
     * @param p4 function input argument 4
     * @param p5 function input argument 5
     * @param p6 function input argument 6
     *
     * @return function output value
     *
     * @throws Throwable if the function wishes to throw a checked exception
     */
    R invoke(T1 p1, T2 p2, T3 p3, T4 p4, T5 p5, T6 p6) throws Throwable;
}
