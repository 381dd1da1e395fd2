/*
 * Connects a dots indicator to a pageable container of type Attachable. Subclasses say how to find
 * its adapter, how to listen for adapter changes and how to build the indicator's pager, and
 * attach runs those steps in that order before redrawing the dots.
 */
package app.core;

import com.dallavan.musicvideomaker.indicator.BaseDotsIndicator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DotsIndicatorAttacher<Attachable, Adapter> {

    private static final void refreshDots(BaseDotsIndicator indicator) {
        indicator.refresh();
    }

    private static final Unit postRefresh(BaseDotsIndicator indicator) {
        // The refresh is queued through the indicator's post instead of running inside the
        // adapter's change callback.
        indicator.post(() -> refreshDots(indicator));
        return Unit.INSTANCE;
    }

    public final void attach(@NotNull BaseDotsIndicator baseDotsIndicator, Attachable attachable) {
        Intrinsics.checkNotNullParameter(baseDotsIndicator, "baseDotsIndicator");
        Adapter adapter = getAdapter(attachable);
        // A null adapter fails fast, before any change listener is registered or any pager is set.
        if (adapter == null) {
            throw new IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator");
        }
        registerAdapter(attachable, adapter, () -> {
            return postRefresh(baseDotsIndicator);
        });
        baseDotsIndicator.setPager(createPagerListener(attachable, adapter));
        baseDotsIndicator.refresh();
    }


    @Nullable
    public abstract Adapter getAdapter(Attachable attachable);

    public abstract void registerAdapter(Attachable attachable, Adapter adapter, @NotNull Function0<Unit> onChanged);

    @NotNull
    public abstract BaseDotsIndicator.Pager createPagerListener(Attachable attachable, Adapter adapter);
}
