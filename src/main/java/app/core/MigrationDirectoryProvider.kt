package app.core

import android.content.Context
import java.io.File

/** Where template export jobs keep their files: one folder per job id. */
object MigrationDirectoryProvider {
    @JvmStatic
    fun getProjectDirectory(context: Context): File = File(TemplateStorage.getDirectory(context), "export-jobs").apply { mkdirs() }
}
