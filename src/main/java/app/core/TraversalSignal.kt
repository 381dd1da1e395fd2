/*
 * Declares two traversal signals, SKIP_SUBTREE and TERMINATE, marked experimental and available
 * since Kotlin 1.8.
 */
package app.core

@SinceKotlin("1.8")
@ExperimentalMarker2
enum class TraversalSignal {
    SKIP_SUBTREE,
    TERMINATE
}
