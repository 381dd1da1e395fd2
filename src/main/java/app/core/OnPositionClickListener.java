package app.core;

/** A tap on a list row, reported by its adapter position. */
public interface OnPositionClickListener {
    void onPositionClicked(int position);
}
