package app.core;

/** A panel of the slideshow editor that redraws itself from the editor state on request. */
public interface RefreshableFragment {
    /** Fragment.isAdded of the implementing panel. */
    boolean isAdded();

    void refresh();
}
