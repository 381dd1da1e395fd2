package app.core

import java.io.File
import java.io.InputStream

/** Opens a packaged asset by its path (AssetManager.open). */
class AssetOpener(private val openAsset: (String) -> InputStream) {
    fun open(path: String): InputStream = openAsset(path)
}

/** Copies a remote file (by URL) into a local file. */
class RemoteDownloader(private val fetch: suspend (String, File) -> File) {
    suspend fun copy(url: String, file: File) {
        fetch(url, file)
    }
}
