package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One section of a SectionedAdapter: an optional header row followed by getItemCount() rows, each
 * inflated from the layouts of its AdapterConfig. A hidden section takes no rows.
 */
public abstract class AdapterItem {

    private final AdapterConfig config;
    private boolean visible = true;

    protected AdapterItem(AdapterConfig config) {
        this.config = config;
    }

    public final int getItemLayout() {
        return config.itemLayout;
    }

    public final int getHeaderLayout() {
        return config.headerLayout;
    }

    public final boolean hasHeader() {
        return config.headerLayout != -1;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Rows of this section, its header not counted. */
    public abstract int getItemCount();

    /** Rows of this section including its header, 0 when hidden. */
    public final int getSectionItemsTotal() {
        if (!visible) {
            return 0;
        }
        return getItemCount() + (hasHeader() ? 1 : 0);
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(View itemView);

    public RecyclerView.ViewHolder createHeaderViewHolder(View itemView) {
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }
}
