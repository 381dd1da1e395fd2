package app.core

/**
 * Returns a set containing all elements of the original set except the given [element].
 *
 * The returned set preserves the element iteration order of the original set.
 */
public operator fun <T> Set<T>.minus(element: T): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity(size))
    var removed = false
    // A set holds an equal element at most once, so the flag skips further comparisons after the
    // first match.
    return this.filterTo(result) { if (!removed && it == element) { removed = true; false } else true }
}

/**
 * Returns a set containing all elements of the original set except elements contained in the given array.
 *
 * The returned set preserves the element iteration order of the original set.
 */
public operator fun <T> Set<T>.minus(elements: Array<out T>): Set<T> {
    val result = LinkedHashSet<T>(this)
    result.removeAll(elements)
    return result
}

/**
 * Returns a set containing all elements of the original set except the given [element].
 *
 * The returned set preserves the element iteration order of the original set.
 */
public inline fun <T> Set<T>.minusElement(element: T): Set<T> {
    // The named form avoids picking a collection overload when T is itself an Iterable, Array or
    // Sequence.
    return minus(element)
}

/**
 * Returns a set containing all elements both of the original set and the given [elements].
 *
 * The returned set preserves the element iteration order of the original set.
 */
public operator fun <T> Set<T>.plus(elements: Array<out T>): Set<T> {
    // Sized for both inputs so adding does not rehash; duplicates only make the estimate larger.
    val result = LinkedHashSet<T>(mapCapacity(size + elements.size))
    result.addAll(this)
    result.addAll(elements)
    return result
}

/**
 * Returns a set containing all elements of the original set and then all elements of the given [elements] collection.
 *
 * The returned set preserves the element iteration order of the original set.
 */
public operator fun <T> Set<T>.plus(elements: Iterable<T>): Set<T> =
    when (elements) {
        is Collection -> {
            val result = LinkedHashSet<T>(mapCapacity(size + elements.size))
            result.addAll(this)
            result.addAll(elements)
            result
        }
        else -> {
            // A plain Iterable has no size, so twice the receiver's size is a guess; the set still
            // grows if needed.
            val result = LinkedHashSet<T>(mapCapacity(size * 2))
            result.addAll(this)
            result.addAll(elements)
            result
        }
    }

/**
 * Returns a set containing all elements of the original set and then all elements of the given [elements] sequence.
 *
 * The returned set preserves the element iteration order of the original set.
 */
public operator fun <T> Set<T>.plus(elements: Sequence<T>): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity(size * 2))
    result.addAll(this)
    result.addAll(elements)
    return result
}

/**
 * Returns a set containing all elements of the original set except elements contained in the given [elements] collection.
 *
 * The returned set preserves the element iteration order of the original set.
 */
public operator fun <T> Set<T>.minus(elements: Iterable<T>): Set<T> {
    // Materializes the Iterable once, so a one-shot source can be both tested for emptiness and
    // traversed.
    val other: Collection<T> = if (elements is Collection) elements else elements.toList()
    // Returns a new set, never the receiver itself, even when nothing is removed.
    return if (other.isEmpty()) this.toSet()
    else if (other is Set) this.filterNotTo(LinkedHashSet()) { it in other }
    else {
        val result = LinkedHashSet<T>(this)
        result.removeAll(other)
        result
    }
}

/**
 * Returns a set containing all elements of the original set except elements contained in the given [elements] sequence.
 *
 * The returned set preserves the element iteration order of the original set.
 */
public operator fun <T> Set<T>.minus(elements: Sequence<T>): Set<T> {
    val result = LinkedHashSet<T>(this)
    result.removeAll(elements)
    return result
}

/**
 * Returns a set containing all elements of the original set and then the given [element].
 *
 * The returned set preserves the element iteration order of the original set.
 */
public operator fun <T> Set<T>.plus(element: T): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity(size + 1))
    result.addAll(this)
    // An element already present keeps its first position and the result equals the original.
    result.add(element)
    return result
}

/**
 * Returns a set containing all elements of the original set and then the given [element].
 *
 * The returned set preserves the element iteration order of the original set.
 */
public inline fun <T> Set<T>.plusElement(element: T): Set<T> {
    return plus(element)
}
