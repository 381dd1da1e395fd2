package app.core;

import android.view.SurfaceView;

public final class SurfaceViewProvider
{
    static
    {
        // Reading the singleton makes SurfaceViewDefaults initialize together with this class
        SurfaceViewDefaults instance = SurfaceViewDefaults.INSTANCE;
    }

    /**
     * The result is always null and width and height are not read, so callers need a null check.
     */
    public static SurfaceView setContentView( int width, int height )
    {
        return null;
    }
}
