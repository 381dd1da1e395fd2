/*
 * Builds the sticker pack list that the app shows, through a single shared instance. Each call to
 * getStickers makes a fresh list of 18 packs, in a fixed order. Each pack's label is resolved
 * through the given context's string resources, so the labels follow that context's locale. Each
 * pack gets a label, an asset folder path and an integer count from the list below. Callers may
 * change the returned list without touching any other caller's copy.
 */
package app.core;

import android.content.Context;

import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class StickerCatalog {
    @NotNull
    public static final StickerCatalog INSTANCE = new StickerCatalog();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private StickerCatalog() {
    }

    @NotNull
    public final ArrayList<XStickerPack> getStickers(@NotNull Context context) {
        // List order is display order, because packs are only appended.
        ArrayList<XStickerPack> packs = new ArrayList<>();
        packs.add(new XStickerPack(context.getString(R.string.sticker_fruits), "sticker/fruits/", 15));
        packs.add(new XStickerPack(context.getString(R.string.sticker_coquette_bows), "sticker/coquette_bows/", 17));
        packs.add(new XStickerPack(context.getString(R.string.sticker_nature), "sticker/nature/", 16));
        packs.add(new XStickerPack(context.getString(R.string.sticker_clay_world), "sticker/clay_world/", 25));
        packs.add(new XStickerPack(context.getString(R.string.sticker_hot_summer), "sticker/hot_summer/", 17));
        packs.add(new XStickerPack(context.getString(R.string.sticker_balloon_party), "sticker/balloon_party/", 18));
        // This pack and the 3D emoji pack pass an empty path, unlike every other pack.
        packs.add(new XStickerPack(context.getString(R.string.sticker_big_eye), "", 12));
        packs.add(new XStickerPack(context.getString(R.string.sticker_butterfly), "sticker/butterfly/", 12));
        packs.add(new XStickerPack(context.getString(R.string.sticker_cute), "sticker/cute/", 17));
        packs.add(new XStickerPack(context.getString(R.string.sticker_emoji_3d), "", 18));
        packs.add(new XStickerPack(context.getString(R.string.sticker_heart), "sticker/heart/", 12));
        packs.add(new XStickerPack(context.getString(R.string.sticker_neon), "sticker/neon/", 12));
        packs.add(new XStickerPack(context.getString(R.string.sticker_super_power), "sticker/super_power/", 12));
        packs.add(new XStickerPack(context.getString(R.string.sticker_valentine), "sticker/valentine/", 15));
        // Reuses the valentine label resource, so two packs show the same label and differ only by
        // folder ("valentine" and "valentine_2").
        packs.add(new XStickerPack(context.getString(R.string.sticker_valentine) + "", "sticker/valentine_2/", 15));
        packs.add(new XStickerPack(context.getString(R.string.sticker_halloween), "sticker/halloween_2/", 12));
        // Halloween likewise appears twice, with folders "halloween_2" and "halloween" and counts
        // 12 and 15.
        packs.add(new XStickerPack(context.getString(R.string.sticker_halloween) + "", "sticker/halloween/", 15));
        packs.add(new XStickerPack(context.getString(R.string.sticker_xmas), "sticker/xmas/", 20));
        return packs;
    }
}
