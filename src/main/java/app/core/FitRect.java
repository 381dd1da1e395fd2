/*
 * Holds the four edges of a rectangle and derives its position and size from them. Width and
 * height are differences of opposite edges, so left 10 and right 110 give a width of 100.
 */
package app.core;

/** A rectangle in surface pixels that the template's canvas is drawn into. */
public final class FitRect {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public FitRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * The left edge serves as the x position.
     */
    public final int getX() {
        return this.left;
    }

    public final int getTop() {
        return this.top;
    }

    public final int getWidth() {
        return this.right - this.left;
    }

    public final int getHeight() {
        return this.bottom - this.top;
    }
}
