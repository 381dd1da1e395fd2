package app.core;

import android.os.Environment;

import java.io.File;

/** Where the video tools save by default: MVMaker at the root of external storage. */
public final class AppPaths {
    public static final String defaultFolder =
            Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "MVMaker";

    private AppPaths() {
    }
}
