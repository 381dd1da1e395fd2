package app.core

import java.io.File

/** A template editor's working folder: the project name it belongs to and the folder its imported files go into. */
class ImportSlot(val id: String, val dir: File) {
    val file: File get() = dir
    val templateName: String get() = id
    val rootDir: File get() = dir
}
