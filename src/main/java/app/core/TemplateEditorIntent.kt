package app.core

import android.content.Context
import android.content.Intent

/**
 * The way from the preview into the editor: the photo picker first, for as many photos as the
 * template has slots; the picker then opens the editor with them.
 */
object TemplateEditorIntent {
    /**
     * [path] is the template's catalog path ("category/templateId"), [version] its PAG revision and
     * [snapshotId] the catalog journey that holds it.
     */
    @JvmStatic
    fun create(context: Context, path: String, version: String?, snapshotId: String): Intent {
        val templateId = path.substringAfterLast('/')
        val item = CatalogRepository.instance(context).templateRepository().peekJourney(snapshotId)?.findItem(templateId)
            ?: throw IllegalStateException("Template $path is not in catalog journey")
        val intent = PhotoPicker.multiIntent(context, item.slotCount, emptyList())
            .putExtra(PhotoPicker.EXTRA_RETURN_SELECTION, false)
            .putExtra("template_initial_id", templateId)
            .putExtra("template_catalog_snapshot", snapshotId)
            .putExtra("template_revision", version)
        return TemplateAnalyticsContext.putAnalyticsExtras(intent, templateId, "initial")
    }
}
