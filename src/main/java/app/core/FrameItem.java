package app.core;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * A frame laid over the slideshow: a bundled drawable (resourceId, with its list position as
 * type; -1 means no frame) or an image file at localPath, downloaded from url when it is not there
 * yet. Downloads are keyed by name, which holds the download url.
 */
public class FrameItem {
    public int resourceId = -1;
    public int type;
    public boolean isResource;
    public String localPath;
    public String url;
    public String name;
    public String thumbnail;
    public boolean locked;
    public boolean isNew;
    public boolean isDownloadable;
    public boolean needDownload;

    public FrameItem(int resourceId, int type) {
        this.resourceId = resourceId;
        this.type = type;
        this.isResource = true;
    }

    public FrameItem(String path) {
        this.localPath = path;
        this.resourceId = path == null ? -1 : 0;
        this.isResource = false;
    }

    public FrameItem(Context context, String fileName, String thumbnailUrl, String url, boolean locked) {
        this.resourceId = 0;
        this.isResource = false;
        this.thumbnail = thumbnailUrl;
        this.url = url;
        this.name = url;
        this.locked = locked;
        this.isNew = locked;
        this.isDownloadable = true;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = context.getCacheDir();
        this.localPath = dir.getAbsolutePath() + File.separator + fileName;
        this.needDownload = !new File(localPath).exists();
    }
}
