package com.dallavan.musicvideomaker.template.export

import android.content.Context
import app.core.ExportStorage
import java.io.File

/**
 * Returns false if anything could not be removed; a missing path counts as deleted.
 */
internal suspend fun launchFileExistsCoroutine(context: Context, name: String) = run {
    File(ExportStorage.rootDir(context), name).deleteRecursively()
}
