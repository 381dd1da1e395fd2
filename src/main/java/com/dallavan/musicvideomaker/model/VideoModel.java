package com.dallavan.musicvideomaker.model;

/**
 * A video of the media store: id, title, length (ms), path, resolution ("WxH"), size in bytes and
 * the time it was added (ms, as a string).
 */
public class VideoModel extends AbsModel {
    private String id = "";
    private String resolution = "";
    private long size;
    private String dateAdded = "";
    private String mimeType;

    public VideoModel() {
    }

    public VideoModel(String id, String title, long duration, String path, String resolution, long size, String dateAdded) {
        this.id = id;
        this.title = title;
        this.duration = duration;
        this.path = path;
        this.resolution = resolution;
        this.size = size;
        this.dateAdded = dateAdded;
    }

    public String getId() {
        return id;
    }

    public String getResolution() {
        return resolution;
    }

    public long getSize() {
        return size;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    /** The video file as a uri (Glide draws its first frame as the thumbnail). */
    public android.net.Uri getThumbnailUri() {
        return android.net.Uri.fromFile(new java.io.File(getPath()));
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
