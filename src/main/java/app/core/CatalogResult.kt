package app.core

/** A catalog journey just begun: its snapshot id (the content hash) and the parsed catalog. */
data class CatalogResult(val id: String, val catalog: TemplateCatalogData)
