package app.core

/**
 * Tracks the pair of pages under a scroll and refreshes items that leave it; -1 means no scroll
 * seen yet.
 */
abstract class OnPageChangeListenerHelper {
    private var currentPosition = -1
    private var nextPosition = -1

    fun onPageScrolled(position: Int, offset: Float) {
        var adapterCount = count
        val offsetEndBound = (adapterCount - 1).toFloat()

        // Calculate current position offset. Handle special case where user is scrolling and is at
        // the last position.
        val currentPositionOffset =
            if (position + offset == offsetEndBound) offsetEndBound - 0.0001f else position + offset

        // The nudge keeps the last position at count - 2, so a next page exists. For example,
        // count 5, position 4, offset 0 gives 3.9999, so pages 3 and 4.
        val currentPosition = currentPositionOffset.toInt()
        val nextPosition = currentPosition + 1

        // Return early if we're going out of bounds.
        if (nextPosition > offsetEndBound || currentPosition < 0) return

        // % 1 keeps only the fraction, so 2.25 gives 0.25.
        updateOffset(currentPosition, nextPosition, currentPositionOffset % 1)
        // Skipped on the first call, when there is no earlier pair to refresh.
        if (this.currentPosition != -1) {
            // Update all items from the last current position up to, but not including, the new current position
            if (currentPosition > this.currentPosition) {
                for (position in this.currentPosition..<currentPosition) {
                    updateItem(position)
                }
            }
            // Update the last next position and all items after the new next position up to it
            if (nextPosition < this.nextPosition) {
                updateItem(this.nextPosition)
                for (position in nextPosition + 1..this.nextPosition) {
                    updateItem(position)
                }
            }
        }

        this.currentPosition = currentPosition
        this.nextPosition = nextPosition
    }

    /**
     * Gets the item count. To be implemented by subclasses.
     */
    abstract val count: Int

    abstract fun updateItem(position: Int)

    abstract fun updateOffset(position: Int, nextPosition: Int, offset: Float)
}
