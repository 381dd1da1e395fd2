/*
 * Wraps a bound reference to the fragment's filter-change handler as a two-argument Kotlin
 * function, which the fragment hands to its adapter. invoke unboxes the arguments and forwards
 * them to selectFilter on the receiver.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class FilterChangeCallback extends FunctionReferenceImpl implements Function2 {
    FilterChangeCallback(Object target) {
        super(2, target, XTabFilterFragment.class, "onFilterChange", "onFilterChange(Lcom/soltara/filter_x/gpu/GPUFilterType;I)V", 0);
    }

    public final void onFilterChange(FilterType p0, int p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((XTabFilterFragment) this.receiver).selectFilter(p0, p1);
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        // A second argument that is not a Number throws ClassCastException.
        this.onFilterChange((FilterType) param1, ((Number) param2).intValue());
        return Unit.INSTANCE;
    }
}
