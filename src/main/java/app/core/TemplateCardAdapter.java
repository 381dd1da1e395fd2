/*
 * Shows template catalog entries as RecyclerView cards, each with an image, slot count, duration
 * and a favorite button. A DiffUtil callback compares each submitted list with the last one,
 * matching entries by catalog id. When only the state around an unchanged catalog item differs, it
 * emits the favorite payload, so only the button is rebound. CardViewHolder fills the views,
 * starts a Glide image load and sends clicks to the two constructor callbacks: the open callback
 * gets the whole catalog item, the favorite callback gets its id. onViewRecycled cancels the
 * holder's image load before the view is reused.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.media.music.videomaker.slideshow.R;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

@SourceDebugExtension({"SMAP\nTemplateCardAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateCardAdapter.kt\ncom/acme/musicvideomaker/template/ui/TemplateCardAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,94:1\n1740#2,3:95\n*S KotlinDebug\n*F\n+ 1 TemplateCardAdapter.kt\ncom/acme/musicvideomaker/template/ui/TemplateCardAdapter\n*L\n38#1:95,3\n*E\n"})
public final class TemplateCardAdapter extends ListAdapter<CatalogItemState, TemplateCardAdapter.CardViewHolder> {
    private final Function1<TemplateCatalogItem, Unit> onOpen;
    private final Function1<String, Unit> onToggleFavorite;
    // Must stay equal to the literal that getChangePayload returns. If the two differ, every
    // favorite change falls through to a full bind, including a fresh image load.
    @Deprecated
    public static final String FAVORITE_PAYLOAD = "favorite";
    private static final TemplateCardAdapter.Companion companion = new TemplateCardAdapter.Companion(null);

    public TemplateCardAdapter(@NotNull Function1<? super TemplateCatalogItem, Unit> open, @NotNull Function1<? super String, Unit> toggleFavorite) {
        super(new DiffUtil.ItemCallback<CatalogItemState>() {
            @Override
            public Object getChangePayload(CatalogItemState oldItem, CatalogItemState newItem) {
                // Runs only for entries that match by id but differ in content. An equal catalog
                // item means only the surrounding state changed, which bindFavorite alone handles.
                // A null payload makes onBindViewHolder do a full bind instead.
                return Intrinsics.areEqual(oldItem.getCatalogItem(), newItem.getCatalogItem()) ? "favorite" : null;
            }

            @Override
            public boolean areItemsTheSame(CatalogItemState oldItem, CatalogItemState newItem) {
                // Identity is the catalog id, so an entry whose title or image changes is updated
                // in place rather than removed and inserted again.
                return Intrinsics.areEqual(oldItem.getCatalogItem().getIdValue(), newItem.getCatalogItem().getIdValue());
            }

            @Override
            public boolean areContentsTheSame(CatalogItemState oldItem, CatalogItemState newItem) {
                // Compares the whole state, so any difference, including favorite or enabled
                // state, counts as changed and leads to getChangePayload.
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });
        this.onOpen = (Function1<TemplateCatalogItem, Unit>) open;
        this.onToggleFavorite = (Function1<String, Unit>) toggleFavorite;
        // Holds back restoring a saved scroll position until the adapter has items, so a list
        // submitted after recreation still gets its position back.
        this.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    // These static accessors let the holder's click handlers reach the adapter's private
    // callbacks.
    public static final Function1 getOpen(TemplateCardAdapter $this$open) {
        return $this$open.onOpen;
    }

    public static final Function1 getToggleFavorite(TemplateCardAdapter $this$toggleFavorite) {
        return $this$toggleFavorite.onToggleFavorite;
    }

    @NotNull
    @Override
    public TemplateCardAdapter.CardViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflated with the parent so layout params apply, but not attached, because RecyclerView
        // adds holder views itself.
        TemplateCardBinding binding = TemplateCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TemplateCardAdapter.CardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull TemplateCardAdapter.CardViewHolder holder, int position) {
        Object value = this.getItem(position);
        holder.bind((CatalogItemState) value);
    }

    @Override
    public void onBindViewHolder(@NotNull TemplateCardAdapter.CardViewHolder holder, int position, @NotNull List<Object> payloads) {
        // No payloads means a first bind or a full change, so every view is set up.
        if (payloads.isEmpty()) {
            Object value = this.getItem(position);
            holder.bind((CatalogItemState) value);
        } else {
            if (payloads instanceof Collection && payloads.isEmpty()) {
                Object value = this.getItem(position);
                holder.bindFavorite((CatalogItemState) value);
                return;
            }
            // Only the favorite button is rebound when every payload is a favorite change.
            for (Object payload : payloads) {
                // Example: payloads ["favorite", "favorite"] from two merged notifications pass
                // this loop, and only the button is rebound. Any other payload, including null,
                // causes a full bind and returns at the first mismatch.
                if (!Intrinsics.areEqual(payload, FAVORITE_PAYLOAD)) {
                    Object value = this.getItem(position);
                    holder.bind((CatalogItemState) value);
                    return;
                }
            }
            Object value = this.getItem(position);
            holder.bindFavorite((CatalogItemState) value);
        }
    }

    @Override
    public void onViewRecycled(@NotNull TemplateCardAdapter.CardViewHolder holder) {
        // Cancels this holder's Glide request and clears the image, so a late result for the old
        // item cannot show in the reused view.
        holder.recycle();
        super.onViewRecycled(holder);
    }

    private static final class Companion {
        public Companion(final DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }
    }

    public final class CardViewHolder extends RecyclerView.ViewHolder {
        private final TemplateCardBinding binding;
        private final RequestManager requestManager;
        /**
         * Shared by every load of this holder. It sets the scale type to suit whatever ends up in
         * the image view.
         */
        private final RequestListener<Drawable> imageListener;

        public CardViewHolder(@NotNull TemplateCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Requests are tied to the item view, so Glide pauses and clears them with the
            // lifecycle of the screen that holds the view.
            RequestManager manager = Glide.with(this.itemView);
            this.requestManager = manager;
            this.imageListener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException error, @Nullable Object model, @NotNull Target<Drawable> target, boolean isFirstResource) {
                    // The error drawable is centered at its own size instead of being cropped.
                    // Returning false still lets Glide place that drawable.
                    CardViewHolder.this.getBinding().image.setScaleType(ImageView.ScaleType.CENTER);
                    return false;
                }

                @Override
                public boolean onResourceReady(@NotNull Drawable resource, @NotNull Object model, Target<Drawable> target, @NotNull DataSource dataSource, boolean isFirstResource) {
                    // Loaded images are cropped to fill the card. Returning false leaves setting
                    // the drawable to Glide.
                    CardViewHolder.this.getBinding().image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return false;
                }
            };
        }

        private static final void onItemClick$lambda$2(TemplateCardAdapter this$0, TemplateCatalogItem $catalogItem, View it) {
            ((Function1)TemplateCardAdapter.getOpen(this$0)).invoke($catalogItem);
        }

        private static final void onFavoriteClick$lambda$3(TemplateCardAdapter adapter0, CatalogItemState $card, View it) {
            ((Function1)TemplateCardAdapter.getToggleFavorite(adapter0)).invoke($card.getCatalogItem().getIdValue());
        }

        /**
         * Fills every view of one card from the state and returns the Glide target of the image
         * load it starts.
         */
        @NotNull
        public final ViewTarget<ImageView, Drawable> bind(@NotNull CatalogItemState card) {
            TemplateCardBinding binding = this.binding;
            Context context = binding.getRoot().getContext();
            TemplateCatalogItem catalogItem = card.getCatalogItem();
            binding.getRoot().setContentDescription(context.getString(R.string.template_catalog_card_description, catalogItem.getTitleValue(), catalogItem.getSlotCount(), catalogItem.getDurationSeconds()));
            // The listener is replaced on each bind so it captures this card's item, not the item
            // the recycled holder showed before.
            binding.getRoot().setOnClickListener((v) -> {
                onItemClick$lambda$2(TemplateCardAdapter.this, catalogItem, v);
            });
            binding.count.setText(String.valueOf(catalogItem.getSlotCount()));
            binding.duration.setText(context.getString(R.string.template_catalog_duration, catalogItem.getDurationSeconds()));
            this.bindFavorite(card);
            // Reset before loading, because a failed load for an earlier item may have left the
            // scale type at CENTER.
            binding.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String thumbnail = catalogItem.getThumbnailModelOrNull();
            // Loads the thumbnail when there is one, else the GIF model. The placeholder shows
            // while loading, fallback shows when the chosen model is null, and ic_no_image shows
            // when the load fails.
            ViewTarget<ImageView, Drawable> target = ((RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder)this.requestManager.load(thumbnail == null ? catalogItem.getGifModel() : thumbnail).placeholder(R.drawable.ic_placeholder)).fallback(R.drawable.ic_placeholder)).error(R.drawable.ic_no_image)).listener(this.imageListener).centerCrop()).into(binding.image);
            return target;
        }

        public final void recycle() {
            this.requestManager.clear(this.binding.image);
        }

        /**
         * Also called alone for favorite payloads, so it must set every part of the button that
         * depends on the favorite or enabled state.
         */
        public final void bindFavorite(@NotNull CatalogItemState card) {
            ImageButton favorite = this.binding.favorite;
            favorite.setEnabled(card.isEnabled());
            favorite.setImageResource(card.isFavorite() ? R.drawable.template_favorite_filled : R.drawable.template_favorite);
            favorite.setSelected(card.isFavorite());
            // Uses the accent tint when favorited, otherwise the fixed color value -1, so a reused
            // button never keeps the previous card's tint.
            ColorStateList tint = ColorStateList.valueOf(card.isFavorite() ? favorite.getContext().getColor(R.color.colorAccent) : -1);
            favorite.setImageTintList(tint);
            favorite.setContentDescription(favorite.getContext().getString(card.isFavorite() ? R.string.template_catalog_remove_favorite : R.string.template_catalog_add_favorite, card.getCatalogItem().getTitleValue()));
            // Reset with the current state, so a tap after a payload-only rebind sends the id from
            // the latest card.
            favorite.setOnClickListener((v) -> {
                onFavoriteClick$lambda$3(TemplateCardAdapter.this, card, v);
            });
        }

        @NotNull
        public final TemplateCardBinding getBinding() {
            return this.binding;
        }
    }
}
