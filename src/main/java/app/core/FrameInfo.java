package app.core;

/**
 * The frame laid over the slideshow: a bundled drawable (resId, with its list position as type)
 * or an image file (path); resId -1 means no frame.
 */
public class FrameInfo {
    public int resId = -1;
    public int type;
    public boolean isResource;
    public String path;

    public FrameInfo(int resId, int type) {
        this.resId = resId;
        this.type = type;
        this.isResource = true;
    }

    public FrameInfo(String path) {
        this.path = path;
        this.resId = path == null ? -1 : 0;
        this.isResource = false;
    }
}
