/*
 * Wraps the shared ObjectMatcher.INSTANCE as a MatchCondition, with and, or and negate building
 * composites through MatchConditions with this condition as the first operand.
 */
package app.core;

public final class ObjectPredicate implements MatchCondition {

    @Override
    public MatchCondition and(MatchCondition other) {
        return MatchConditions.and(this, other);
    }

    @Override
    public MatchCondition or(MatchCondition other) {
        return MatchConditions.or(this, other);
    }

    @Override
    public MatchCondition negate() {
        return MatchConditions.not(this);
    }

    @Override public final boolean test(Object o) {
        return ObjectMatcher.INSTANCE.matches(o);
    }

}
