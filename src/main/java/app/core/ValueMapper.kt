package app.core

/**
 * Maps a value of type [P1] to a value of type [R].
 */
fun interface ValueMapper<in P1, out R> : Function<R> {
    /**
     * As a fun interface, a lambda taking P1 can stand in for a mapper.
     */
    operator fun invoke(value: P1): R
}
