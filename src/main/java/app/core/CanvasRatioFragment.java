/*
 * Shows the available canvas ratios in a horizontal list and applies the one the user picks.
 * onViewCreated fills the ratios list and attaches the adapter. The adapter is built lazily on
 * first use from that list, the shared view model and a CanvasSelectReference that routes taps
 * back to onSelectCanvas. A selection writes the ratio into the shared view model, marks the row
 * selected, pushes the ratio to the slideshow fragment and logs an analytics event.
 * refreshSelection marks the row again from the view model's current ratio.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.dallavan.xslideshow.fragment.XSlideshowFragment;
import com.dallavan.xslideshow.model.CanvasRatioList;
import com.dallavan.xslideshow.model.XCanvasRatio;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class CanvasRatioFragment extends SlideshowFragmentBase<CanvasRatioBinding> {

    @NotNull
    private final Lazy adapter$delegate;

    @NotNull
    private final ArrayList<XCanvasRatio> ratios = new ArrayList<>();

    public CanvasRatioFragment() {
        final CanvasRatioFragment canvasRatioFragment = this;
        // The lambda captures only the fragment, so nothing that touches the context runs until
        // getAdapter is first called.
        this.adapter$delegate = LazyKt.lazy(() -> adapter_delegate$lambda$0(canvasRatioFragment));
    }

    private static final XCanvasAdapter adapter_delegate$lambda$0(CanvasRatioFragment canvasRatioFragment) {
        // requireContext throws if the fragment is not attached, so the first getAdapter call must
        // happen while it is; refreshSelection checks isAdded before calling it.
        Context contextRequireContext = canvasRatioFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        return new XCanvasAdapter(contextRequireContext, canvasRatioFragment.ratios, canvasRatioFragment.getSharedViewModel(), new CanvasSelectReference(canvasRatioFragment));
    }

    private final XCanvasAdapter getAdapter() {
        return (XCanvasAdapter) this.adapter$delegate.getValue();
    }

    public final void onSelectCanvas(@NotNull ArrayList<XCanvasRatio> dataList, int position) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // getOrNull turns an out-of-range or negative position into a silent no-op instead of an
        // exception.
        XCanvasRatio ratio = CollectionsKt.getOrNull(dataList, position);
        if (ratio != null) {
            SlideshowHelper sharedViewModel = getSharedViewModel();
            if (sharedViewModel != null) {
                sharedViewModel.setCanvasRatio(ratio);
            }
            // The string is passed as the update payload and is the same one refreshSelection
            // uses.
            getAdapter().notifySelectedItem(position, "com.base.adapter.update.view.selected");
            XSlideshowFragment slideshowFragment = getSlideshowFragment();
            if (slideshowFragment != null) {
                slideshowFragment.applyCanvasRatio(ratio);
            }
            // Runs after applyCanvasRatio with a false argument; each slideshow call is skipped
            // when getSlideshowFragment returns null.
            XSlideshowFragment slideshowFragment2 = getSlideshowFragment();
            if (slideshowFragment2 != null) {
                slideshowFragment2.syncCanvasRatio(false);
            }
            Analytics.logEvent("xslide_control_tab_canvas_" + ratio.getRatioWidth() + "_" + ratio.getRatioHeight());
        }
    }

    public final void refreshSelection() {
        if (isAdded()) {
            SlideshowHelper sharedViewModel = getSharedViewModel();
            // indexOf yields -1 when the view model is null, its ratio is null or the ratio is not
            // in the list, and that -1 is passed on unchanged.
            getAdapter().notifySelectedItem(CollectionsKt.indexOf(this.ratios, sharedViewModel != null ? sharedViewModel.getCanvasRatio() : null), "com.base.adapter.update.view.selected");
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Clearing first keeps the list from doubling when the view is created again for the same
        // fragment instance.
        this.ratios.clear();
        this.ratios.addAll(CanvasRatioList.getCanvasRatios());
        FocusSafeRecyclerView rvCanvas = getBinding().rvCanvas;
        // Orientation 0 is horizontal, and the layout is not reversed.
        rvCanvas.setLayoutManager(new LinearLayoutManager(rvCanvas.getContext(), 0, false));
        rvCanvas.setAdapter(getAdapter());
    }

    @Override
    @NotNull
    public CanvasRatioBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToParent false, so the container supplies only layout parameters.
        CanvasRatioBinding binding = CanvasRatioBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    @NotNull
    public String getScreenName() {
        return "xslide_control_tab_canvas";
    }
}
