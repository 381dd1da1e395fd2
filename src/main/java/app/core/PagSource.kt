package app.core

import android.net.Uri

/** A PAG file picked for a template workspace: a file path or a content Uri. */
sealed interface PagSource {
    data class FileSource(val path: String) : PagSource

    data class UriSource(val uri: Uri) : PagSource
}
