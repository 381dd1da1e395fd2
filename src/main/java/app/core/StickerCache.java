package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sticker asset paths by category key ("sticker1" .. "sticker7"), filled when the editor opens.
 */
public final class StickerCache {
    public static Map<String, List<String>> stickerMap = new HashMap<>();

    private StickerCache() {
    }

    public static void setStickers(Map<String, List<String>> stickers) {
        stickerMap = stickers;
    }
}
