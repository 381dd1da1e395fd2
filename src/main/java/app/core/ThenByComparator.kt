/*
 * Orders by the wrapped comparator and, on a tie, by the natural ascending order of describe()
 * values.
 */
package app.core

class ThenByComparator(
    private val comparator: Comparator<PresentationItem>,
): Comparator<PresentationItem> {
    override fun compare(a: PresentationItem, b: PresentationItem): Int {
        val primary = comparator.compare(a, b)
        return if (primary != 0) primary else compareValues(a.describe(), b.describe())
    }
}
