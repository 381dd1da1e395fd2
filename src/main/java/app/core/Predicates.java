/*
 * Static helpers that build combined predicates (and, or, not, equality) and evaluate them
 * directly against an object. The builders return predicate objects for later use, and the test
 * helpers evaluate right away with Java's short-circuit operators.
 */
package app.core;

import android.annotation.SuppressLint;

import java.util.Objects;

public final class Predicates {
    @SuppressLint("MissingNullability")
    public static <T> MatchCondition<T> negate(@SuppressLint("MissingNullability") MatchCondition<? super T> predicate) {
        Objects.requireNonNull(predicate);
        // The negated predicate is cast to MatchCondition<T>, which widens the wildcard type to T.
        return (MatchCondition<T>) predicate.negate();
    }

    public static boolean isNull(Object obj) {
        return Objects.isNull(obj);
    }

    @SuppressLint("MissingNullability")
    public static MatchCondition not(MatchCondition matchCondition) {
        return new NotPredicate(matchCondition);
    }

    public static boolean testOr(MatchCondition matchCondition, MatchCondition matchCondition2, Object obj) {
        // If the first condition returns true, the second is never tested.
        return matchCondition.test(obj) || matchCondition2.test(obj);
    }

    public static boolean testNot(MatchCondition matchCondition, Object obj) {
        return !matchCondition.test(obj);
    }

    public static boolean areEqual(Object obj, Object obj2) {
        // obj must be non-null, because equals is called on it.
        return obj.equals(obj2);
    }

    public static boolean testAnd(MatchCondition matchCondition, MatchCondition matchCondition2, Object obj) {
        // If the first condition returns false, the second is never tested.
        return matchCondition.test(obj) && matchCondition2.test(obj);
    }

    @SuppressLint("MissingNullability")
    public static MatchCondition and(MatchCondition matchCondition, @SuppressLint("MissingNullability") MatchCondition matchCondition2) {
        // Only the second condition is checked for null here.
        Objects.requireNonNull(matchCondition2);
        return new JoinedPredicate(matchCondition, matchCondition2);
    }

    @SuppressLint("MissingNullability")
    public static <T> MatchCondition<T> isEqual(@SuppressLint("MissingNullability") Object obj) {
        // A null target gives a predicate that matches nulls, so equals is never called on null.
        return obj == null ? new IsNullPredicate() : new EqualsPredicate(obj);
    }

    @SuppressLint("MissingNullability")
    public static MatchCondition or(MatchCondition matchCondition, @SuppressLint("MissingNullability") MatchCondition matchCondition2) {
        // As in and, only the second condition is null-checked before combining.
        Objects.requireNonNull(matchCondition2);
        return new CombinedPredicate(matchCondition, matchCondition2);
    }
}
