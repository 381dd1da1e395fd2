package app.core;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.libpag.PAGFile;

/** Opens a template's PAG file from where its source says, and closes it. */
public final class PagFiles {
    private PagFiles() {
    }

    @NotNull
    public static PAGFile open(@NotNull Context context, @NotNull TemplateSource source) {
        PAGFile file;
        if (source instanceof TemplateSource.PackagedAsset) {
            file = PAGFile.Load(context.getAssets(), ((TemplateSource.PackagedAsset) source).getAssetPathString());
        } else {
            file = PAGFile.Load(((TemplateSource.LocalFile) source).getPathString());
        }
        if (file == null) {
            throw new IllegalStateException("PAG cannot load template: " + source);
        }
        return file;
    }

    /** libpag gives PAGFile no release call: its native part goes when the object is collected. */
    public static void close(@Nullable PAGFile file) {
    }
}
