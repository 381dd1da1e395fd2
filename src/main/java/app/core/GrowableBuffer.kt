package app.core

/**
 * Base class for expandable containers.
 *
 * @param Array encapsulated data type
 */
internal abstract class GrowableBuffer<Array> {
    abstract val size: Int
    abstract val buffer: Array
    /**
     * By default this asks for room for one more element than the current size.
     */
    abstract fun ensureCapacity(requiredCapacity: Int = size + 1)
}
