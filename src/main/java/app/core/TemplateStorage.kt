package app.core

import android.content.Context
import java.io.File

/** The app-private folder of the template feature's state files. */
object TemplateStorage {
    @JvmStatic
    fun getDirectory(context: Context): File = File(context.filesDir, "wtemplate").apply { mkdirs() }
}
