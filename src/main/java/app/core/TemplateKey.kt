package app.core

/** One template package: the template's id and the catalog generation it was listed in. */
data class TemplateKey(val templateId: String, val generation: String)
