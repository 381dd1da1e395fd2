package app.core;

import com.dallavan.xslideshow.service.UExportData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The one slideshow export being prepared or run: its owner id (the admission in
 * ExportJobRegistry), its settings and the stickers laid over it. Stickers are views, so they
 * stay in memory here rather than travelling with the settings through a Parcel or work data.
 */
public final class ExportSession {
    @Nullable
    private static String owner;
    @Nullable
    private static UExportData.XExportData current;
    @NotNull
    private static List<StickerItem3> stickers = Collections.emptyList();

    private ExportSession() {
    }

    /** Starts a new session for owner, dropping the data and stickers of the previous one. */
    public static synchronized void startSession(@NotNull String newOwner) {
        owner = newOwner;
        current = null;
        stickers = Collections.emptyList();
    }

    public static synchronized void setStickers(@NotNull List<? extends StickerItem3> items) {
        stickers = Collections.unmodifiableList(new ArrayList<>(items));
    }

    /** Stores the settings of the session's export; ignored for an owner that is not current. */
    public static synchronized boolean setCurrent(@NotNull String sessionOwner, @NotNull UExportData.XExportData data) {
        if (!sessionOwner.equals(owner)) {
            return false;
        }
        current = data;
        return true;
    }

    @Nullable
    public static synchronized String owner() {
        return owner;
    }

    @Nullable
    public static synchronized UExportData.XExportData current() {
        return current;
    }

    /** The stickers to draw over the export. */
    @NotNull
    public static synchronized List<StickerItem3> items() {
        return stickers;
    }
}
