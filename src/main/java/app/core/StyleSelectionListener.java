package app.core;

/**
 * Receives the colour (ColorAdapter) or pattern (PatternAdapter) picked for a text.
 */
public interface StyleSelectionListener extends PatternSelectListener {
    void onColorSelected(int color);
}
