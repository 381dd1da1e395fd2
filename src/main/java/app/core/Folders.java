package app.core;

/** Folder names under external storage that MediaHelper writes to before Android 11. */
public final class Folders {
    public static final String IMAGE_FOLDER = "Musicvideomaker/Image";
    public static final String MUSIC_FOLDER = "Musicvideomaker/Music";

    private Folders() {
    }
}
