package app.core

/** The editor session's save state: the saved project's name (null before the first save) and whether there are unsaved changes. */
data class TemplateStateEvent(val templateName: String?, val dirty: Boolean)
