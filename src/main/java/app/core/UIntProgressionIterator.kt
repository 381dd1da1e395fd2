/*
 * Iterates unsigned values from first towards last by a signed step, ending exactly at last.
 */
package app.core

@SinceKotlin("1.3")
private class UIntProgressionIterator(
    first: UInt,
    last: UInt, step: Int
) : Iterator<UInt> {
    private val finalElement: UInt
    private var hasNext: Boolean
    private val step: UInt
    private var next: UInt

    init {
        finalElement = last
        hasNext = if (step > 0) first <= last else first >= last
        // Negative steps wrap: -1 becomes 4294967295u, so 5u plus it is 4u.
        this.step = step.toUInt()
        next = if (hasNext) first else finalElement
    }

    fun nextUInt(): UInt {
        val value = next
        // For example, 1 to 5 by 2 yields 1, 3, 5.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next = next + step
        }
        return value
    }

    override operator fun hasNext(): Boolean {
        return hasNext
    }

    override fun next(): UInt {
        return nextUInt()
    }
}
