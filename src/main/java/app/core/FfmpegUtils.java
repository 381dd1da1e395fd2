/*
 * Static helpers that scan ffmpeg's text output for particular messages, and convert the time=
 * field of a progress line into seconds. They also hold shared flag strings for building command
 * lines. Each extractor returns the first match it finds, or an empty string when there is none,
 * so callers test for emptiness rather than null.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FfmpegUtils {

    public static final String inputFlag ="-i";

    public static final String safeFlag ="-safe";
    public static final String presetFlag ="-preset";
    public static final String copyCodec ="copy";

    public static final String concatFormat ="concat";

    public static final String codecFlag ="-c";

    /**
     * Captures only the hours:minutes:seconds part of a time= field; any fraction after the
     * seconds is not captured, so time=00:01:05.43 yields 00:01:05.
     */
    private static Pattern timePattern = Pattern.compile("time=(\\d+:\\d+:\\d+)");


    public static String extractEmptyOutputError(String output) {
        Pattern regex = Pattern.compile("Output file is empty, nothing was encoded");
        Matcher matcher = regex.matcher(output);
        String result = "";

        // The loop breaks after the first find, so only the first occurrence is ever returned.
        while (matcher.find()) {
            result = String.valueOf(matcher.group(0));
            break;
        }

        return result;
    }

    public static String extractResolution(String output) {
        // Group 0 keeps the leading comma and space, so for input containing ", 1920x1080" the
        // returned string is ", 1920x1080" rather than the bare dimensions.
        Pattern resolutionPattern = Pattern.compile(", ([\\d]+)x([\\d]+)");
        Matcher matcher = resolutionPattern.matcher(output);
        String result = "";

        while (matcher.find()) {
            result = String.valueOf(matcher.group(0));
            break;
        }

        return result;
    }

    public static String extractEmptyStreamsMessage(String output) {
        Pattern resolutionPattern = Pattern.compile("video:0kB audio:0kB");
        Matcher matcher = resolutionPattern.matcher(output);
        String result = "";

        while (matcher.find()) {
            result = String.valueOf(matcher.group(0));
            break;
        }

        return result;



    }

    public static long parseProgressSeconds(String progressString, long duration) {

        Logger3.logTagged("zzz", progressString);

        // Lines without "speed" are treated as no progress and give 0, as do lines with no time=
        // match.
        if(!progressString.contains("speed")) {
            return 0;
        }
        Matcher matcher = timePattern.matcher(progressString);

        while (matcher.find()) {
            String timeStr = String.valueOf(matcher.group(1));
            String[] timeParts = timeStr.split(":");
            // Example: time=01:02:03 gives 3600 + 120 + 3 = 3723 seconds.
            long result = TimeUnit.HOURS.toSeconds(Long.parseLong(timeParts[0])) +
                    TimeUnit.MINUTES.toSeconds(Long.parseLong(timeParts[1])) + Long.parseLong(timeParts[2]);
            return result;
        } ;
        return 0;
    }
}
