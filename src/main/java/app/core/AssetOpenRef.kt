package app.core

import android.content.res.AssetManager
import java.io.InputStream
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to AssetManager.open; every call opens a new stream the caller must close.
 */
class AssetOpenRef(private val receiver: AssetManager) : FunctionReferenceImpl(1, receiver, AssetManager::class.java, "open", "open(Ljava/lang/String;)Ljava/io/InputStream;", 0), (String) -> InputStream {
    override fun invoke(assetPath: String): InputStream {
        return receiver.open(assetPath)
    }

}
