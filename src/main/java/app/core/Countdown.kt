package app.core

import java.util.Locale

/** Splits a remaining time into the texts of the sale's countdown: hours and minutes, then seconds. */
class Countdown private constructor() {

    data class Parts(val leadingText: String, val trailingText: String)

    companion object {
        fun fromMillis(millis: Long): Parts {
            val totalSeconds = (millis.coerceAtLeast(0L) + 999L) / 1000L
            val hours = totalSeconds / 3600L
            val minutes = totalSeconds / 60L % 60L
            val seconds = totalSeconds % 60L
            return Parts(
                String.format(Locale.US, "%02d:%02d", hours, minutes),
                String.format(Locale.US, ":%02d", seconds)
            )
        }
    }
}
