/*
 * Holds base state for a displayable media item: label, size, position, flip flag, paths, flags
 * and the kind of source its image comes from. getResources returns null until setContext has been
 * called. getBitmap chooses by sourceType: RES loads a resource and ASSERT loads an asset through
 * BitmapLoader, while any other source returns the bitmap field. A null asset path makes getBitmap
 * return null for every source.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

public abstract class MediaResource {
    protected Context context;
    private String label;
    private String description;
    private int width = 0;
    private int height;
    private int position = 0;
    private String path;
    private String assetPath;
    private boolean loaded = false;
    private boolean enabled = false;
    private Source sourceType;
    private Bitmap bitmap;
    private boolean flipped = false;
    /**
     * A boxed Boolean, so isSelected returns null only if a subclass assigns null to it.
     */
    protected Boolean selected = false;
    private boolean cached = false;

    public void setPosition(int position) {
        // setPosition always marks the item as flipped; call setPositionAndFlip to choose the
        // flag.
        setPositionAndFlip(position, true);
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void onDataUpdate(BitmapCallback2 callback){

    }
    /**
     * Source enum
     */
    public enum Source {
        RES, ASSERT, FILTERED, ONLINE,CACHE
    }

    public void setSourceType(Source sourceType) {
        this.sourceType = sourceType;
    }

    public String getDescription() {
        return description;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Returns the primitive flag boxed, so the result is never null.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTag() {
        // The same constant tag for every instance.
        return "TRes";
    }

    public int getPosition() {
        return position;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public int getWidth() {
        return width;
    }

    public Source getSourceType() {
        return sourceType;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Resources getResources() {
        if (context != null)
            return this.context.getResources();
        return null;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public String getLabel() {
        return label;
    }

    public int getHeight() {
        return height;
    }

    public String getPath() {
        return path;
    }

    public String getAssetPath() {
        return assetPath;
    }

    public Boolean isSelected() {
        return selected;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isFlipped() {
        return flipped;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isCached() {
        return cached;
    }

    public void setPositionAndFlip(int position, boolean flipped) {
        this.position = position;
        this.flipped = flipped;
    }

    public Bitmap getBitmap() {
        // The asset path gates every source type, including RES and the stored bitmap.
        if (getAssetPath() == null) {
            return null;
        } else if (sourceType == Source.RES) {
            // RES loads through the Context's Resources, which are null when no context has been
            // set.
            return BitmapLoader.loadResource(getResources(), height);
        } else if (sourceType == Source.ASSERT) {
            return BitmapLoader.loadAsset(getResources(), assetPath);
        } else
            return bitmap;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
