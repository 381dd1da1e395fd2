/*
 * Wraps a compiled Pattern so that each input gets its own RegexMatcher; toString shows the
 * pattern's source.
 */
package app.core;

import java.io.Serializable;
import java.util.regex.Pattern;

final class RegexSplitterFactory extends CompiledPattern implements Serializable {
    private final Pattern pattern;

    RegexSplitterFactory(Pattern pattern) {
        // getClass throws NullPointerException for a null pattern.
        pattern.getClass();
        this.pattern = pattern;
    }

    @Override
    public final String toString() {
        return pattern.toString();
    }

    @Override
    public final PatternMatcher newSplitter(CharSequence charSequence) {
        return new RegexMatcher(pattern.matcher(charSequence));
    }
}
