package app.core

import java.io.File

/** The files a saved template project names, and whether a file lies inside a folder. */
object PathGuard {
    fun collectPaths(project: TemplateProject): List<String> = with(project.document) {
        replacements.map { it.image.path } + textOverrides.mapNotNull { it.font?.path } + listOfNotNull(
            audio?.source?.path,
            project.defaultAudio?.source?.path,
            (background as? TemplateBackground.ImageBackground)?.source?.path,
        )
    }

    // The trailing separator keeps a sibling such as "projects2/x" out of "projects".
    fun isInside(root: File, file: File): Boolean =
        file.canonicalPath.startsWith(root.canonicalPath.trimEnd(File.separatorChar) + File.separator)
}

/** What SlotImportWriter.inspectRecord found: how many files a project names, which are missing, which lie outside its folder. */
data class ProjectRecordCheck(
    val totalItems: Int,
    val missingFiles: List<String>,
    val pathsOutsideProjectDirectory: List<String>,
)
