package app.core

/**
 * Analytics of one hand-off from the template editor to the export screen: it ends once, as a
 * success or as a failure at the named stage ("busy", "staging", "draft_write", "cancelled" ...).
 */
class ExportStaging(private val templateId: String?, private val quality: Int) {
    private var ended = false

    fun success() = end("success", null)

    fun fail(stage: String) = end("fail", stage)

    fun track(stage: String) = fail(stage)

    private fun end(outcome: String, stage: String?) {
        if (ended) return
        ended = true
        EventTracker.track(
            "template_export_handoff",
            "template_id" to templateId, "quality" to EventTracker.qualityName(quality), "outcome" to outcome, "stage" to stage,
        )
    }
}
