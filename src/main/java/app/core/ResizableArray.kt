package app.core

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.math.max

/**
 * Reads past the end return null instead of throwing. Writes past the end grow the array.
 */
class ResizableArray<T>(initialSize: Int) {
    @Volatile
    private var array: AtomicReferenceArray<T?> = AtomicReferenceArray(initialSize)

    operator fun get(i: Int): T? {
        // The volatile field is read once, so the length check and the read use the same array.
        val currentArray = array
        return if (i < currentArray.length()) currentArray.get(i) else null
    }

    operator fun set(i: Int, value: T?) {
        val currentArray = array
        val currentSize = currentArray.length()
        if (i < currentSize) {
            // Index exists, just set the value
            currentArray.set(i, value)
        } else {
            // Increase size
            val newSize = max(i + 1, currentSize * 2)
            // Growth at least doubles: size 4 and writing index 9 gives max(10, 8) = 10.
            val newArray = AtomicReferenceArray<T?>(newSize)

            // Copy existing elements
            for (j in 0 until currentSize) {
                newArray.set(j, currentArray.get(j))
            }

            // Set the new value at index i
            newArray.set(i, value)

            // Replace the old array with the new one
            array = newArray
        }
    }

    fun size(): Int {
        return array.length()
    }
}
