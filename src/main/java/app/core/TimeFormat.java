/*
 * Static helpers split a millisecond count into hour, minute, second and sub-second parts and pass
 * them to String.format with Locale.US. Each clock formatter switches at 3,600,000 ms, one hour:
 * below it only minutes, seconds and any fraction are passed, and from it upward hours are passed
 * too. Minute and second parts are what remains after removing whole larger units, and most
 * helpers clamp them at 0 with Math.max. The class also has a date formatter and a 300 ms debounce
 * check that keeps its state in lastCallMillis.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;

import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;

public final class TimeFormat {
    @NotNull
    public static final TimeFormat instance = new TimeFormat();

    /**
     * Read once at class load from the default locale, so a later locale change is not picked up.
     */
    private static final char decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();

    /**
     * SystemClock.elapsedRealtime value of the last accepted isDebounced call; starts at 0.
     */
    private static long lastCallMillis;

    private TimeFormat() {

    }

    @JvmStatic
    @NotNull
    public static String formatDurationClamped(long timeMillis) {
        String formatted;
        // Under an hour it passes minutes, seconds and tenths: 125,400 ms gives 2 minutes, 125 -
        // 120 = 5 seconds and 400 / 100 = 4 tenths.
        if (timeMillis < 3600000) {
            formatted = String.format(Locale.US, "", Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toMinutes(timeMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeMillis)))), Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toSeconds(timeMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeMillis)))), Long.valueOf((timeMillis % 1000) / 100));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        } else {
            // From one hour up, hours are passed first: 3,725,400 ms gives 1 hour, 62 - 60 = 2
            // minutes, 3725 - 3720 = 5 seconds and 4 tenths.
            formatted = String.format(Locale.US, "", Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toHours(timeMillis))), Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toMinutes(timeMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeMillis)))), Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toSeconds(timeMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeMillis)))), Long.valueOf((timeMillis % 1000) / 100));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        }
        return formatted;
    }

    @JvmStatic
    @NotNull
    public static String formatTime(long timeMillis) {
        // Returns the same result as formatClock for every input.
        return formatClock(timeMillis);
    }

    // Returns true when called again within 300 ms of the last accepted call.
    @JvmStatic
    public static boolean isDebounced() {
        boolean debounced;
        // A rejected call does not move lastCallMillis, so calls every 100 ms are accepted at t=0,
        // rejected at t=100 and t=200, and accepted again at t=300, since 300 - 0 is not below
        // 300.
        if (SystemClock.elapsedRealtime() - lastCallMillis < 300) {
            debounced = true;
        } else {
            lastCallMillis = SystemClock.elapsedRealtime();
            debounced = false;
        }
        return debounced;
    }

    @JvmStatic
    @NotNull
    public static String formatAuto(long timeMillis) {
        // Only whole tenths count: 5,000 ms has 0 tenths and goes to formatClock, 5,250 ms has 250
        // / 100 = 2 and goes to formatClockMillis, and 5,050 ms gives 50 / 100 = 0.
        if ((timeMillis % 1000) / 100 == 0) return formatClock(timeMillis);
        return formatClockMillis(timeMillis);
    }

    @JvmStatic
    @NotNull
    public static String formatClock(long timeMillis) {
        String formatted;
        // Same hour split as formatDurationClamped without the fraction, so 59,999 ms passes 0
        // minutes and 59 seconds and the 999 ms are dropped.
        if (timeMillis < 3600000) {
            formatted = String.format(Locale.US, "", Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toMinutes(timeMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeMillis)))), Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toSeconds(timeMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeMillis)))));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        } else {
            formatted = String.format(Locale.US, "", Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toHours(timeMillis))), Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toMinutes(timeMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeMillis)))), Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toSeconds(timeMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeMillis)))));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        }
        return formatted;
    }

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    @NotNull
    public static String formatDate(@Nullable Context context, long timeMillis) {
        // A new SimpleDateFormat is built on each call, so callers share no formatter instance;
        // day and month names follow the default locale and the time follows the default time
        // zone.
        String format = new SimpleDateFormat("EEEE, MMMM dd, yyyy  HH:mm:ss").format(new Date(timeMillis));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    @JvmStatic
    @NotNull
    public static String formatClockMillis(long timeMillis) {
        String formatted;
        if (timeMillis < 3600000) {
            // The separator read at class load is concatenated into the pattern itself, while
            // digit formatting still uses Locale.US.
            formatted = String.format(Locale.US, "" + decimalSeparator + "",
                    Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toMinutes(timeMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeMillis)))),
                    Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toSeconds(timeMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeMillis)))),
                    Long.valueOf((timeMillis % 1000) / 100));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        } else {
            formatted = String.format(Locale.US, "" + decimalSeparator + "",
                    Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toHours(timeMillis))),
                    Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toMinutes(timeMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeMillis)))),
                    Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toSeconds(timeMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeMillis)))),
                    Long.valueOf((timeMillis % 1000) / 100));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        }
        return formatted;
    }

    @NotNull
    public final String formatClockCentis(long timeMillis) {
        String formatted;
        // Instance method, reached through TimeFormat.instance. The fraction is hundredths,
        // (timeMillis % 1000) / 10, so 5,678 ms gives 678 / 10 = 67.
        if (timeMillis < 3600000) {
            formatted = String.format(Locale.US, "" + decimalSeparator + "",
                    Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toMinutes(timeMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeMillis)))),
                    Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toSeconds(timeMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeMillis)))),
                    Long.valueOf((timeMillis % 1000) / 10));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        } else {
            formatted = String.format(Locale.US, "" + decimalSeparator + "",
                    Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toHours(timeMillis))),
                    Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toMinutes(timeMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeMillis)))),
                    Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toSeconds(timeMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeMillis)))),
                    Long.valueOf((timeMillis % 1000) / 10));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        }
        return formatted;
    }

    @JvmStatic
    @NotNull
    public static String formatDuration(long timeMillis) {
        // Unlike the other clock helpers nothing is clamped, so negative input can give negative
        // parts. The last argument is whole milliseconds: 125,407 ms gives 2 minutes, 5 seconds
        // and 407 ms.
        if (timeMillis < 3600000) {
            String format = String.format(Locale.US, "",
                    TimeUnit.MILLISECONDS.toMinutes(timeMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeMillis)),
                    TimeUnit.MILLISECONDS.toSeconds(timeMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeMillis)),
                    timeMillis - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(timeMillis)));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }

        // 3,725,407 ms gives 1 hour, 2 minutes, 5 seconds and 407 ms.
        String format = String.format(Locale.US, "",
                TimeUnit.MILLISECONDS.toHours(timeMillis),
                TimeUnit.MILLISECONDS.toMinutes(timeMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeMillis)),
                TimeUnit.MILLISECONDS.toSeconds(timeMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeMillis)),
                timeMillis - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(timeMillis)));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
