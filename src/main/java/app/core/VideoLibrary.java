/*
 * Process-wide holder for a list of `VideoModel`. The singleton is created lazily by
 * double-checked locking in `Companion`, and `getInstance` forwards there. The list inside is
 * replaced, cleared and handed out directly.
 */
package app.core;

import com.dallavan.musicvideomaker.model.VideoModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;

public final class VideoLibrary {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * `volatile` makes a reference published by one thread visible to unsynchronized readers in
     * the double-checked path.
     */
    @Nullable
    private static volatile VideoLibrary instance;
    @NotNull
    private final ArrayList<VideoModel> videos = new ArrayList<>();

    public static final class Companion{
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        private Companion() {
        }

        @JvmStatic
        @NotNull
        public final VideoLibrary getOrCreateInstance() {
            // Unlocked read: the lock is skipped once an instance exists.
            VideoLibrary instance = VideoLibrary.getInstanceOrNull();
            if (instance == null) {
                synchronized (this) {
                    // Read again under the lock, so two threads that both saw null create only one
                    // instance between them.
                    instance = VideoLibrary.getInstanceOrNull();
                    if (instance == null) {
                        instance = new VideoLibrary();
                        Companion companion = VideoLibrary.Companion;
                        VideoLibrary.setInstance(instance);
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Replaces the shared instance without taking the `Companion` lock.
     */
    public static final void setInstance(VideoLibrary videoLibrary) {
        instance = videoLibrary;
    }
    @JvmStatic
    @NotNull
    public static final VideoLibrary getInstance() {
        return VideoLibrary.Companion.getOrCreateInstance();
    }

    @Nullable
    public static final VideoLibrary getInstanceOrNull() {
        return instance;
    }

    /**
     * Returns the live internal list, not a copy, so callers' edits change the library's contents.
     */
    @NotNull
    public final ArrayList<VideoModel> getVideos() {
        return this.videos;
    }

    public final void clearVideos() {
        this.videos.clear();
    }

    public final void setVideos(@NotNull List<? extends VideoModel> videos) {
        Intrinsics.checkNotNullParameter(videos, "videos");
        // Passing the list from `getVideos()` back in leaves it empty, because clear runs before
        // addAll.
        this.videos.clear();
        this.videos.addAll(videos);
    }
}
