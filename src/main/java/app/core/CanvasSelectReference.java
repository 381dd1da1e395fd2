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
    CanvasSelectReference(Object obj) {
        super(2, obj, CanvasRatioFragment.class, "onSelectCanvas", "onSelectCanvas(Ljava/util/ArrayList;I)V", 0);
    }

    public final void select(ArrayList<XCanvasRatio> arrayList, int i) {
        Intrinsics.checkNotNullParameter(arrayList, "");
        ((CanvasRatioFragment) this.receiver).onSelectCanvas(arrayList, i);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        select((ArrayList) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
