/*
 * A MatchCondition that holds a UriMatcher and accepts an object when UriMatching reports a match
 * for it. The and, or and negate methods build composite conditions through Predicates, with this
 * condition as one operand.
 */
package app.core;

import android.content.UriMatcher;
import android.net.Uri;

public final class UriMatcherPredicate implements MatchCondition {
    public final UriMatcher val$matcher;

    public UriMatcherPredicate(UriMatcher uriMatcher) {
        this.val$matcher = uriMatcher;
    }

    @Override // app.core.MatchCondition
    public MatchCondition and(MatchCondition matchCondition) {
        return Predicates.and(this, matchCondition);
    }

    @Override // app.core.MatchCondition
    public MatchCondition or(MatchCondition matchCondition) {
        return Predicates.or(this, matchCondition);
    }

    @Override // app.core.MatchCondition
    public MatchCondition negate() {
        return Predicates.not(this);
    }

    @Override // app.core.MatchCondition
    public final boolean test(Object obj) {
        // The argument must be a Uri; any other type fails the cast with ClassCastException.
        return UriMatching.matches(this.val$matcher, (Uri) obj);
    }
}
