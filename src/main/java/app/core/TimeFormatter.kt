/*
 * Formats durations, second counts and dates as clock-style strings, and detects double clicks.
 * The duration formatters use truncating TimeUnit conversions to split millis into whole hours,
 * minutes within the hour and seconds within the minute. Each field is clamped to zero or more,
 * and the hours field is left out below one hour. The tenths and hundredths variants add a
 * fraction after the decimal separator, which is read once when the object is created.
 * lastClickTime is mutable state that only isDoubleClick reads and writes.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max

object TimeFormatter {

    /**
     * Read once from the default locale when the object is first used; because it is a val, later
     * locale changes do not affect it.
     */
    private val decimalSeparator =  DecimalFormatSymbols.getInstance().decimalSeparator
    /**
     * Time of the last click that was not judged a double click, in elapsedRealtime milliseconds;
     * it is 0 until the first such click.
     */
    private var lastClickTime: Long = 0L

    /**
     * Returns true when less than 300 ms has passed since the last recorded click. A double click
     * does not update lastClickTime, so a burst of quick taps is measured against the first tap in
     * the burst.
     */
    @JvmStatic
    fun isDoubleClick() = if (SystemClock.elapsedRealtime() - lastClickTime < 300) {
        true
    } else {
        // The clock is read a second time here, so the stored time can be slightly later than the
        // one that was compared.
        lastClickTime = SystemClock.elapsedRealtime()
        false
    }

    /**
     * Returns the same separator that formatDurationTenths and formatDurationHundredths insert.
     */
    fun getDecimalSeparator2() = decimalSeparator

    /**
     * Example: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so "02:05"; 3725000 ms gives
     * "01:02:05". Negative input gives zeros, so -5000 ms prints "00:00".
     */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        // 1000 * 60 * 60 is the Int 3600000, widened for the Long comparison; exactly one hour
        // takes the hour branch.
        return if (millis < 1000 * 60 * 60) {
            String.format(
                Locale.US,
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis).run {
                    // Minutes within the current hour: total minutes minus the whole hours
                    // expressed in minutes.
                    max(
                        0,
                        this - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))
                    )
                },
                TimeUnit.MILLISECONDS.toSeconds(millis).run {
                    // Seconds within the current minute, found the same way from total seconds.
                    max(
                        0,
                        this - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
                    )
                }
            )
        } else {
            // Hours have no upper limit and no wrap, so 360000000 ms prints "100:00:00".
            String.format(
                Locale.US,
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millis).run { max(0, this) },
                TimeUnit.MILLISECONDS.toMinutes(millis).run {
                    max(
                        0,
                        this - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))
                    )
                },
                TimeUnit.MILLISECONDS.toSeconds(millis).run {
                    max(
                        0,
                        this - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
                    )
                }
            )
        }
    }

    /**
     * Uses only integer arithmetic: 3725 gives hrs 1, min 2, sec 5, so "01:02:05"; 65 gives
     * "01:05". Nothing is clamped, and because / and % keep the sign of the input, a negative
     * input gives negative fields.
     */
    @JvmStatic
    fun formatSeconds(seconds: Int): String {
        val sec = seconds % 60
        val min = seconds / 60 % 60
        val hrs = seconds / 3600
        return if (hrs > 0) {
            String.format(Locale.US, "%02d:%02d:%02d", hrs, min, sec)
        } else {
            String.format(Locale.US, "%02d:%02d", min, sec)
        }
    }

    /**
     * Always puts a period before a single tenths digit, which is truncated. Passing true forces
     * the three-field form even under one hour. For 125300 ms, false gives "02:05.3" and true
     * gives "00:02:05.3".
     */
    fun formatDurationMillis(millis: Long, pOnlyMinutesAndSeconds: Boolean): String {
        return if ((millis < 1000 * 60 * 60) && !pOnlyMinutesAndSeconds) {
            String.format(
                Locale.US,
                "%02d:%02d.%d",
                TimeUnit.MILLISECONDS.toMinutes(millis).run {
                    max(
                        0,
                        this - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))
                    )
                },
                TimeUnit.MILLISECONDS.toSeconds(millis).run {
                    max(
                        0,
                        this - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
                    )
                },
                (millis % 1000) / 100
            )
        } else {
            String.format(
                Locale.US,
                "%02d:%02d:%02d.%d",
                TimeUnit.MILLISECONDS.toHours(millis).run { max(0, this) },
                TimeUnit.MILLISECONDS.toMinutes(millis).run {
                    max(
                        0,
                        this - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))
                    )
                },
                TimeUnit.MILLISECONDS.toSeconds(millis).run {
                    max(
                        0,
                        this - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
                    )
                },
                (millis % 1000) / 100
            )
        }
    }

    /**
     * Same as formatDuration with one truncated tenths digit added after decimalSeparator. For
     * 125390 ms, (390) / 100 = 3, so it prints "02:05.3" where the separator is a period and
     * "02:05,3" where it is a comma.
     */
    @JvmStatic
    fun formatDurationTenths(millis: Long): String {
        return if (millis < 1000 * 60 * 60) {
            // The separator is built into the format pattern itself; Locale.US only controls how
            // the digits are printed.
            String.format(
                Locale.US,
                "%02d:%02d$decimalSeparator%d",
                TimeUnit.MILLISECONDS.toMinutes(millis).run {
                    max(
                        0,
                        this - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))
                    )
                },
                TimeUnit.MILLISECONDS.toSeconds(millis).run {
                    max(
                        0,
                        this - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
                    )
                },
                (millis % 1000) / 100
            )
        } else {
            String.format(
                Locale.US,
                "%02d:%02d:%02d$decimalSeparator%d",
                TimeUnit.MILLISECONDS.toHours(millis).run { max(0, this) },
                TimeUnit.MILLISECONDS.toMinutes(millis).run {
                    max(
                        0,
                        this - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))
                    )
                },
                TimeUnit.MILLISECONDS.toSeconds(millis).run {
                    max(
                        0,
                        this - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
                    )
                },
                (millis % 1000) / 100
            )
        }
    }

    /**
     * The hundredths are zero-padded to two digits: for 125070 ms, 70 / 10 = 7 prints as "07",
     * giving "02:05.07".
     */
    fun formatDurationHundredths(millis: Long): String {
        return if (millis < 1000 * 60 * 60) {
            String.format(
                Locale.US,
                "%02d:%02d$decimalSeparator%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis).run {
                    max(
                        0,
                        this - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))
                    )
                },
                TimeUnit.MILLISECONDS.toSeconds(millis).run {
                    max(
                        0,
                        this - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
                    )
                },
                (millis % 1000) / 10
            )
        } else {
            String.format(
                Locale.US,
                "%02d:%02d:%02d$decimalSeparator%02d",
                TimeUnit.MILLISECONDS.toHours(millis).run { max(0, this) },
                TimeUnit.MILLISECONDS.toMinutes(millis).run {
                    max(
                        0,
                        this - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))
                    )
                },
                TimeUnit.MILLISECONDS.toSeconds(millis).run {
                    max(
                        0,
                        this - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
                    )
                },
                (millis % 1000) / 10
            )
        }
    }

    /**
     * SimpleDateFormat is built without a locale or time zone, so names follow the default locale
     * and the time follows the default time zone. The output is the weekday, month name, day and
     * year, then two spaces and 24-hour time. A new formatter is created on each call, so calls
     * share no formatter state.
     */
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun formatDate(context: Context?, millis: Long): String {
        return SimpleDateFormat("EEEE, MMMM dd, yyyy  HH:mm:ss").format(Date(millis))
    }

}
