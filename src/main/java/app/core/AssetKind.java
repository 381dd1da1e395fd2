package app.core;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The files a catalog template names: the key under which the catalog's assetFiles map and its
 * sourceOverrides may rename or re-source the file, and the file name used when it does not.
 */
public enum AssetKind {
    PAG("pag", "template.pag"),
    AUDIO("audio", "audio.mp3"),
    THUMBNAIL("thumbnail", "thumbnail.jpg"),
    PREVIEW_VIDEO("previewVideo", "preview.mp4"),
    PREVIEW_GIF("previewGif", "preview.gif");

    @NotNull
    private final String key;
    @NotNull
    private final String fileName;

    AssetKind(@NotNull String key, @NotNull String fileName) {
        this.key = key;
        this.fileName = fileName;
    }

    /** All kinds in declaration order. */
    @NotNull
    public static List<AssetKind> getEntries() {
        return Arrays.asList(values());
    }

    @NotNull
    public final String getKey() {
        return key;
    }

    @NotNull
    public final String getFileName() {
        return fileName;
    }
}
