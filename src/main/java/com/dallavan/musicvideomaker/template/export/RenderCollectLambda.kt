package com.dallavan.musicvideomaker.template.export

import kotlinx.coroutines.flow.combine

internal object RenderCollectLambda {
    // Re-renders on every state change and on every change of the busy flag.
    suspend fun collect(job: ExportJob, activity: TemplateExportActivity) {
        // No render happens until both flows have emitted once; the busy value is dropped and only
        // the state is passed on.
        combine(job.stateFlow, job.busyFlow) { state, _ -> state }.collect { state -> renderActivityState(activity, state) }
    }

    fun renderActivityState(activity: TemplateExportActivity, state: ExportResult) {
        applyRenderState(activity, state)
    }

    private fun applyRenderState(activity: TemplateExportActivity, state: ExportResult) {
        activity.renderState(state)
    }
}
