package app.core

import android.Manifest

/**
 * The media permissions each Android level asks for: the photos (and music) of the template
 * flow, and on Android 14 the partial-access permission that keeps a "selected photos" grant.
 */
object MediaPermissionSets {
    private const val VISUAL_USER_SELECTED = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"

    /** Photo access: granular on 13+, with the partial grant on 14+; storage before that. */
    @JvmStatic
    fun imagePermissions(sdk: Int): Array<String> = when {
        sdk >= 34 -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES, VISUAL_USER_SELECTED)
        sdk >= 33 -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        sdk > 29 -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** What the template entry on Home needs: photos and music. */
    @JvmStatic
    fun homePermissions(sdk: Int): Array<String> = when {
        sdk >= 33 -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO)
        sdk > 29 -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The full grant: every home permission. */
    @JvmStatic
    fun fullPermissions(sdk: Int): Array<String> = homePermissions(sdk)

    /** True when any photo permission of [sdk] is granted, a partial grant included. */
    @JvmStatic
    fun hasAccess(sdk: Int, isGranted: (String) -> Boolean): Boolean = imagePermissions(sdk).any(isGranted)

    /** The partial-access permission still to ask for on Android 14, or null. */
    @JvmStatic
    fun supplementPermission(sdk: Int, isGranted: (String) -> Boolean): String? =
        VISUAL_USER_SELECTED.takeIf { sdk >= 34 && !isGranted(it) }

    /** Music access. */
    @JvmStatic
    fun audioPermissions(sdk: Int): Array<String> = when {
        sdk >= 33 -> arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
        else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
