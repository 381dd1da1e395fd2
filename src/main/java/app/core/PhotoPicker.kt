package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dallavan.musicvideomaker.template.picker.TemplatePhotoPickerActivity
import java.util.UUID

/**
 * Requests to the template photo picker and their answers. Each request carries its own id, so an
 * answer is applied only to the request that asked for it.
 */
object PhotoPicker {
    const val EXTRA_REQUEST_ID = "template.photos.request_id"
    const val EXTRA_REQUIRED_COUNT = "template.photos.required_count"
    const val EXTRA_PATHS = "template.photos.paths"
    const val EXTRA_RETURN_SELECTION = "template.photos.return_selection"
    const val EXTRA_DIRECT_PHOTO_EDIT = "template.photos.direct_photo_edit"

    /** The paths a picker answered with, in slot order. */
    class Resolved(val orderedPaths: List<String>)

    private fun base(context: Context, count: Int, paths: List<String>): Intent =
        Intent(context, TemplatePhotoPickerActivity::class.java)
            .putExtra(EXTRA_REQUEST_ID, UUID.randomUUID().toString())
            .putExtra(EXTRA_REQUIRED_COUNT, count)
            .putStringArrayListExtra(EXTRA_PATHS, ArrayList(paths))

    /** Picks the photos of every slot; [paths] are the current ones, shown as selected. */
    @JvmStatic
    fun multiIntent(context: Context, count: Int, paths: List<String>): Intent =
        base(context, count, paths).putExtra(EXTRA_RETURN_SELECTION, true)

    /** Picks one photo for one slot. */
    @JvmStatic
    fun singleIntent(context: Context): Intent =
        base(context, 1, emptyList()).putExtra(EXTRA_RETURN_SELECTION, true)

    /** Opens the photo editor on the photo of one slot and answers with the edited photo. */
    @JvmStatic
    fun replaceIntent(context: Context, path: String): Intent =
        base(context, 1, listOf(path)).putExtra(EXTRA_RETURN_SELECTION, true).putExtra(EXTRA_DIRECT_PHOTO_EDIT, true)

    /** The request id an intent carries, or null. */
    @JvmStatic
    fun idOf(intent: Intent?): String? = intent?.getStringExtra(EXTRA_REQUEST_ID)?.takeIf { it.isNotBlank() }

    /** True when every path names a photo (none is blank). */
    @JvmStatic
    fun isValidSelection(paths: List<String>?): Boolean = paths != null && paths.none { it.isBlank() }

    /**
     * The answer to [requestId]: OK, the same request id, between 1 and [limit] valid paths.
     * Anything else is no answer.
     */
    @JvmStatic
    fun resolve(resultCode: Int, data: Intent?, requestId: String, limit: Int): Resolved? {
        if (resultCode != Activity.RESULT_OK || data == null || idOf(data) != requestId) return null
        val paths = data.getStringArrayListExtra(EXTRA_PATHS) ?: return null
        if (paths.isEmpty() || paths.size > limit || !isValidSelection(paths)) return null
        return Resolved(paths.toList())
    }
}
