/*
 * A condition built from two other conditions; its test hands both of them and the input to
 * ConditionOps.testOr. The and, or and negate methods each build a new condition through
 * ConditionOps that wraps this one, and this object itself stays unchanged.
 */
package app.core;

public final class CombinedPredicate implements MatchCondition {

    public final MatchCondition first;
    public final MatchCondition second;

    @Override
    public final boolean test(Object input) {
        return ConditionOps.testOr(this.first, this.second, input);
    }

    @Override
    public MatchCondition and(MatchCondition other) {
        return ConditionOps.and(this, other);
    }

    @Override
    public MatchCondition negate() {
        return ConditionOps.not(this);
    }

    @Override
    public MatchCondition or(MatchCondition other) {
        return ConditionOps.or(this, other);
    }

    public CombinedPredicate(MatchCondition first,
                             MatchCondition second) {
        this.first = first;
        this.second = second;
    }

}
