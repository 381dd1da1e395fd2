package app.core;

/**
 * Receives the asset path of a pattern picked in PatternAdapter.
 */
public interface PatternSelectListener {
    void onPatternSelected(String pattern);
}
