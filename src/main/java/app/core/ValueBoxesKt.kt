/*
 * Wraps values in MarkedValue and shares single instances for null and true. It also exposes a
 * rehash marker and a helper that throws for unsupported rehashing.
 */
package app.core

private const val INITIAL_SIZE = 16

/**
 * 32-bit hash multiplier derived from the golden ratio.
 */
private const val GOLDEN_RATIO_HASH = -0x61C88647

private val REHASH_MARKER: MarkerSymbol = MarkerSymbol("REHASH")

/**
 * Shared wrapper for null.
 */
private val NULL_VALUE: MarkedValue = MarkedValue(null)

/**
 * Shared wrapper for true.
 */
private val TRUE_VALUE: MarkedValue = MarkedValue(true)

/**
 * Only null and true reuse shared wrappers. False and every other value get a new wrapper on each
 * call, so wrapping false twice gives two distinct objects.
 */
private fun wrap(o: Any?): MarkedValue {
    return when (o) {
        null -> {
            NULL_VALUE
        }
        true -> {
            TRUE_VALUE
        }
        else -> {
            MarkedValue(o)
        }
    }
}

val rehashMarker: MarkerSymbol
    get() {
        return REHASH_MARKER
    }

/**
 * Always throws UnsupportedOperationException.
 */
fun rehashUnsupported(): Nothing {
    return notImplemented()
}

private fun notImplemented(): Nothing {
    throw UnsupportedOperationException("not implemented")
}

fun of(o: Any?): MarkedValue {
    return wrap(o)
}
