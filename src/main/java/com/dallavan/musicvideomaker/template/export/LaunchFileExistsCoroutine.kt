/*
 * Recursively deletes the named file or folder under the project directory that
 * MigrationDirectoryProvider gives.
 */
package com.dallavan.musicvideomaker.template.export

import android.content.Context
import app.core.MigrationDirectoryProvider
import java.io.File

internal suspend fun launchFileExistsCoroutine(context: Context, name: String) = run {
    File(MigrationDirectoryProvider.getProjectDirectory(context), name).deleteRecursively()
}
