package app.core

import android.util.Log
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

@Suppress("MemberVisibilityCanBePrivate", "unused")
object FestivalHelper {
    @Volatile
    var cachedFestival: Festival? = null

    enum class Festival(val startDay: Int, val startMonth: Int, val totalDay: Int) {
        // NOTE: Ordered by PRIORITY (Top to Bottom). If dates overlap, the one higher in the list wins.

        // No festival running
        NORMAL_EVENT(0, 0, 0),

        // Halloween: Oct 26 - Nov 1
        HALLOWEEN(26, 10, 7),

        // Double 11: Nov 7 - 13
        DOUBLE_DAY_11_11(7, 11, 7),

        // Early Black Friday: Nov 18 - 22
        BLACK_FRIDAY_EARLY(18, 11, 5),

        // Thanksgiving: Nov 23 - 26
        THANKSGIVING(23, 11, 4),

        // Black Friday: Nov 27 - 29
        BLACK_FRIDAY(27, 11, 3),

        // Cyber Monday: Nov 30 - Dec 2
        CYBER_MONDAY(30, 11, 3),

        // Double 12: Dec 9 - 13
        DOUBLE_DAY_12_12(9, 12, 5),

        // Christmas: Dec 17 - 25
        CHRISTMAS(17, 12, 9), // Dec 17-25

        // Boxing Day: Dec 26 (Post-Christmas)
        BOXING_DAY(26, 12, 1),

        // New Year Countdown: Dec 29 - 31
        END_OF_YEAR(29, 12, 3),

        // New Year Day: Jan 1 - Jan 15
        NEW_YEAR(1, 1, 15); // Jan 1-15

        /**
         * One flag per constant, so each festival logs at most one warning per process, whichever
         * check fails first.
         */
        private val warned = AtomicBoolean(false)

        private fun validate(): Boolean {
            // NORMAL_EVENT is never active, so the priority scan passes over it despite its first
            // place and getFestival returns it only as the fallback.
            if (this == NORMAL_EVENT) return false

            // Basic month range check
            if (startMonth !in 1..12) {

                logInvalid("startMonth must be 1..12")
                return false
            }
            if (startDay !in 1..31) {
                logInvalid("startDay must be 1..31")
                return false
            }
            if (totalDay !in 1..366) {
                logInvalid("totalDay must be 1..366")
                return false
            }
            // Day existence check
            val maxDay = when (startMonth) {
                // Feb 29 is accepted here; whether it exists is decided per year, when the
                // non-lenient Calendar rejects it.
                2 -> 29
                4, 6, 9, 11 -> 30
                else -> 31
            }
            if (startDay > maxDay) {
                logInvalid("Day $startDay does not exist in month $startMonth")
                return false
            }
            return true
        }

        private fun logInvalid(msg: String) {
            if (warned.compareAndSet(false, true)) {
                Log.w(TAG, "Invalid Festival [$name]: $msg. startDay=$startDay, startMonth=$startMonth, totalDay=$totalDay. Festival will be skipped.")
            }
        }

        private fun findEndMillis(today: Calendar): Long? {
            if (!validate()) return null

            // Strategy: generate candidate ranges around "today's year" and pick the one that contains today.
            // If the festival crosses year boundary (e.g., Dec 31 -> Jan 10), the start date may belong to previous year.
            val todayYear = today.get(Calendar.YEAR)
            // Only last year and this year need checking: with totalDay at most 366, a range
            // starting two years back ends by Jan 1 00:00 of this year at the latest, which the
            // half-open test excludes.
            val todayMillis = today.timeInMillis

            // Check: previous year / same year.
            for (year in (todayYear - 1)..todayYear) {
                try {
                    // Use the same timezone as 'today'
                    val start = Calendar.getInstance(today.timeZone).apply {
                        isLenient = false // Validate date logic strictly
                        // clear() drops the time fields that getInstance filled from the current
                        // moment, so the start is exactly midnight.
                        clear()
                        // Set date components
                        set(year, startMonth - 1, startDay, 0, 0, 0)
                        set(Calendar.MILLISECOND, 0)
                    }

                    // Reading timeInMillis computes the fields, and that is where the non-lenient
                    // calendar throws for a missing date.
                    val startMillis = start.timeInMillis

                    // End at the beginning of the "end + 1" day (half-open interval [start, end))
                    val end = (start.clone() as Calendar).apply {
                        // Adding days rolls over month and year: END_OF_YEAR gives Dec 29 + 3 =
                        // Jan 1 00:00 next year, and HALLOWEEN gives Oct 26 + 7 = Nov 2, so Nov 1
                        // is its last day.
                        add(Calendar.DAY_OF_YEAR, totalDay)
                    }
                    val endMillis = end.timeInMillis

                    if (todayMillis in startMillis until endMillis) {
                        return endMillis
                    }
                } catch (e: IllegalArgumentException) {
                    // isLenient=false throws IllegalArgumentException for a date that doesn't exist,
                    // e.g. Feb 29 in a non-leap year; such a year is simply skipped.
                } catch (e: Exception) {
                    logInvalid("Calendar error: ${e.message}")
                }
            }
            return null
        }

        /**
         * Determine if "today" is active.
         * @return true if today is in [Start, End)
         */
        fun isActiveOn(today: Calendar): Boolean = findEndMillis(today) != null
    }

    private const val TAG = "FestivalHelper"

    /**
     * Uses the default time zone, so festival days begin at local midnight.
     */
    private fun createCalendar(millis: Long): Calendar {
        val cal = Calendar.getInstance()
        cal.timeInMillis = millis
        return cal
    }

    @JvmStatic
    @JvmOverloads
    fun getFestival(nowMillis: Long = System.currentTimeMillis()): Festival {
        // A non-null cachedFestival wins over any date, including an explicit nowMillis.
        cachedFestival?.let { return it }

        val today = createCalendar(nowMillis)

        // Order in enum is priority. First match wins.
        return Festival.entries.firstOrNull { it.isActiveOn(today) } ?: Festival.NORMAL_EVENT
    }
}
