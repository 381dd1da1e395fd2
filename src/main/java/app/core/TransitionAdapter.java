/*
 * RecyclerView adapter that shows a list of transition types as selectable tiles. Each holder
 * looks up its item by current adapter position, loads a preview image from app assets through
 * Glide, and shows the name, a selection highlight and a badge for custom transitions. A click
 * passes the whole list and the clicked position to the onSelected callback. The base class's
 * selection and premium hooks refresh only the highlight or the badge, without a full rebind. Text
 * colours are lazily computed once and then reused by every holder.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

@SourceMap("SMAP\nXTransitionAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 XTransitionAdapter.kt\ncom/studiobeta/xslideshow/adapter/XTransitionAdapter\n+ 2 Color.kt\nandroidx/core/graphics/ColorKt\n*L\n1#1,118:1\n439#2:119\n439#2:120\n439#2:121\n*S KotlinDebug\n*F\n+ 1 XTransitionAdapter.kt\ncom/studiobeta/xslideshow/adapter/XTransitionAdapter\n*L\n29#1:119\n30#1:120\n34#1:121\n*E\n")
public final class TransitionAdapter extends BaseRecyclerAdapter<TransitionAdapter.ViewHolder> {

    /**
     * Format string with one %s slot; formatPresetName fills it with the adjusted transition name
     * to form an asset URL.
     */
    @NotNull
    private final String assetPattern;

    @NotNull
    private final Context context;

    @NotNull
    private final Lazy defaultColor;

    /**
     * Receives the full transition list together with the clicked adapter position, not the item
     * itself.
     */
    @NotNull
    private final TwoArgFunction<ArrayList<TransitionCatalog.TransitionType>, Integer, Unit> onSelected;

    @NotNull
    private final Lazy themeColor;

    /**
     * Stored by reference from the constructor, so the caller's later changes to the list change
     * getItemCount and what holders display.
     */
    @NotNull
    private final ArrayList<TransitionCatalog.TransitionType> transitions;

    @SourceMap("SMAP\nXTransitionAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 XTransitionAdapter.kt\ncom/studiobeta/xslideshow/adapter/XTransitionAdapter$ViewHolder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,118:1\n1#2:119\n257#3,2:120\n*S KotlinDebug\n*F\n+ 1 XTransitionAdapter.kt\ncom/studiobeta/xslideshow/adapter/XTransitionAdapter$ViewHolder\n*L\n65#1:120,2\n*E\n")
    public final class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final ItemTransitionBinding binding;

        public ViewHolder(@NotNull ItemTransitionBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Reads the position at click time, so a holder rebound to another row reports the row it
         * shows now.
         */
        private static final void onItemClicked(TransitionAdapter adapter, ViewHolder viewHolder, View view) {
            adapter.getOnSelected().invoke(adapter.getTransitions(), viewHolder.getBindingAdapterPosition());
        }

        @NotNull
        public final ItemTransitionBinding getBinding() {
            return this.binding;
        }

        public final void updateVipBadge() {
            // getOrNull leaves the badge untouched when the position is outside the list, for
            // example -1 while the holder is not bound.
            TransitionCatalog.TransitionType transitionType = CollectionsKt.getOrNull(TransitionAdapter.this.getTransitions(), getBindingAdapterPosition());
            if (transitionType != null) {
                View iconVip = this.binding.iconVip;
                Intrinsics.checkNotNullExpressionValue(iconVip, "iconVip");
                // Shows the badge (VISIBLE, 0) only for codes SlideshowRules treats as custom, and
                // otherwise uses GONE (8) so the badge takes no space.
                iconVip.setVisibility(SlideshowRules.isCustom(transitionType.getCode()) ? 0 : 8);
            }
        }

        public final void bindPreset() {
            TransitionCatalog.TransitionType transitionType = CollectionsKt.getOrNull(TransitionAdapter.this.getTransitions(), getBindingAdapterPosition());
            if (transitionType != null) {
                TransitionAdapter transitionAdapter = TransitionAdapter.this;
                Glide.with(transitionAdapter.getContext()).load(formatPresetName(transitionType)).into(this.binding.imageTransition);
                this.binding.textName.setText(transitionType.getName());
                this.binding.textName.setSelected(true);
                // Selection and badge are refreshed here on every full bind, so a recycled view
                // never keeps the previous row's state.
                updateSelection();
                updateVipBadge();
                // The listener is replaced on each bind, and because it reads the position on
                // click it stays correct after items move.
                this.itemView.setOnClickListener(view -> {
                    TransitionAdapter.ViewHolder.onItemClicked(transitionAdapter, this, view);
                });
            }
        }

        public final void updateSelection() {
            TransitionCatalog.TransitionType transitionType = CollectionsKt.getOrNull(TransitionAdapter.this.getTransitions(), getBindingAdapterPosition());
            if (transitionType != null) {
                TransitionAdapter transitionAdapter = TransitionAdapter.this;
                // Only the NONE tile is dimmed to half opacity when unselected; every other tile
                // always stays fully opaque.
                if (transitionType == TransitionCatalog.TransitionType.NONE) {
                    this.binding.imageTransition.setAlpha(transitionAdapter.getSelectedIndex() == getBindingAdapterPosition() ? 1.0f : 0.5f);
                } else {
                    this.binding.imageTransition.setAlpha(1.0f);
                }
                this.binding.viewSelected.setVisibility(transitionAdapter.getSelectedIndex() == getBindingAdapterPosition() ? View.VISIBLE : View.INVISIBLE);
                this.binding.viewSelected.setVisibility(transitionAdapter.getSelectedIndex() == getBindingAdapterPosition() ? View.VISIBLE : View.INVISIBLE);
                // Selected text uses the theme colour; this first access triggers the lazy colour
                // lookup.
                this.binding.textName.setTextColor(transitionAdapter.getSelectedIndex() == getBindingAdapterPosition() ? transitionAdapter.getThemeColor() : transitionAdapter.getDefaultColor());
            }
        }

        @NotNull
        public final String formatPresetName(@NotNull TransitionCatalog.TransitionType transitionType) {
            Intrinsics.checkNotNullParameter(transitionType, "preset");
            // Spaces become underscores and the text is lowercased with Locale.ROOT, so device
            // locale rules such as the Turkish dotless i do not change the file name.
            String lowerCase = StringsKt.replace(transitionType.getName(), " ", "_", false).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (lowerCase.length() > 0) {
                char uppercaseChar = Character.toUpperCase(lowerCase.charAt(0));
                String substring = lowerCase.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                lowerCase = uppercaseChar + substring;
            }
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = String.format(Locale.ENGLISH, TransitionAdapter.this.assetPattern, Arrays.copyOf(new Object[]{lowerCase}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }
    }

    /**
     * The listener's wildcard generic type is narrowed by an unchecked cast; this is sound because
     * the adapter only ever passes it an ArrayList and an Integer.
     */
    public TransitionAdapter(@NotNull Context context, @NotNull ArrayList<TransitionCatalog.TransitionType> transitionList, @NotNull TwoArgFunction<? super ArrayList<TransitionCatalog.TransitionType>, ? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(transitionList, "transitionList");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.transitions = transitionList;
        this.onSelected = (TwoArgFunction<ArrayList<TransitionCatalog.TransitionType>, Integer, Unit>) (TwoArgFunction) listener;
        this.assetPattern = "file:///android_asset/transition/%s.webp";
        // The theme colour is resolved once, on first use, from XTheme's dark-theme check against
        // the adapter's context. A theme change after that is not picked up by this adapter.
        this.themeColor = LazyKt.lazy(() -> computeThemeColor(this));
        this.defaultColor = LazyKt.lazy(() -> loadDefaultColor());
    }

    private static final int loadDefaultColor() {
        return Color.parseColor("");
    }

    private final int getDefaultColor() {
        return ((Number) this.defaultColor.getValue()).intValue();
    }

    private final int getThemeColor() {
        return ((Number) this.themeColor.getValue()).intValue();
    }

    private static final int computeThemeColor(TransitionAdapter transitionAdapter) {
        return XTheme.INSTANCE.isDarkTheme(transitionAdapter.context) ? Color.parseColor("") : Color.parseColor("");
    }

    @NotNull
    public final ArrayList<TransitionCatalog.TransitionType> getTransitions() {
        return this.transitions;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final TwoArgFunction<ArrayList<TransitionCatalog.TransitionType>, Integer, Unit> getOnSelected() {
        return this.onSelected;
    }

    @Override
    public int getItemCount() {
        return this.transitions.size();
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemTransitionBinding inflate = ItemTransitionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ViewHolder(inflate);
    }

    /**
     * Refreshes only the badge, for example after premium status changes, without reloading the
     * image.
     */
    @Override
    public void onPremiumUpdate(@NotNull ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        viewHolder.updateVipBadge();
    }

    /**
     * Refreshes only the alpha, the highlight view and the text colour for the current selected
     * index.
     */
    @Override
    public void onSelectionUpdate(@NotNull ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        viewHolder.updateSelection();
    }

    /**
     * The position argument is unused; bindPreset reads the holder's own adapter position instead.
     */
    @Override
    public void onBindViewHolder(@NotNull ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        viewHolder.bindPreset();
    }
}
