/*
 * Immutable value set once in the constructor: a label, a height and two flags, premium and
 * recommended, all four public and final.
 */
package app.core;

/** One choice of the export resolution dialog. */
public class ResolutionItem {
    public final String label;
    public final int height;
    public final boolean premium;
    public final boolean recommended;

    public ResolutionItem(String label, int height, boolean premium, boolean recommended) {
        this.label = label;
        this.height = height;
        this.premium = premium;
        this.recommended = recommended;
    }
}
