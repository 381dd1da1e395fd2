package app.core

/**
 * One card of a catalog page: the template and whether it is a favourite. The favourite button is
 * enabled only once the favourites are known.
 */
data class CatalogItemState(
    val item: TemplateCatalogItem,
    val isFavorite: Boolean,
    val favoriteKnown: Boolean,
) {
    val catalogItem: TemplateCatalogItem get() = item
    val isEnabled: Boolean get() = favoriteKnown
}
