/*
 * Immutable description of a sticker pack made of a name, a base path and an image count;
 * getImagePaths expands it into one webp file entry per image. Equality compares name and path
 * ignoring case and size exactly, and hashCode folds case the same way so equal packs hash alike.
 * The defaults-mask constructor and copy$default fill in parameters a caller leaves out. getTitle,
 * getBasePath and getCount return the same fields as getName, getPath and getSize.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugInfo({"SMAP\nXStickerPack.kt\nKotlin\n*S Kotlin\n*F\n+ 1 XStickerPack.kt\ncom/dallavan/xslideshow/model/XStickerPack\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,21:1\n1563#2:22\n1634#2,3:23\n*S KotlinDebug\n*F\n+ 1 XStickerPack.kt\ncom/dallavan/xslideshow/model/XStickerPack\n*L\n8#1:22\n8#1:23,3\n*E\n"})
public final class XStickerPack {
    @NotNull
    private final String name;
    @NotNull
    private final String path;
    private final int size;

    public XStickerPack() {
        // Mask 7 sets all three bits, so this gives name "", path "" and size 0.
        this(null, null, 0, 7, null);
    }

    public XStickerPack(@NotNull String name, @NotNull String path, int size) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        this.name = name;
        this.path = path;
        this.size = size;
    }

    public XStickerPack(String name, String path, int size, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 1 replaces name with "", bit 2 replaces path with "" and bit 4 replaces size with 0;
        // e.g. mask 5 keeps only the given path. marker is ignored.
        this((defaultsMask & 1) != 0 ? "" : name, (defaultsMask & 2) != 0 ? "" : path, (defaultsMask & 4) != 0 ? 0 : size);
    }

    public static XStickerPack copy$default(XStickerPack pack, String name, String path, int size, int defaultsMask, Object marker) {
        // Here the bits instead keep the pack's current value; e.g. mask 6 with name "x" gives a
        // copy renamed to x that keeps the old path and size.
        return pack.copyValues((defaultsMask & 1) != 0 ? pack.name : name, (defaultsMask & 2) != 0 ? pack.path : path,
                (defaultsMask & 4) != 0 ? pack.size : size);
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getPath() {
        return this.path;
    }

    public final int getSize() {
        return this.size;
    }

    @NotNull
    public final String getTitle() {
        return this.name;
    }


    @NotNull
    public final String getBasePath() {
        return this.path;
    }

    public final int getCount() {
        return this.size;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof XStickerPack) {
            XStickerPack otherPack = (XStickerPack) other;
            // Name and path compare ignoring case, so "Cats" at "A/" equals "cats" at "a/" when
            // the sizes match.
            return kotlin.text.StringsKt.equals(otherPack.name, this.name, true) && kotlin.text.StringsKt.equals(otherPack.path, this.path, true) && otherPack.size == this.size;
        }
        // Any other type, including null, falls through to identity comparison and so returns
        // false.
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        return (((foldedHash(this.name) * 31) + foldedHash(this.path)) * 31) + this.size;
    }

    // Hashes the string with each code point case-folded, so strings equal ignoring case hash alike.
    private static int foldedHash(String s) {
        int h = 0;
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            h = (h * 31) + Character.toLowerCase(Character.toUpperCase(cp));
            i += Character.charCount(cp);
        }
        return h;
    }


    @NotNull
    public final List<StickerFile.Item> getImagePaths() {
        // The range runs from 1 to size inclusive, so a size of 0 or less yields an empty list.
        // The path is joined to the index with no separator; e.g. path "packs/cat/" and size 2
        // give "packs/cat/1.webp" and "packs/cat/2.webp".
        Iterable<Integer> indices = new kotlin.ranges.IntRange(1, this.size);
        ArrayList fileNames = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indices, 10));
        for (Integer item : indices) {
            int index = item.intValue();
            fileNames.add(this.path + index + ".webp");
        }
        ArrayList<StickerFile.Item> images = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fileNames, 10));
        for (Object item : fileNames) {
            String imagePath = (String) item;
            images.add(new StickerFile.Item(imagePath));
        }
        return images;
    }

    @NotNull
    public final XStickerPack copyValues(@NotNull String name, @NotNull String path, int size) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        return new XStickerPack(name, path, size);
    }

    @Override
    @NotNull
    public String toString() {
        return "XStickerPack(name=" + this.name + ", path=" + this.path + ", size=" + this.size + ")";
    }


}
