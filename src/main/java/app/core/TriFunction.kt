package app.core

/**
 * Represents a function that accepts three arguments and produces a result.
 *
 * @param P1 The type of the first argument.
 * @param P2 The type of the second argument.
 * @param P3 The type of the third argument.
 * @param R The type of the result of the function.
 */
fun interface TriFunction<in P1, in P2, in P3, out R> : BaseFunction<R> {

    /**
     * Single abstract method, so a three-parameter lambda can implement this.
     */
    fun apply(param1: P1, param2: P2, param3: P3): R
}
