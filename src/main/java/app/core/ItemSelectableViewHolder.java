package app.core;

/**
 * A view holder that shows when it is picked up for a drag and when it is let go.
 */
public interface ItemSelectableViewHolder {
    void onItemSelected();

    void onItemClear();
}
