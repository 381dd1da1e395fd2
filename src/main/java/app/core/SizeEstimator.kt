package app.core

/** Size of a stream in bits: its bitrate (bits per second) times its duration. */
object SizeEstimator {
    fun estimate(bitrate: Long, durationUs: Long): Long = bitrate * durationUs
}
