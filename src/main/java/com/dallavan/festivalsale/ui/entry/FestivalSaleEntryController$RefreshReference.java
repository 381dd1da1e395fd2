/*
 * Wraps a controller as a no-argument Kotlin function whose invocation calls that controller's
 * refresh and returns Unit, so refresh can be handed to code that takes a Function0.
 */
package com.dallavan.festivalsale.ui.entry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class FestivalSaleEntryController$RefreshReference extends FunctionReferenceImpl implements Function0 {
    public final void invokeRefresh() {
        ((FestivalSaleEntryController) this.receiver).refresh();
    }

    @Override
    public Object invoke() {
        this.invokeRefresh();
        return Unit.INSTANCE;
    }

    FestivalSaleEntryController$RefreshReference(Object receiver) {
        super(0, receiver, FestivalSaleEntryController.class, "refresh", "refresh()V", 0);
    }
}
