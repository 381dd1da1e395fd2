/*
 * Binds each XTabItem to an ItemTabBinding row that shows the tab's string resource as a centred
 * label, white when selected and gray otherwise. The selected position lives in the base adapter
 * and is seeded once from the editor state. Clicks only hand the tab list and the clicked row's
 * position to the listener; this adapter never changes the selection itself.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The editor's tab bar; the tab equal to the editor state's current tab shows as selected. */
public final class XTabAdapter extends BaseRecyclerAdapter<XTabAdapter.ViewHolder> {
    private final ArrayList<XTabItem> tabs;
    private final SlideshowHelper editorState;
    private final Function2<? super ArrayList<XTabItem>, ? super Integer, Unit> listener;

    public XTabAdapter(@NonNull Context context, @NonNull ArrayList<XTabItem> tabs, @NonNull SlideshowHelper editorState,
                       @NonNull Function2<? super ArrayList<XTabItem>, ? super Integer, Unit> listener) {
        this.tabs = tabs;
        this.editorState = editorState;
        this.listener = listener;
        // indexOf relies on equals, which XTabItem does not override, so only the same instance
        // matches. If the current tab is not in the list, indexOf returns -1 and no row is
        // highlighted.
        setSelectedPosition(tabs.indexOf(editorState.getCurrentTab()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTabBinding binding = ItemTabBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Rows wrap their label's width and fill the bar's height.
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        XTabItem tab = tabs.get(position);
        holder.binding.name.setText(tab.getNameRes());
        holder.binding.name.setGravity(android.view.Gravity.CENTER);
        updateSelection(holder);
        // The position is read when the click happens, so it stays correct after rows move without
        // a rebind. It can be RecyclerView.NO_POSITION (-1) while a row is being removed.
        holder.itemView.setOnClickListener(v -> listener.invoke(tabs, holder.getBindingAdapterPosition()));
    }

    /**
     * Hook of the base adapter; it recolours the label without resetting its text or click
     * listener.
     */
    @Override
    public void onSelectionUpdate(@NonNull ViewHolder holder) {
        updateSelection(holder);
    }

    private void updateSelection(ViewHolder holder) {
        // Uses the holder's live adapter position, which equals position while binding.
        boolean selected = holder.getBindingAdapterPosition() == getSelectedPosition();
        holder.binding.name.setTextColor(selected ? Color.WHITE : Color.GRAY);
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemTabBinding binding;

        ViewHolder(ItemTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
