package app.core

/** What the template editor shows: the current document and whether an edit can be undone or redone. */
data class TemplateState(val document: TemplateDocument, val canUndo: Boolean, val canRedo: Boolean)
