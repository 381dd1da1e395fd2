/*
 * Static helpers for regex compilation, null and empty string conversion, enum lookup by name and
 * number formatting. One PatternCompiler is created when the class loads; it is always the
 * JDK-backed implementation, which reports itself available and wraps java.util.regex.Pattern.
 */
package app.core;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.ServiceConfigurationError;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.annotation.CheckForNull;

@CrossCompatible(emulated = true)
@ElementsNonNullByDefault
final class RegexPlatform {
   private static final Logger logger = Logger.getLogger(RegexPlatform.class.getName());
   /**
    * Built once at class load; compile and isAvailable both go through this instance.
    */
   private static final PatternCompiler compiler = createCompiler();

   private RegexPlatform() {
   }

    static boolean isNullOrEmpty(@CheckForNull String string) {
      return string == null || string.isEmpty();
   }

    static boolean isAvailable() {
      return compiler.isAvailable();
   }

   @CheckForNull
    static String emptyToNull(@CheckForNull String string) {
      return isNullOrEmpty(string) ? null : string;
   }

    /**
     * Logs a compiler loading failure at WARNING, with the exception attached.
     */
    private static void logLoadError(ServiceConfigurationError e) {
      logger.log(Level.WARNING, "Error loading regex compiler, falling back to next option", e);
   }

    private static PatternCompiler createCompiler() {
      return new PatternCompilerImpl();
   }

    static TextMatcher toMatchResult(TextMatcher matcher) {
      return matcher.precomputed();
   }

    /**
     * Looks up the constant's weak reference by name: an unknown name gives absent, and otherwise
     * the referent is cast to the enum type.
     */
    static <T extends Enum<T>> Maybe<T> getEnumIfPresent(Class<T> enumClass, String value) {
      Reference<?> ref = (WeakReference<?>) EnumConstants.forClass(enumClass).get(value);
      return ref == null ? Maybe.absent() : Maybe.of(enumClass.cast(ref.get()));
   }

     static CompiledPattern compile(String pattern) {
      Checks2.checkNotNull(pattern);
      return compiler.compile(pattern);
   }

   static String nullToEmpty(@CheckForNull String string) {
      return string == null ? "" : string;
   }

    static String formatDouble(double value) {
      // Four significant digits in %g style, with Locale.ROOT so the decimal mark does not depend
      // on the device locale: 3.14159 becomes "3.142" and 12345.0 becomes "1.235e+04".
      return String.format(Locale.ROOT, "%.4g", value);
   }

   private static final class PatternCompilerImpl implements PatternCompiler {
      @Override
      public boolean isAvailable() {
         return true;
      }

      @Override
      public CompiledPattern compile(String pattern) {
         // Invalid pattern syntax surfaces as PatternSyntaxException from Pattern.compile.
         return new JdkCompiledPattern(Pattern.compile(pattern));
      }
   }
}
