/*
 * Shows a list of sticker items as images in a RecyclerView. The adapter keeps the caller's list
 * and inflates one ImageItemBinding per row. Each holder loads its item's image through loadImage
 * and installs a click handler. A click passes the whole list and the clicked position to the
 * listener given at construction.
 */
package app.core;

import com.bumptech.glide.request.RequestOptions;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ImageListAdapter extends BaseRecyclerAdapter<ImageListAdapter.ImageViewHolder> {

    @NotNull
    private final Fragment fragment;

    /**
     * The caller's list is stored by reference, not copied, so item count and binding read it live
     * and changes to it need the matching RecyclerView notify call.
     */
    @NotNull
    private final ArrayList<StickerFile.Item> data;

    /**
     * Receives the full list and the adapter position of the clicked row, not the item itself.
     */
    @NotNull
    private final Function2<ArrayList<StickerFile.Item>, Integer, Unit> listener;

    public ImageListAdapter(@NotNull Fragment fragment, @NotNull ArrayList<StickerFile.Item> data, @NotNull Function2<? super ArrayList<StickerFile.Item>, ? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.fragment = fragment;
        this.data = data;
        // The unchecked cast only narrows the wildcard parameter types; generics are erased, so
        // nothing is checked at runtime.
        this.listener = (Function2<ArrayList<StickerFile.Item>, Integer, Unit>) listener;
    }

    @NotNull
    public final Fragment getFragment() {
        return this.fragment;
    }

    @NotNull
    public final ArrayList<StickerFile.Item> getData() {
        return this.data;
    }

    @NotNull
    public final Function2<ArrayList<StickerFile.Item>, Integer, Unit> getListener() {
        return this.listener;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    @NotNull
    public ImageListAdapter.ImageViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ImageItemBinding binding = ImageItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ImageListAdapter.ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull ImageListAdapter.ImageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind();
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ImageItemBinding binding;

        public ImageViewHolder(@NotNull ImageItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final ImageItemBinding getBinding() {
            return this.binding;
        }

        public final void bind() {
            // getOrNull yields null when the position is NO_POSITION (-1) or past the end of the
            // list, so a holder whose position is unknown binds nothing.
            StickerFile.Item item = CollectionsKt.getOrNull(ImageListAdapter.this.getData(), this.getBindingAdapterPosition());
            // With no item found, the row keeps whatever image and click listener an earlier bind
            // left on it.
            if (item != null) {
                ImageListAdapter adapter = ImageListAdapter.this;
                AppCompatImageView imageView = this.binding.image;
                Intrinsics.checkNotNullExpressionValue(imageView, "image");
                String image = item.getImage();
                // A new default RequestOptions is passed on every bind, so no per-row loading
                // options apply.
                ViewExtensionsKt.loadImage(imageView, image, new RequestOptions());
                View root = this.itemView;
                View.OnClickListener onClickListener = (v) -> {
                    onItemClick(adapter, this, v);
                };
                root.setOnClickListener(onClickListener);
            }
        }

        private static final void onItemClick(ImageListAdapter adapter, ImageListAdapter.ImageViewHolder holder, View it) {
            // The position is read again at click time instead of being captured at bind, so it
            // follows moves made since binding; it is -1 if the holder is no longer bound to the
            // adapter.
            adapter.getListener().invoke(adapter.getData(), holder.getBindingAdapterPosition());
        }
    }
}
