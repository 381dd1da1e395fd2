package app.core;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Activity-scoped state of the new slideshow editor: the photos picked for it, in order. The
 * picker writes them and the editor builds its slides from them.
 */
public final class SlideshowViewModel extends ViewModel {
    @NotNull
    private final ArrayList<MediaItem> selectedImages = new ArrayList<>();

    @NotNull
    public ArrayList<MediaItem> getSelectedImages() {
        return selectedImages;
    }

    public void setSelectedImages(@NotNull List<? extends MediaItem> images) {
        selectedImages.clear();
        selectedImages.addAll(images);
    }
}
