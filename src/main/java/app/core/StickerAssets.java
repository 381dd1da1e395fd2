package app.core;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sticker images of a pack (XStickerPack.getImagePaths): one asset path per image.
 */
public final class StickerAssets {

    private StickerAssets() {
    }

    public static final class StickerImage {
        @NotNull
        private final String path;

        public StickerImage(@NotNull String path) {
            Intrinsics.checkNotNullParameter(path, "path");
            this.path = path;
        }

        @NotNull
        public String getPath() {
            return path;
        }
    }
}
