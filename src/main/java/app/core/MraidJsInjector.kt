/*
 * Prints the minified MRAID script for the configured version into the writer, doing nothing when
 * that file is absent.
 */
package app.core

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStreamReader
import java.io.PrintWriter

internal object MraidJsInjector {

    @Throws(FileNotFoundException::class)
    fun apply(pathProvider: PathProvider, out: PrintWriter) {
        val jsAssetDir = pathProvider.getJsAssetDir(MraidConfig.mraidJsVersion)
        val mraidFile = File(jsAssetDir, "mraid.min.js")
        if (mraidFile.exists()) {
            // use closes the reader once the whole file has been read as UTF-8.
            out.println(InputStreamReader(FileInputStream(mraidFile), Charsets.UTF_8).buffered().use { it.readText() })
        }
    }
}
