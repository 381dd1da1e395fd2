package app.core;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.xslide.core.dwrenderer.slideshow.model.TransitionEffect;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The slides of the adjust tab: each card shows the photo and its duration. A click on the photo
 * selects the slide; a long click opens the transition that follows it.
 */
public final class EffectAdapter extends BaseRecyclerAdapter<EffectAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<TransitionEffect> effects;
    @Nullable
    private final SlideshowHelper editorState;
    private final Function2<? super ArrayList<TransitionEffect>, ? super Integer, Unit> onSelectImage;
    private final Function2<? super ArrayList<TransitionEffect>, ? super Integer, Unit> onSelectTransition;

    public EffectAdapter(@NonNull Context context, @NonNull ArrayList<TransitionEffect> effects, @Nullable SlideshowHelper editorState,
                         @NonNull Function2<? super ArrayList<TransitionEffect>, ? super Integer, Unit> onSelectImage,
                         @NonNull Function2<? super ArrayList<TransitionEffect>, ? super Integer, Unit> onSelectTransition) {
        this.context = context;
        this.effects = effects;
        this.editorState = editorState;
        this.onSelectImage = onSelectImage;
        this.onSelectTransition = onSelectTransition;
    }

    /** Marks position as selected and redraws it with payload. */
    public void updateItem(int position, @Nullable String payload) {
        notifySelectedItem(position, payload);
    }

    /** Redraws one card, for a new photo. */
    public void refreshItem(int position) {
        if (position >= 0 && position < effects.size()) {
            notifyItemChanged(position);
        }
    }

    /** Selects position, or the last card when position is past the end. */
    public void select(int position) {
        int target = effects.isEmpty() ? -1 : Math.max(0, Math.min(position, effects.size() - 1));
        notifySelectedItem(target, "com.base.adapter.update.view.selected");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSlideEffectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TransitionEffect effect = effects.get(position);
        int side = Math.max(1, context.getResources().getDisplayMetrics().widthPixels / 5);
        holder.binding.thumb.setImageBitmap(effect.getImagePath().loadBitmap(context, side, side));
        bindDuration(holder, effect);
        bindSelection(holder);
        holder.binding.thumb.setOnClickListener(v -> onSelectImage.invoke(effects, holder.getBindingAdapterPosition()));
        holder.binding.thumb.setOnLongClickListener(v -> {
            onSelectTransition.invoke(effects, holder.getBindingAdapterPosition());
            return true;
        });
    }

    @Override
    public void onPayloadUpdate(@NonNull ViewHolder holder, @Nullable Object payload) {
        int position = holder.getBindingAdapterPosition();
        if (position >= 0 && position < effects.size()) {
            bindDuration(holder, effects.get(position));
        }
    }

    @Override
    public void onSelectionUpdate(@NonNull ViewHolder holder) {
        bindSelection(holder);
    }

    private void bindDuration(ViewHolder holder, TransitionEffect effect) {
        holder.binding.duration.setText(String.format(java.util.Locale.US, "%.1fs", effect.getPhotoDurationMs() / 1000f));
    }

    private void bindSelection(ViewHolder holder) {
        boolean selected = holder.getBindingAdapterPosition() == getSelectedPosition();
        holder.binding.duration.setTextColor(selected ? Color.WHITE : Color.GRAY);
        holder.binding.thumb.setAlpha(selected ? 1f : 0.6f);
    }

    @Override
    public int getItemCount() {
        return effects.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSlideEffectBinding binding;

        ViewHolder(ItemSlideEffectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
