/*
 * Static helpers for StickerListener objects: isLocked returns false for any layer, and
 * swapListeners clears the second listener's item and the first's view, doing nothing when both
 * arguments are one reference.
 */
package app.core;

import androidx.annotation.Nullable;

/**
 * Util methods for {@link StickerListener} implementations.
 */
public final class LayerUtils {

    public static boolean isLocked(StickerListener layer) {
        return false;
    }

    public static void swapListeners(
        @Nullable StickerListener listenerA, @Nullable StickerListener listenerB) {
        if (listenerA == listenerB) {
            return;
        }
        if (listenerB != null) {
            listenerB.setItem(null);
        }
        if (listenerA != null) {
            listenerA.setView(null);
        }
    }
}
