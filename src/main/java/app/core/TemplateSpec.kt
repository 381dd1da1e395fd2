package app.core

/** A catalog template prepared for editing: its entry and the descriptor read from its package. */
data class TemplateSpec(val entry: TemplateCatalogEntry, val descriptor: TemplateDescriptor)
