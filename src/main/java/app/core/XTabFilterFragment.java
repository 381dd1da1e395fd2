/*
 * Shows filter packs as tabs above a horizontal list of filters, and sends the chosen filter to
 * the shared view model and the host slideshow fragment. The pack list and the adapter are both
 * lazy, and both need an attached context. The adapter gets a FilterChangeCallback that routes
 * taps back into selectFilter. onViewCreated wires up the list, rebuilds the tabs and attaches
 * TabSyncHelper, then scrolls to the filter already in use.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.xslideshow.fragment.XSlideshowFragment;
import com.google.android.material.tabs.TabLayout;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Lazy;

@SourceDebugExtension("SMAP\nXTabFilterFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 XTabFilterFragment.kt\ncom/dallavan/xslideshow/fragment/control/XTabFilterFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,119:1\n295#2,2:120\n1563#2:122\n1634#2,3:123\n*S KotlinDebug\n*F\n+ 1 XTabFilterFragment.kt\ncom/dallavan/xslideshow/fragment/control/XTabFilterFragment\n*L\n88#1:120,2\n92#1:122\n92#1:123,3\n*E\n")
public final class XTabFilterFragment extends SlideshowFragmentBase<TabFilterBinding> {
    /**
     * Loaded once, on first access. requireContext throws if the fragment is not attached, so this
     * must not be read before then.
     */
    @NotNull
    private final Lazy filterList$delegate = LazyKt.lazy(() -> {
        FilterPackRepository repository = FilterPackRepository.INSTANCE;
        Context context = XTabFilterFragment.this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return repository.loadFilterPacks(context);
    });
    @NotNull
    private final Lazy filterAdapter$delegate;

    public XTabFilterFragment() {
        super();
        // Created in the constructor, but the lambda runs only on the first getAdapter call, and
        // that call also forces the pack list to load.
        this.filterAdapter$delegate = LazyKt.lazy(() -> {
            Context context = XTabFilterFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            ArrayList<TabSyncFilterModel> filterList = XTabFilterFragment.this.getFilterList();
            SlideshowHelper viewModel = XTabFilterFragment.this.getSharedViewModel();
            FilterChangeCallback callback = new FilterChangeCallback(XTabFilterFragment.this);
            return new FilterTabAdapter(context, filterList, viewModel, callback);
        });
    }

    private final FilterTabAdapter getAdapter() {
        return (FilterTabAdapter) this.filterAdapter$delegate.getValue();
    }

    private final ArrayList<TabSyncFilterModel> getFilterList() {
        return (ArrayList<TabSyncFilterModel>) this.filterList$delegate.getValue();
    }

    /**
     * Finds the first pack that holds the view model's current filter and turns its place into a
     * flat index across all packs. It then selects that pack's tab and scrolls the list by a fixed
     * item width per index. With no view model the current filter is null, and nothing happens
     * unless a pack contains null.
     */
    private final void scrollToSelectedFilter() {
        TabSyncFilterModel selectedPack = null;

        for (TabSyncFilterModel pack : this.getFilterList()) {
            ArrayList filters = pack.getFilters();
            SlideshowHelper viewModel = this.getSharedViewModel();
            FilterType currentFilter;
            if (viewModel != null) {
                currentFilter = viewModel.getFilter();
            } else {
                currentFilter = null;
            }

            if (CollectionsKt.contains(filters, currentFilter)) {
                selectedPack = pack;
                break;
            }
        }

        if (selectedPack != null) {
            int position = this.getFilterList().indexOf(selectedPack);
            ArrayList filters = selectedPack.getFilters();
            SlideshowHelper viewModel = this.getSharedViewModel();
            FilterType currentFilter;
            if (viewModel != null) {
                currentFilter = viewModel.getFilter();
            } else {
                currentFilter = null;
            }

            // Example: with pack sizes [5, 3, 4] and the filter at position 2 of the third pack,
            // the flat index below is 5 + 3 + 2 = 10.
            int positionInPack = CollectionsKt.indexOf(filters, currentFilter);
            Iterable packs = this.getFilterList();
            ArrayList sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(packs, 10));

            for (TabSyncFilterModel pack : (Iterable<TabSyncFilterModel>) packs) {
                sizes.add(pack.getFilters().size());
            }

            // index of the selected filter over all packs
            int index = CollectionsKt.sumOfInt(sizes.subList(0, position)) + positionInPack;
            DebugLog.traceWithCaller("zzzzzzzzzzzzz position=" + position);
            ArrayList packFilters = selectedPack.getFilters();
            SlideshowHelper helper = this.getSharedViewModel();
            DebugLog.traceWithCaller("zzzzzzzzzzzzz pos in rv=" + CollectionsKt.indexOf(packFilters, helper != null ? helper.getFilter() : null));
            DebugLog.traceWithCaller("zzzzzzzzzzzzz index=" + index);
            int itemSize = this.getResources().getDimensionPixelSize(R.dimen._56sdp);
            int itemMargin = this.getResources().getDimensionPixelSize(R.dimen._4sdp);
            // Assumes every item is itemSize wide with a margin on each side. With a 112 px item
            // and 8 px margins, index 10 gives 128 times 10 = 1280 px.
            int scrollX = (itemSize + itemMargin * 2) * index;
            DebugLog.traceWithCaller("zzzzzzzzzzzzz x=" + scrollX);
            TabLayout.Tab tab = this.getBinding().tlFilterPack.getTabAt(position);
            if (tab != null) {
                tab.select();
            }

            // smoothScrollBy moves by a delta from the current offset, so scrollX lands on the
            // filter only when the list starts at its left edge. The scroll is put off through
            // runAfterLayout and then a posted runnable, so it does not run inside onViewCreated.
            LayoutHelper.runAfterLayout(this.getBinding().recyclerView,
                    () -> this.getBinding().recyclerView.post(
                            () -> this.getBinding().recyclerView.smoothScrollBy(scrollX, 0)));
        }

    }

    /**
     * NOFILTER logs as "none". Any other constant logs its lower-cased name, using Locale.ROOT so
     * the event does not vary with device language; a constant named ABC_1 would give
     * xslide_select_filter_abc_1.
     */
    private final void trackFilterSelection(FilterType filter) {
        String filterName;
        if (filter == FilterType.NOFILTER) {
            filterName = "none";
        } else {
            filterName = filter.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(filterName, "toLowerCase(...)");
        }

        Analytics.logEvent("xslide_select_filter_" + filterName);
    }

    /**
     * Receives taps forwarded by FilterChangeCallback, and position is used as the pack tab index.
     * It stores the filter in the view model, selects the tab, has the host apply the filter and
     * notify the update, then logs the choice. Each step that needs the view model or the host is
     * skipped when that one is null.
     */
    public final void selectFilter(@NotNull FilterType filter, int position) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        SlideshowHelper viewModel = this.getSharedViewModel();
        if (viewModel != null) {
            viewModel.setFilter(filter);
        }

        TabLayout.Tab tab = this.getBinding().tlFilterPack.getTabAt(position);
        if (tab != null) {
            tab.select();
        }

        // applyFilter runs before notifyFilterUpdated; each is skipped if no host fragment is
        // found.
        XSlideshowFragment host = this.getSlideshowFragment();
        if (host != null) {
            host.applyFilter(filter);
        }

        XSlideshowFragment currentHost = this.getSlideshowFragment();
        if (currentHost != null) {
            currentHost.notifyFilterUpdated();
        }

        this.trackFilterSelection(filter);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.getBinding().buttonOkay.setOnClickListener(clicked -> this.hideKeyboard());
        // Setting the adapter forces both lazy values if they were not created yet.
        this.getBinding().recyclerView.setAdapter(this.getAdapter());
        RecyclerView recyclerView = this.getBinding().recyclerView;
        Context context = this.requireContext();

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        TabLayout tabLayout = this.getBinding().tlFilterPack;
        // Tabs are cleared first so a recreated view keeps no tabs from an earlier pass. One tab
        // per pack is then added in list order, so tab index equals pack index.
        tabLayout.removeAllTabs();
        int count = this.getFilterList().size();

        for (int i = 0; i < count; ++i) {
            tabLayout.addTab(tabLayout.newTab().setText(this.getFilterList().get(i).getNameText()));
        }

        FocusSafeRecyclerView filterRecyclerView = this.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(filterRecyclerView, "recyclerView");
        TabLayout filterPackTabs = this.getBinding().tlFilterPack;
        Intrinsics.checkNotNullExpressionValue(filterPackTabs, "tlFilterPack");
        // Passes indices 0 through size minus 1, one per pack, to TabSyncHelper before attach.
        List tabIndices = CollectionsKt.toList(CollectionsKt.getIndices(this.getFilterList()));
        (new TabSyncHelper(filterRecyclerView, filterPackTabs, tabIndices, false, 8, null)).attach();
        // Runs last, so the tabs, adapter and layout manager it relies on already exist.
        this.scrollToSelectedFilter();
    }

    @Override
    @NotNull
    public TabFilterBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        TabFilterBinding binding = TabFilterBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    @NotNull
    public String getScreenName() {
        return "xslide_control_tab_filter";
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Only when premium is on and the binding exists, items 0 to itemCount are notified with a
        // payload string. RecyclerView hands that payload to the adapter's payload-aware bind.
        if (MyApplication.isPremiumState() && this.binding != null) {
            this.getAdapter().notifyItemRangeChanged(0, this.getAdapter().getItemCount(), "com.base.adapter.update.premium");
        }

    }
}
