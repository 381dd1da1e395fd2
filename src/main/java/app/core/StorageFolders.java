package app.core;

/** Folder names under the storage root used before Android 11 for the app's images and music. */
public final class StorageFolders {
    public static final String IMAGES = "MVMaker/Images";
    public static final String MUSIC = "MVMaker/Music";

    private StorageFolders() {
    }
}
