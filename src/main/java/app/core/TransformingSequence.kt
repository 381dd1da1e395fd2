package app.core

/**
 * A sequence which returns the results of applying the given [transformer] function to the values in the underlying [sequence].
 *
 * @param sequence The sequence with the values to be transformed.
 * @param transformer The function to transform values of the underlying sequence.
 */
class TransformingSequence<T, R1> constructor(private val sequence: Sequence<T>, private val transformer: (T) -> R1): Sequence<R1> {

    /**
     * Returns an iterator over the elements of this sequence.
     */
    override fun iterator(): Iterator<R1> {
        return TransformingIterator()
    }

    private inner class TransformingIterator : Iterator<R1> {
        /**
         * Each iterator() call opens a fresh source iterator, so every pass reads the underlying
         * sequence again.
         */
        val iterator = sequence.iterator()
        override fun next(): R1 {
            // The transformer runs lazily, once per next(), never ahead of time.
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }

    /**
     * Returns a sequence of the elements yielded by the [iterator] of each transformed value.
     */
    fun <E> flatten(iterator: (R1) -> Iterator<E>): Sequence<E> {
        // Hands over the source and transformer separately rather than this sequence.
        return FlatteningSequence(sequence, transformer, iterator)
    }
}
