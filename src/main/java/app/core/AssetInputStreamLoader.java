/*
 * Supplies an asset as an InputStream for the AssetDataLoader base, which holds the manager and
 * the path. This subclass opens the asset by its path, closes the stream it opened, and reports
 * InputStream as its data type.
 */
package app.core;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetInputStreamLoader extends AssetDataLoader<InputStream> {
    public AssetInputStreamLoader(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    protected InputStream openAsset(AssetManager assetManager, String assetPath)
            throws IOException {
        // AssetManager.open uses the default access mode and throws IOException to the caller when
        // the path cannot be opened.
        return assetManager.open(assetPath);
    }

    @Override
    protected void closeData(InputStream data) throws IOException {
        data.close();
    }

    @NonNull2
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
