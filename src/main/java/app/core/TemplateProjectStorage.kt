package app.core

import android.content.Context

/** The template feature's stored state: the saved template projects (drafts). */
class TemplateProjectStorage(context: Context) {
    private val projects = FileTemplateProjectStore(context)

    fun projectStore(): FileTemplateProjectStore = projects
}
