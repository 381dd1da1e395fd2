/*
 * Splits character sequences into strings using a SplitStrategy picked by a factory: regex
 * pattern, CharacterMatcher or fixed length. Every split asks the strategy for an iterator over
 * the input. splitToList drains it eagerly into an unmodifiable list. split instead returns a lazy
 * SplitIterable over this splitter and the input.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class Splitter {
    private final SplitStrategy strategy;

    private Splitter(SplitStrategy strategy) {
        int limit = SplitterConstants.DEFAULT_LIMIT;
        this.strategy = strategy;
    }

    public static Splitter compile(Pattern pattern) {
        CompiledPattern compiledPattern = new RegexSplitterFactory(pattern);
        // Rejects patterns that match the empty string. For example, "a*" matches "" and fails
        // this check, while "," passes.
        Checks.checkArgument(!((RegexMatcher) compiledPattern.newSplitter("")).matcher.matches(), "The pattern may not match the empty string: %s", (Object) compiledPattern);
        return new Splitter(new PatternSplitter(compiledPattern));
    }

    public static Splitter ofStrategy(CharacterMatcher matcher) {
        return new Splitter(new MatcherSplitStrategy(matcher));
    }

    private final Iterator splittingIterator(CharSequence charSequence) {
        return this.strategy.iterator(this, charSequence);
    }

    public static Splitter withFixedLength(int length) {
        return new Splitter(new FixedLengthSplitStrategy(length));
    }

    final Iterator iterate(CharSequence charSequence) {
        return splittingIterator(charSequence);
    }

    public final List splitToList(CharSequence charSequence) {
        // A null input throws NullPointerException before any iteration.
        charSequence.getClass();
        Iterator iterator = splittingIterator(charSequence);
        ArrayList arrayList = new ArrayList();
        while (iterator.hasNext()) {
            arrayList.add((String) iterator.next());
        }
        return Collections.unmodifiableList(arrayList);
    }

    public final Iterable split(CharSequence charSequence) {
        // The null check runs immediately, even though splitting waits until the iterable is
        // traversed.
        charSequence.getClass();
        return new SplitIterable(this, charSequence);
    }
}
