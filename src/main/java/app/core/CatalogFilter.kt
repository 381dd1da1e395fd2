package app.core

/** A chip of the catalog's filter row: the section (or "all" / "favorites") it selects and its label. */
data class CatalogFilter(val id: String, val title: String)
