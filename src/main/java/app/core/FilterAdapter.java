/*
 * Backs a RecyclerView list of filter choices, where each row shows a filter's title, a thumbnail
 * (or a fixed drawable for NOFILTER), a VIP badge and a selection indicator. The selected position
 * starts at the index of the provider's current filter, moves when a row is clicked, and can be
 * cleared to -1. onBindViewHolder rebinds a whole row, while the overridden onSelectionUpdate and
 * onPremiumUpdate hooks redraw only the selection state or the VIP badge. Clicks and bulk
 * refreshes notify rows with string payloads. Title colors come from two lazily computed values,
 * one of which depends on the current theme.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.Lazy;

@SourceDebugExtension("SMAP\nXFilterAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 XFilterAdapter.kt\ncom/dallavan/xslideshow/adapter/XFilterAdapter\n+ 2 Color.kt\nandroidx/core/graphics/ColorKt\n*L\n1#1,128:1\n439#2:129\n439#2:130\n439#2:131\n*S KotlinDebug\n*F\n+ 1 XFilterAdapter.kt\ncom/dallavan/xslideshow/adapter/XFilterAdapter\n*L\n37#1:129\n38#1:130\n43#1:131\n*E\n")
public final class FilterAdapter extends BaseRecyclerAdapter<FilterAdapter.ViewHolder> {

    @NotNull
    private final Context context;

    /**
     * Held by reference, not copied, so the adapter sees later changes to the caller's list; the
     * item count and every row lookup read it directly.
     */
    @NotNull
    private final ArrayList<FilterType> filterList;

    /**
     * May be null; it is used in the constructor to find the initial selection and is exposed
     * through getProvider.
     */
    @Nullable
    private final SlideshowHelper provider;

    /**
     * Optional click callback that receives the whole filter list and the clicked position; when
     * it is null, a click only moves the selection.
     */
    @Nullable
    private final Function2<ArrayList<FilterType>, Integer, Unit> onFilterSelected;

    /**
     * Lazy, so the theme lookup in contrastColor runs once, on first use, and its result is kept
     * for the adapter's lifetime.
     */
    @NotNull
    private final Lazy selectedColor;

    @NotNull
    private final Lazy unselectedColor;

    /**
     * Fixed gray used for the titles of unselected rows.
     */
    private static final int grayColor() {
        return Color.parseColor("#696E72");
    }

    private final int getUnselectedColor() {
        return ((Number) this.unselectedColor.getValue()).intValue();
    }

    private final int getSelectedColor() {
        return ((Number) this.selectedColor.getValue()).intValue();
    }

    /**
     * Default-argument bridge: the bit value 8 in mask means the callback was omitted, so mask 8
     * passes null and mask 0 passes onFilterSelected through; the marker argument is unused.
     */
    public FilterAdapter(Context context, ArrayList filterList, SlideshowHelper slideshowHelper, Function2 onFilterSelected, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, filterList, slideshowHelper, (mask & 8) != 0 ? null : onFilterSelected);
    }

    /**
     * Every method of this holder looks up its filter by the holder's current adapter position
     * rather than by a stored value.
     */
    @SourceDebugExtension("SMAP\nXFilterAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 XFilterAdapter.kt\ncom/dallavan/xslideshow/adapter/XFilterAdapter$ViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,128:1\n257#2,2:129\n*S KotlinDebug\n*F\n+ 1 XFilterAdapter.kt\ncom/dallavan/xslideshow/adapter/XFilterAdapter$ViewHolder\n*L\n77#1:129,2\n*E\n")
    public final class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final FilterItemBinding binding;

        public ViewHolder(@NotNull FilterItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Moves the selection to the clicked row through notifySelectedItem with the selection
         * payload, then reports the full list and that position to the optional callback.
         */
        private static final void onItemClick(FilterAdapter filterAdapter, ViewHolder viewHolder, View view) {
            filterAdapter.notifySelectedItem(viewHolder.getBindingAdapterPosition(), "com.base.adapter.update.view.selected");
            Function2<ArrayList<FilterType>, Integer, Unit> onFilterSelected = filterAdapter.getOnFilterSelected();
            if (onFilterSelected != null) {
                onFilterSelected.invoke(filterAdapter.getFilterList(), viewHolder.getBindingAdapterPosition());
            }
        }

        @NotNull
        public final FilterItemBinding getBinding() {
            return this.binding;
        }

        public final void bind() {
            FilterItemBinding itemBinding = this.binding;
            final FilterAdapter filterAdapter = FilterAdapter.this;
            // getOrNull yields null for an out-of-range position, such as -1 when the holder has
            // no adapter position; in that case nothing is bound and no click listener is set.
            final FilterType filterType = CollectionsKt.getOrNull(filterAdapter.getFilterList(), getBindingAdapterPosition());
            if (filterType != null) {
                itemBinding.title.setText(FilterPackRepository.INSTANCE.getTitle(filterType));
                // NOFILTER shows a fixed drawable; every other filter loads its thumbnail path
                // through GlideUtil.
                if (filterType == FilterType.NOFILTER) {
                    itemBinding.image.setImageResource(R.drawable.ic_x_transition_none);
                } else {
                    String thumbnailPath = FilterPackRepository.INSTANCE.getThumbnailPath(filterType);
                    Context context = filterAdapter.getContext();
                    ImageFilterView image = itemBinding.image;
                    Intrinsics.checkNotNullExpressionValue(image, "image");
                    GlideUtil.loadImageIfValid(context, thumbnailPath, image);
                }
                updateVipIcon();
                updateSelection();
                final ViewHolder holder = this;
                // The listener captures this adapter and holder, and it re-reads the position at
                // click time.
                this.itemView.setOnClickListener(view -> onItemClick(filterAdapter, holder, view));
            }
        }

        public final void updateVipIcon() {
            FilterType filterType = CollectionsKt.getOrNull(FilterAdapter.this.getFilterList(), getBindingAdapterPosition());
            if (filterType != null) {
                View view = this.binding.iconVip;
                Intrinsics.checkNotNullExpressionValue(view, "iconVip");
                // 0 is View.VISIBLE and 8 is View.GONE, so the badge takes no space when
                // SlideshowRules does not report the filter as active.
                view.setVisibility(SlideshowRules.isActiveFilter(filterType.name()) ? 0 : 8);
            }
        }

        public final void updateSelection() {
            FilterItemBinding itemBinding = this.binding;
            final FilterAdapter filterAdapter = FilterAdapter.this;
            // A row counts as selected when the adapter's selected index equals its position;
            // after clearSelection the index is -1, which no bound row position matches.
            this.itemView.setSelected(FilterAdapter.selectedPositionOf(filterAdapter) == getBindingAdapterPosition());
            itemBinding.indicator.setVisibility(FilterAdapter.selectedPositionOf(filterAdapter) == getBindingAdapterPosition() ? 0 : 8);
            itemBinding.title.setTextColor(FilterAdapter.selectedPositionOf(filterAdapter) == getBindingAdapterPosition() ? FilterAdapter.selectedColorOf(filterAdapter) : FilterAdapter.unselectedColorOf(filterAdapter));
            // Set to true for every row, independent of whether the row itself is selected.
            itemBinding.title.setSelected(true);
        }
    }

    /**
     * The initial selection is the index of the provider's current filter, or -1 when that filter
     * is not in the list; with no provider, the search is for null.
     */
    public FilterAdapter(@NotNull Context context, @NotNull ArrayList<FilterType> filterList, @Nullable SlideshowHelper slideshowHelper, @Nullable Function2<? super ArrayList<FilterType>, ? super Integer, Unit> onFilterSelected) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filterList, "filterList");
        this.context = context;
        this.filterList = filterList;
        this.provider = slideshowHelper;
        this.onFilterSelected = (Function2<ArrayList<FilterType>, Integer, Unit>) (Function2) onFilterSelected;
        setSelectedPosition(CollectionsKt.indexOf(filterList, slideshowHelper != null ? slideshowHelper.getFilter() : null));
        this.selectedColor = LazyKt.lazy(() -> contrastColor(this));
        this.unselectedColor = LazyKt.lazy(() -> grayColor());
    }

    private static final int contrastColor(FilterAdapter filterAdapter) {
        // Black on a dark theme and white otherwise; used for the selected title.
        return XTheme.INSTANCE.isDarkTheme(filterAdapter.context) ? Color.parseColor("#000000") : Color.parseColor("#FFFFFF");
    }

    /**
     * These static accessors let ViewHolder read the adapter's private selection index and colors.
     */
    public static final int selectedPositionOf(FilterAdapter filterAdapter) {
        return filterAdapter.getSelectedIndex();
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Nullable
    public final SlideshowHelper getProvider() {
        return this.provider;
    }

    @NotNull
    public final ArrayList<FilterType> getFilterList() {
        return this.filterList;
    }

    @Nullable
    public final Function2<ArrayList<FilterType>, Integer, Unit> getOnFilterSelected() {
        return this.onFilterSelected;
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself.
        FilterItemBinding binding = FilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ViewHolder(binding);
    }

    @Override
    public void onSelectionUpdate(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Redraws only the selection state, leaving the title, image and badge as they were bound.
        holder.updateSelection();
    }

    @Override
    public int getItemCount() {
        return this.filterList.size();
    }

    /**
     * Notifies every row with the premium payload; onPremiumUpdate refreshes only the VIP badge.
     */
    public final void refreshPremium() {
        notifyItemRangeChanged(0, getItemCount(), "com.base.adapter.update.premium");
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Full rebind of the row: title, image, badge, selection and click listener.
        holder.bind();
    }

    @Override
    public void onPremiumUpdate(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Refreshes only the VIP badge.
        holder.updateVipIcon();
    }

    public static final int selectedColorOf(FilterAdapter filterAdapter) {
        return filterAdapter.getSelectedColor();
    }

    public static final int unselectedColorOf(FilterAdapter filterAdapter) {
        return filterAdapter.getUnselectedColor();
    }

    public final void clearSelection() {
        // -1 matches no row, and the full-range notify with the selection payload reaches every
        // row so it can drop its highlight.
        setSelectedPosition(-1);
        notifyItemRangeChanged(0, getItemCount(), "com.base.adapter.update.view.selected");
    }
}
