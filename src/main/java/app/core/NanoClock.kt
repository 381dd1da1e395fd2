package app.core

/**
 * [Clock] backed by [System.nanoTime].
 */
internal object NanoClock : Clock() {
    /**
     * Monotonic, so it suits elapsed-time measurement, not wall-clock time.
     */
    override fun nanoTime(): Long = System.nanoTime()
}
