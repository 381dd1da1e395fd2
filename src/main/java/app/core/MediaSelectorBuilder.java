/*
 * Collects what a MediaSelector needs through chained setters that each store one value and return
 * this same builder, so they can be called in any order. build() passes the builder itself to the
 * MediaSelector constructor. The fields are package-private, so code in app.core can read them. A
 * setter never called leaves its field null, or 0 for the size.
 */
package app.core;

import android.app.Activity;
import android.view.ViewGroup;

import com.dallavan.musicvideomaker.base.BaseRecyclerAdapter;
import com.dallavan.musicvideomaker.model.VideoModel;

/** Puts a MediaSelector together: the activity, the container it fills, its adapters. */
public class MediaSelectorBuilder<T> {
    /**
     * Fixed when the builder is created; no setter changes it.
     */
    final Class<T> type;
    Activity activity;
    ViewGroup container;
    /**
     * Stays 0 unless withItemSize is called.
     */
    float itemSizeDp;
    BaseRecyclerAdapter<VideoModel, ?> videoAdapter;
    FolderAdapter folderAdapter;

    public MediaSelectorBuilder(Class<T> type) {
        this.type = type;
    }

    public MediaSelectorBuilder<T> withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public MediaSelectorBuilder<T> withContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    /** Size of a chosen video's thumbnail in the strip, in dp. */
    public MediaSelectorBuilder<T> withItemSize(float dp) {
        this.itemSizeDp = dp;
        return this;
    }

    public MediaSelectorBuilder<T> withVideoAdapter(BaseRecyclerAdapter<VideoModel, ?> adapter) {
        this.videoAdapter = adapter;
        return this;
    }

    public MediaSelectorBuilder<T> withFolderAdapter(FolderAdapter adapter) {
        this.folderAdapter = adapter;
        return this;
    }

    /**
     * Each call makes a new MediaSelector from whatever the fields hold at that moment.
     */
    public MediaSelector<T> build() {
        return new MediaSelector<>(this);
    }
}
