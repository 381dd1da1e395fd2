/*
 * Orders items by timestamp, latest first, by comparing the arguments swapped.
 */
package app.core

class DescendingComparator : Comparator<PresentationItem> {
    override fun compare(a: PresentationItem, b: PresentationItem): Int =
        compareValues(b.timestamp, a.timestamp)
}
