/*
 * Static helpers around java.util.regex. They wrap the next match or a whole-input match of a
 * Matcher into a RegexMatch, turn match and group bounds into IntSpans, and OR flag values into
 * one int. Each public function forwards to a private twin.
 */
package app.core;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

@SourceDebugInfo({"SMAP\nRegex.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Regex.kt\nkotlin/text/RegexKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,401:1\n1803#2,3:402\n*S KotlinDebug\n*F\n+ 1 Regex.kt\nkotlin/text/RegexKt\n*L\n19#1:402,3\n*E\n"})
public final class RegexKt {
    private static final IntSpan fullRange(MatchResult result) {
        // start() is the first matched index and end() is one past the last; e.g. "abc" found at
        // index 4 gives 4 and 7.
        return MathUtils.until(result.start(), result.end());
    }

    private static final IntSpan groupRange(MatchResult result, int groupIndex) {
        return MathUtils.until(result.start(groupIndex), result.end(groupIndex));
    }

    private static final RegexMatch findNextOrNull(Matcher matcher, int start, CharSequence input) {

        // find(int) resets the matcher and searches from that index, and no match yields null
        // rather than an exception. A start below 0 or past the input length throws
        // IndexOutOfBoundsException.
        return !matcher.find(start) ? null : new RegexMatchResult(matcher, input);
    }

    private static final RegexMatch matchEntireOrNull(Matcher matcher, CharSequence input) {
        // Unlike find, matches() requires the whole region to match, so a partial match gives
        // null.
        return !matcher.matches() ? null : new RegexMatchResult(matcher, input);
    }

    private static final int combineFlagValues(Iterable<? extends FlagEnum> flags) {
        // Bitwise OR of each flag's value. An empty iterable gives 0 and a repeated flag changes
        // nothing; e.g. values 2 and 8 give 10.
        int combined = 0;
        for (FlagEnum flag : flags) {
            combined |= flag.getValue();
        }
        return combined;
    }

    private static final <T extends Enum<T> & FlagEnum> Set<T> enumSetOfFlags(int flags) {
        RuntimeChecks.markReifiedOperation(4, "T");
        EnumSet allOf = EnumSet.allOf(Enum.class);
        RuntimeChecks.checkNotNull(allOf);
        RuntimeChecks.markClassReification();
        final int i = flags;
        CollectionUtils.retainMatching(allOf, new UnaryFunction<T, Boolean>() {

            @Override
            public final Boolean invoke(T t) {
                int i2 = i;
                return Boolean.valueOf((t.getMask() & i2) == t.getValue());
            }
        });
        Set<T> unmodifiableSet = Collections.unmodifiableSet(allOf);
        RuntimeChecks.checkExpressionNotNull(unmodifiableSet, "unmodifiableSet(...)");
        return unmodifiableSet;
    }

    public static final RegexMatch findNext(Matcher matcher, int startIndex, CharSequence input) {
        return findNextOrNull(matcher, startIndex, input);
    }

    public static final RegexMatch matchEntire(Matcher matcher, CharSequence input) {
        return matchEntireOrNull(matcher, input);
    }

    public static final IntSpan range(MatchResult result) {
        return fullRange(result);
    }

    public static final IntSpan range(MatchResult result, int groupIndex) {
        return groupRange(result, groupIndex);
    }

    public static final int toFlagValue(Iterable flags) {
        return combineFlagValues(flags);
    }

}
