/*
 * Wraps CanvasRatioFragment.onSelectCanvas as a two-argument Kotlin function object bound to one
 * fragment instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;
import com.dallavan.xslideshow.model.XCanvasRatio;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;

final class CanvasSelectReference extends FunctionReference implements Function2 {
    CanvasSelectReference(Object receiver) {
        super(2, receiver, CanvasRatioFragment.class, "onSelectCanvas", "onSelectCanvas(Ljava/util/ArrayList;I)V", 0);
    }

    /**
     * The stored receiver is cast to CanvasRatioFragment, so it must be the fragment given to the
     * constructor.
     */
    public final void select(ArrayList<XCanvasRatio> ratios, int position) {
        Intrinsics.checkNotNullParameter(ratios, "");
        ((CanvasRatioFragment) this.receiver).onSelectCanvas(ratios, position);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The position is unboxed through Number.intValue, and the call always returns Unit.
        select((ArrayList) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
