/*
 * Static string and regex helpers. compile and isPatternSupported go through one PatternCompiler
 * built in the static initializer, and that compiler is always the JDK-backed one, so every
 * compiled pattern wraps java.util.regex.Pattern. The other helpers stand alone: null/empty string
 * conversions, enum lookup by name through EnumCache, a nanosecond clock, and fixed-locale number
 * formatting.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.ServiceConfigurationError;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.annotation.CheckForNull;
import com.google.common.annotations.GwtCompatible;

@NonnullElementsByDefault
@GwtCompatible(emulated = true)
final class RegexCompat
{
    private static final PatternCompiler regexCompiler;
    private static final Logger logger;

    static CommonPattern compile(final String s) {
        // Null input fails here, before it reaches the compiler.
        Checks.checkNotNull(s);
        return RegexCompat.regexCompiler.compile(s);
    }

    static <T extends Enum<T>> OptionalValue<T> getEnumIfPresent(final Class<T> clazz, final String s) {
        // A missing name gives absent; a present entry is cast to the enum class and wrapped.
        final WeakReference weakReference = (WeakReference) EnumCache.constantsOf(clazz).get(s);
        OptionalValue<T> result;
        if (weakReference == null) {
            result = OptionalValue.absent();
        }
        else {
            result = OptionalValue.of(clazz.cast(weakReference.get()));
        }
        return result;
    }

    private RegexCompat() {
    }

    static CharMatcher detach(final CharMatcher matcher) {
        return matcher.precomputed();
    }

    static String nullToEmpty(@CheckForNull final String s) {
        String empty;
        if (s == null) {
            empty = "";
        }
        else {
            empty = s;
        }
        return empty;
    }

    private static PatternCompiler createRegexCompiler() {
        return new JdkRegexCompiler();
    }

    static boolean isNullOrEmpty(@CheckForNull final String s) {
        return s == null || s.isEmpty();
    }

    static long currentNanos() {
        // System.nanoTime values mean something only as differences between two readings.
        return System.nanoTime();
    }

    static boolean isPatternSupported() {
        return RegexCompat.regexCompiler.isSupported();
    }

    static String formatSignificantDigits(final double n) {
        // Four significant digits with Locale.ROOT, so the decimal point is always '.'. For
        // example, 3.14159 gives "3.142" and 123456.0 gives "1.235e+05".
        return String.format(Locale.ROOT, "%.4g", n);
    }

    static void initialize() {
    }

    private static void logRegexCompilerError(final ServiceConfigurationError e) {
        RegexCompat.logger.log(Level.WARNING, "Error loading regex compiler, falling back to next option", e);
    }

    @CheckForNull
    static String emptyToNull(@CheckForNull final String s) {
        String s2;
        // Both null and "" map to null; any other string comes back unchanged.
        if (isNullOrEmpty(s)) {
            s2 = null;
        }
        else {
            s2 = s;
        }
        return s2;
    }

    static {
        logger = Logger.getLogger(RegexCompat.class.getName());
        regexCompiler = createRegexCompiler();
    }

    private static final class JdkRegexCompiler implements PatternCompiler
    {
        @Override
        public CommonPattern compile(final String s) {
            return new JdkPattern(Pattern.compile(s));
        }

        @Override
        public boolean isSupported() {
            // The JDK engine needs no runtime probe, so it reports support unconditionally.
            return true;
        }
    }
}
