package app.core;

/** Which file a slot picture is read from: the original, or a proxy scaled to the preview size. */
public enum ImageSourcePolicy {
    ORIGINAL,
    PREVIEW_PROXY
}
