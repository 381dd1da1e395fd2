/*
 * Shows filter tabs in a RecyclerView, one row per TabSyncFilterModel in dataList, and each row
 * holds its own horizontal RecyclerView of that tab's filters, driven by a FilterAdapter. A click
 * on a filter inside a row goes through onFilterClicked and dispatchSelection to updateSelection.
 * That method marks every other row as changed with a selection payload, then reports the filter
 * and the row position to the optional onFilterSelected callback. When a row is attached its inner
 * selection is cleared, and when it is detached its inner adapter refreshes its premium state.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.focussafe.view.FocusSafeRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

@SourceDebugExtension("SMAP\nXTabSyncFilterAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 XTabSyncFilterAdapter.kt\ncom/dallavan/xslideshow/adapter/XTabSyncFilterAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,84:1\n774#2:85\n865#2,2:86\n1869#2,2:88\n*S KotlinDebug\n*F\n+ 1 XTabSyncFilterAdapter.kt\ncom/dallavan/xslideshow/adapter/XTabSyncFilterAdapter\n*L\n57#1:85\n57#1:86,2\n58#1:88,2\n*E\n")
public final class FilterTabAdapter extends BaseRecyclerAdapter<FilterTabAdapter.FilterTabViewHolder> {
    @NotNull
    private final Context context;
    @NotNull
    private final ArrayList<TabSyncFilterModel> dataList;
    @Nullable
    private final SlideshowHelper listener;
    @Nullable
    private final Function2<FilterType, Integer, Unit> onFilterSelected;

    // Default-argument bridge: bit 8 of the mask leaves the callback unset.
    public FilterTabAdapter(Context context, ArrayList dataList, SlideshowHelper listener, Function2 onFilterSelected, int mask, DefaultConstructorMarker marker) {
        // Only the callback has a default; context, dataList and listener pass through unchanged.
        this(context, dataList, listener, (mask & 8) != 0 ? null : onFilterSelected);
    }

    private final void updateSelection(FilterType filter, int index) {
        // Refresh the selection state of every other tab, then report the choice.
        Iterable iterable = RangesKt.until(0, getItemCount());
        ArrayList list = new ArrayList();
        for (Object item : iterable) {
            Object position;
            Object positionCopy = position = item;
            // Positions are collected first and notified afterwards. With index 2 of 4 rows, rows
            // 0, 1 and 3 get the payload; an index outside 0..count-1 notifies all rows.
            if (((Number)position).intValue() != index) {
                list.add(positionCopy);
            }
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The payload goes to RecyclerView's payload-taking bind overload; this class
            // overrides only the two-argument bind.
            notifyItemChanged(((Number)iterator.next()).intValue(), "com.base.adapter.update.view.selected");
        }
        // The callback runs after the notifications are queued and is skipped when null.
        Function2<FilterType, Integer, Unit> onFilterSelected = this.onFilterSelected;
        if (onFilterSelected != null) {
            onFilterSelected.invoke(filter, index);
        }
    }

    /**
     * Static entry point that lets the row's click lambda reach the private updateSelection.
     */
    public static final void dispatchSelection(FilterTabAdapter adapter, FilterType filter, int index) {
        adapter.updateSelection(filter, index);
    }

    @Override
    public void onBindViewHolder(@NotNull FilterTabAdapter.FilterTabViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position argument is not used; the holder reads its own binding position to pick the
        // tab model.
        holder.bindFilters();
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull FilterTabAdapter.FilterTabViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.refresh();
    }

    @Override
    @NotNull
    public FilterTabAdapter.FilterTabViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself.
        FilterTabItemBinding binding = FilterTabItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new FilterTabAdapter.FilterTabViewHolder(binding);
    }

    @Nullable
    public final SlideshowHelper getListener() {
        return this.listener;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public void onViewAttachedToWindow(@NotNull FilterTabAdapter.FilterTabViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each time a row becomes visible, its inner filter selection is cleared.
        holder.clearSelection();
    }

    @Nullable
    public final Function2<FilterType, Integer, Unit> getOnFilterSelected() {
        return this.onFilterSelected;
    }

    @NotNull
    public final ArrayList<TabSyncFilterModel> getDataList() {
        return this.dataList;
    }

    /**
     * context and dataList must be non-null; listener and onFilterSelected may be null. dataList
     * is kept by reference, so getItemCount follows later changes to that list.
     */
    public FilterTabAdapter(@NotNull Context context, @NotNull ArrayList<TabSyncFilterModel> dataList, @Nullable SlideshowHelper listener, @Nullable Function2<? super FilterType, ? super Integer, Unit> onFilterSelected) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
        this.onFilterSelected = (Function2<FilterType, Integer, Unit>)onFilterSelected;
    }

    /**
     * One tab row; its binding's recyclerView lists that tab's filters.
     */
    public final class FilterTabViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final FilterTabItemBinding binding;

        public FilterTabViewHolder(@NotNull FilterTabItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Looks up the clicked filter in the list the inner adapter passes back. An index outside
         * that list gives null, and then nothing is dispatched. It always returns Unit so it fits
         * the Function2 callback.
         */
        private static final Unit onFilterClicked(FilterTabAdapter adapter, FilterTabAdapter.FilterTabViewHolder holder, ArrayList filterList, int filterIndex) {
            Intrinsics.checkNotNullParameter(filterList, "filterList");
            FilterType filterType = (FilterType)CollectionsKt.getOrNull(filterList, filterIndex);
            if (filterType != null) {
                // The tab index comes from the holder's current position, not from filterIndex. An unbound
                // holder gives -1, and then every tab is notified.
                FilterTabAdapter.dispatchSelection(adapter, filterType, holder.getBindingAdapterPosition());
            }
            return Unit.INSTANCE;
        }

        @NotNull
        public final FilterTabItemBinding getBinding() {
            return this.binding;
        }

        public final void bindFilters() {
            // getOrNull makes a stale or -1 position bind nothing instead of throwing.
            TabSyncFilterModel tabModel = CollectionsKt.getOrNull(FilterTabAdapter.this.getDataList(), this.getBindingAdapterPosition());
            if (tabModel != null) {
                FilterTabAdapter adapter = FilterTabAdapter.this;
                FocusSafeRecyclerView recyclerView = this.binding.recyclerView;
                Context context = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ArrayList<FilterType> filters = tabModel.getFilters();
                SlideshowHelper listener = adapter.getListener();
                FilterTabAdapter.FilterTabViewHolder holder = this;
                // The lambda captures the adapter and this holder, so a click reports the holder's
                // position at click time, not at bind time.
                Function2 onItemClick = (Function2<ArrayList, Integer, Unit>) (filterList, filterIndex) -> onFilterClicked(adapter, holder, filterList, filterIndex);
                // A new FilterAdapter and layout manager are created on every bind and replace any
                // left from the tab bound before.
                recyclerView.setAdapter(new FilterAdapter(context, filters, listener, onItemClick));
                Context layoutContext = recyclerView.getContext();
                // The filters scroll sideways and are not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(layoutContext, LinearLayoutManager.HORIZONTAL, false));
            }
        }

        public final void refresh() {
            RecyclerView.Adapter adapter = this.binding.recyclerView.getAdapter();
            // The instanceof check covers a row that was never bound or holds another adapter
            // type; in that case nothing happens.
            FilterAdapter filterAdapter = adapter instanceof FilterAdapter ? (FilterAdapter)adapter : null;
            if (filterAdapter != null) {
                filterAdapter.refreshPremium();
            }
        }

        public final void clearSelection() {
            RecyclerView.Adapter adapter = this.binding.recyclerView.getAdapter();
            FilterAdapter filterAdapter = adapter instanceof FilterAdapter ? (FilterAdapter)adapter : null;
            if (filterAdapter != null) {
                filterAdapter.clearSelection();
            }
        }
    }

}
