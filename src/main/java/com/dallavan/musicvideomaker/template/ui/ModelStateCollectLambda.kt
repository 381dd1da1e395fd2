package com.dallavan.musicvideomaker.template.ui

/** Renders every editor UI state emitted by the model. */
internal class ModelStateCollectLambda(private val activity: TemplateEditorActivity) {
    /** Renders every editor UI state emitted by the model. */
    suspend fun collectState() {
        // Suspends while collecting, and every emitted state is passed to render in the order it
        // arrives.
        activity.model.state.collect { state -> applyUiState(activity, state) }
    }
    private fun applyUiState(activity: TemplateEditorActivity, state: app.core.TemplateEditorState) {
        applyUiStateNow(activity,state)
    }
    private fun applyUiStateNow(activity: TemplateEditorActivity, state: app.core.TemplateEditorState) {
        activity.render(state)
    }
}
