package app.core

/**
 * Tracks the current position as a stack of descriptors and map keys,
 * rendered as a path such as `$.data[0].days`.
 */
class PathTracker {
    private var items = arrayOfNulls<Any>(8)
    /**
     * In states, -1 means no element index is set yet and -2 marks a map key entry.
     */
    private var states = IntArray(8) { -1 }
    private var top = -1

    private fun grow() {
        // Called only when top equals items.size, so capacity doubles, for example from 8 to 16.
        val newSize = top * 2
        items = items.copyOf(newSize)
        states = states.copyOf(newSize)
    }

    /**
     * Pushes [desc] onto the stack.
     */
    fun push(desc: TypeDescriptor) {
        ++top
        if (top == items.size) {
            grow()
        }
        items[top] = desc
    }

    /**
     * Pushes a map key, replacing the key on top if there already is one.
     */
    fun pushElement(element: Any?) {
        // A key on top is overwritten in place, so the keys of one map never stack up.
        if (states[top] != -2) {
            ++top
            if (top == items.size) {
                grow()
            }
        }

        items[top] = element
        states[top] = -2
    }

    /* Sets the element index of the entry on top. */
    fun updateIndex(value: Int) {
        states[top] = value
    }

    /* Replaces a map key on top with [Marker], which leaves it out of the path. */
    fun updateCurrent() {
        if (states[top] == -2) {
            items[top] = Marker
        }
    }

    // Stands in for a map key that is no longer shown
    private object Marker

    /**
     * Pops the entry on top.
     * A map key on top is popped together with the entry below it.
     */
    fun pop() {
        // The key and the map descriptor under it leave together.
        if (states[top] == -2) {
            states[top] = -1
            --top
        }
        // The stack never goes below -1
        if (top != -1) --top
    }

    private fun describe(tail: Any?) = (tail as? TypeDescriptor)?.serialName ?: tail.toString()

    /**
     * Calculating a current path into readable format.
     * Example: "$.data[0].days"
     */
    val path: String
        get() {
            val path = StringBuilder()
            path.append('$')
            val size = top + 1
            for (i in 0 until size) {
                val tail = items[i]
                if (tail is TypeDescriptor) {
                    // A list prints its index, for example [0]. Any other descriptor prints .name
                    // only for an index of zero or more.
                    if (tail.kind == StructureType.LIST) {
                        if (states[i] != -1) {
                            path.append('[').append(states[i]).append(']')
                        }
                    } else {
                        val ix = states[i]
                        if (ix >= 0) {
                            path.append('.').append(
                                tail.getElementName(ix)
                            )
                        }
                    }
                } else if (tail !== Marker) {
                    path.append('[').append('\'').append(tail)
                        .append('\'').append(']')
                }
            }
            return path.toString()
        }

    override fun toString(): String = path
}
