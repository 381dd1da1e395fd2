package app.core

/** STANDARD sessions edit a user's draft; DESIGNER_VALIDATION sessions only check a template and cannot be saved. */
enum class TemplateEditorMode { STANDARD, DESIGNER_VALIDATION }
