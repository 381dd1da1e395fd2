/*
 * Callback for an index moving from one value to another and for an index being selected.
 */
package app.core;

public interface IndexListener {
    void onChanged(int oldIndex, int newIndex);

    void onSelected(int index);
}
