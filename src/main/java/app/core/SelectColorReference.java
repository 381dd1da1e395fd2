/*
 * Kotlin function-reference object that binds BackgroundTabFragment.onSelectColor to one fragment,
 * so it can be passed around as a two-argument function.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import com.alroren.xslide.core.dwrenderer.slideshow.model.BackgroundData;

import java.util.ArrayList;

final class SelectColorReference extends FunctionReference implements Function2 {
    SelectColorReference(Object target) {
        // Arity 2. The name and JVM signature identify the referenced method, which Kotlin uses
        // for reflection and reference equality.
        super(2, target, BackgroundTabFragment.class, "onSelectColor", "onSelectColor(Ljava/util/ArrayList;I)V", 0);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Both arguments are cast without checks: the first must be an ArrayList, and the second
        // any Number, truncated to int.
        selectColor((ArrayList) first, ((Number) second).intValue());
        return Unit.INSTANCE;
    }

    public final void selectColor(ArrayList<BackgroundData> dataList, int position) {
        Intrinsics.checkNotNullParameter(dataList, "p0");
        ((BackgroundTabFragment) this.receiver).onSelectColor(dataList, position);
    }
}
