/*
 * Shows each BackgroundData as a swatch: a linear gradient is drawn with its own orientation and
 * colours, and every other kind is drawn as plain black. The highlighted row starts at the
 * editor's current background. Taps pass the whole list and the tapped position to the listener,
 * and this class does not move the highlight itself. Highlight drawing goes through
 * onSelectionUpdate, which bind also calls.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.xslide.core.dwrenderer.slideshow.model.BackgroundData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The background choices of the background tab as swatches; the editor's background is selected. */
public final class BackgroundColorAdapter extends BaseRecyclerAdapter<BackgroundColorAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<BackgroundData> items;
    private final Function2<? super ArrayList<BackgroundData>, ? super Integer, Unit> listener;

    public BackgroundColorAdapter(@NonNull Context context, @NonNull ArrayList<BackgroundData> items, @Nullable SlideshowHelper editorState,
                                  @NonNull Function2<? super ArrayList<BackgroundData>, ? super Integer, Unit> listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // indexOf matches by equals. The result is -1 when there is no editor state or the
        // editor's background is not in the list.
        setSelectedPosition(editorState != null ? items.indexOf(editorState.getBackground()) : -1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemStickerModelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BackgroundData data = items.get(position);
        if (data instanceof BackgroundData.LinearGradient) {
            BackgroundData.LinearGradient gradient = (BackgroundData.LinearGradient) data;
            // The drawable is built from the gradient's own orientation and colour array, so the
            // swatch shows the same direction as the background.
            holder.binding.preview.setImageDrawable(new GradientDrawable(gradient.getOrientation(), gradient.getColors()));
        } else {
            holder.binding.preview.setImageDrawable(new ColorDrawable(Color.BLACK));
        }
        // This runs on every bind, so a recycled row drops any highlight it had for its earlier
        // position.
        onSelectionUpdate(holder);
        // The position is read when the tap happens. It can be -1 (NO_POSITION) if the row is
        // being removed, and it is passed on unchecked.
        holder.itemView.setOnClickListener(v -> listener.invoke(items, holder.getBindingAdapterPosition()));
    }

    @Override
    public void onSelectionUpdate(@NonNull ViewHolder holder) {
        // Only the row whose current position equals the selected position gets the white frame;
        // every other row is transparent.
        holder.binding.selection.setBackgroundColor(holder.getBindingAdapterPosition() == getSelectedPosition() ? Color.WHITE : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemStickerModelBinding binding;

        ViewHolder(ItemStickerModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
