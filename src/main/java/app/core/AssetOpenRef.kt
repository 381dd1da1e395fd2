/*
 * Wraps an AssetManager as a function that opens the asset at a given path as a stream.
 */
package app.core

import android.content.res.AssetManager
import java.io.InputStream

class AssetOpenRef(private val receiver: AssetManager) : (String) -> InputStream {
    override fun invoke(assetPath: String): InputStream {
        return receiver.open(assetPath)
    }

}
