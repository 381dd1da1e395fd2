package app.core;

import android.content.Context;

import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class StickerCatalog {
    @NotNull
    public static final StickerCatalog INSTANCE = new StickerCatalog();

    private StickerCatalog() {
    }

    @NotNull
    public final ArrayList<XStickerPack> getStickers(@NotNull Context context) {
        ArrayList<XStickerPack> arrayList = new ArrayList<>();
        String string = context.getString(R.string.sticker_fruits);
        arrayList.add(new XStickerPack(string, "sticker/fruits/", 15));
        String string2 = context.getString(R.string.sticker_coquette_bows);
        arrayList.add(new XStickerPack(string2, "sticker/coquette_bows/", 17));
        String string3 = context.getString(R.string.sticker_nature);
        arrayList.add(new XStickerPack(string3, "sticker/nature/", 16));
        String string4 = context.getString(R.string.sticker_clay_world);
        arrayList.add(new XStickerPack(string4, "sticker/clay_world/", 25));
        String string5 = context.getString(R.string.sticker_hot_summer);
        arrayList.add(new XStickerPack(string5, "sticker/hot_summer/", 17));
        String string6 = context.getString(R.string.sticker_balloon_party);
        arrayList.add(new XStickerPack(string6, "sticker/balloon_party/", 18));
        String string7 = context.getString(R.string.sticker_big_eye);
        arrayList.add(new XStickerPack(string7, "", 12));
        String string8 = context.getString(R.string.sticker_butterfly);
        arrayList.add(new XStickerPack(string8, "sticker/butterfly/", 12));
        String string9 = context.getString(R.string.sticker_cute);
        arrayList.add(new XStickerPack(string9, "sticker/cute/", 17));
        String string10 = context.getString(R.string.sticker_emoji_3d);
        arrayList.add(new XStickerPack(string10, "", 18));
        String string11 = context.getString(R.string.sticker_heart);
        arrayList.add(new XStickerPack(string11, "sticker/heart/", 12));
        String string12 = context.getString(R.string.sticker_neon);
        arrayList.add(new XStickerPack(string12, "sticker/neon/", 12));
        String string13 = context.getString(R.string.sticker_super_power);
        arrayList.add(new XStickerPack(string13, "sticker/super_power/", 12));
        String string14 = context.getString(R.string.sticker_valentine);
        arrayList.add(new XStickerPack(string14, "sticker/valentine/", 15));
        arrayList.add(new XStickerPack(context.getString(R.string.sticker_valentine) + "", "sticker/valentine_2/", 15));
        String string15 = context.getString(R.string.sticker_halloween);
        arrayList.add(new XStickerPack(string15, "sticker/halloween_2/", 12));
        arrayList.add(new XStickerPack(context.getString(R.string.sticker_halloween) + "", "sticker/halloween/", 15));
        String string16 = context.getString(R.string.sticker_xmas);
        arrayList.add(new XStickerPack(string16, "sticker/xmas/", 20));
        return arrayList;
    }
}
