/*
 * Turns times into display text: a full date-time string, whole seconds, and millisecond durations
 * as mm:ss or hh:mm:ss with an optional fraction, switching to the hour form at one hour. Digits
 * always use Locale.US, but two of the fractional forms insert the default locale's decimal
 * separator, read once at class load. A static timestamp also backs a 300 ms click debounce.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;

import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmStatic;

public final class TimeFormatter {

    @NotNull
    public static final TimeFormatter INSTANCE = new TimeFormatter();

    /**
     * Captured at class load, so a later change of default locale is not picked up.
     */
    private static final char decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();

    private static long lastClickTime;

    private TimeFormatter() {}

    @NotNull
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    public static final String formatDateTime(@Nullable Context context, long time) {
        // context is unused; day and month names follow the default locale because no Locale is
        // passed.
        return new SimpleDateFormat("EEEE, MMMM dd, yyyy  HH:mm:ss").format(new Date(time));
    }

    @NotNull
    @JvmStatic
    public static final String formatSeconds(int totalSeconds) {
        // 3725 gives 1 hour, 62 % 60 = 2 minutes and 5 seconds, so 01:02:05; 125 gives 02:05.
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds / 60) % 60;
        int seconds = totalSeconds % 60;

        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3))
                : String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
    }

    @NotNull
    @JvmStatic
    public static final String formatDuration(long mills) {
        // Each part is whole minutes or seconds minus what the larger unit already took, clamped
        // at zero: 3725000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, so
        // 01:02:05. A negative input clamps every part to 00:00.
        return mills < 3600000L
                ? String.format(
                Locale.US,
                "%02d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toMinutes(mills) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mills)))), Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toSeconds(mills) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mills))))}, 2))
                : String.format(
                        Locale.US,
                        "%02d:%02d:%02d",
                        Arrays.copyOf(new Object[]{Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toHours(mills))), Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toMinutes(mills) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mills)))), Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toSeconds(mills) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mills))))}, 3));
    }

    @NotNull
    public final String formatDurationCentis(long mills) {
        char sep = decimalSeparator;

        // Centiseconds come from (mills % 1000) / 10, so 65432 ms gives 01:05 then the separator
        // then 43.
        return mills < 3600000L
                ? String.format(Locale.US, "%02d:%02d" + sep + "%02d", Arrays.copyOf(new Object[]{Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toMinutes(mills) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mills)))), Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toSeconds(mills) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mills)))), Long.valueOf((mills % 1000) / 10)}, 3))
                : String.format(Locale.US, "%02d:%02d:%02d" + sep + "%02d", Arrays.copyOf(new Object[]{Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toHours(mills))), Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toMinutes(mills) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mills)))), Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toSeconds(mills) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mills)))), Long.valueOf((mills % 1000) / 10)}, 4));
    }

    public final char getDecimalSeparator2() {
        return decimalSeparator;
    }

    @NotNull
    public final String formatDuration(long mills, boolean forceHours) {
        // Tenths use a fixed dot whatever the locale; 65432 ms gives 01:05.4, or 00:01:05.4 when
        // forceHours is set.
        return mills < 3600000L && !forceHours
                ? String.format(
                Locale.US,
                "%02d:%02d.%d",
                Arrays.copyOf(new Object[]{Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toMinutes(mills) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mills)))), Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toSeconds(mills) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mills)))), Long.valueOf((mills % 1000) / 100)}, 3))
                : String.format(
                        Locale.US,
                        "%02d:%02d:%02d.%d",
                        Arrays.copyOf(new Object[]{Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toHours(mills))), Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toMinutes(mills) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mills)))), Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toSeconds(mills) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mills)))), Long.valueOf((mills % 1000) / 100)}, 4));
    }

    @NotNull
    @JvmStatic
    public static final String formatMillisShort(long mills) {
        char sep = decimalSeparator;

        // Same tenths as formatDuration(long, boolean) but with the locale separator, so 65432 ms
        // is 01:05,4 where the separator is a comma.
        return mills < 3600000L
                ? String.format(Locale.US, "%02d:%02d" + sep + "%d", Arrays.copyOf(new Object[]{Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toMinutes(mills) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mills)))), Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toSeconds(mills) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mills)))), Long.valueOf((mills % 1000) / 100)}, 3))
                : String.format(Locale.US, "%02d:%02d:%02d" + sep + "%d", Arrays.copyOf(new Object[]{Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toHours(mills))), Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toMinutes(mills) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mills)))), Long.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toSeconds(mills) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mills)))), Long.valueOf((mills % 1000) / 100)}, 4));
    }

    @JvmStatic
    public static final boolean isFastClick() {
        long currentTimeMillis = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the window;
        // lastClickTime starts at zero, so the first call returns false once the device has been
        // up for 300 ms.
        if (currentTimeMillis - lastClickTime < 300L) {
            return true;
        } else {
            // Only accepted clicks move the reference, so a rapid stream is measured from the last
            // click that returned false.
            lastClickTime = SystemClock.elapsedRealtime();
            return false;
        }
    }
}
