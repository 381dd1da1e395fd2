package app.core

/**
 * The preview's preparation of one template: its status and, once READY, the template's catalog
 * path ("category/templateId"), its PAG revision and the catalog journey it belongs to.
 */
data class TemplatePreparationState(
    val templateId: Long = 0L,
    val status: PreparationStatus = PreparationStatus.IDLE,
    val path: String? = null,
    val version: String? = null,
    val snapshotId: String? = null,
)
