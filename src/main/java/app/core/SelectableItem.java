package app.core;

/** A list section whose rows can all be selected at once and filtered by a search text. */
public interface SelectableItem {
    void setAllSelected(boolean selected);

    void applyFilter(String query);
}
