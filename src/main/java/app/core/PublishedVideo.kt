package app.core

import android.net.Uri

/** A template export published to the gallery: its MediaStore [uri], file [path], [duration] (ms) and "WxH" [resolution]. */
data class PublishedVideo(val uri: Uri, val name: String, val path: String, val duration: Long, val resolution: String) {
    val title: String get() = name
}
