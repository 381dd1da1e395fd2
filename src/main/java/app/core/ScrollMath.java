package app.core;

/** Scroll positions of a vertical scroll view. */
public final class ScrollMath {
    public static final ScrollMath INSTANCE = new ScrollMath();

    private ScrollMath() {
    }

    /**
     * The scroll position that shows a child's bottom edge (targetBottom, in content coordinates)
     * at the bottom of the visible height; the current position when it shows already. Never past
     * the content's end nor above its top.
     */
    public int clampScrollY(int scrollY, int visibleHeight, int targetBottom, int contentBottom) {
        if (targetBottom <= scrollY + visibleHeight) {
            return scrollY;
        }
        int maxScroll = Math.max(0, contentBottom - visibleHeight);
        return Math.max(0, Math.min(targetBottom - visibleHeight, maxScroll));
    }
}
