package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** One category of the catalog JSON: its id, title, place in the order and its templates. */
@Serializable
data class CategoryModel(
    val id: String = "",
    val title: String = "",
    val sortOrder: Int = 0,
    val entries: List<@Serializable(with = CategoryModel.EntrySerializer::class) TemplateCatalogEntryDto> = emptyList(),
) {
    object CategoryModelSerializer : KSerializer<CategoryModel> by serializer()

    /** The entries' serializer, written out in TemplateCatalogEntryDto. */
    @Suppress("DEPRECATION_ERROR")
    object EntrySerializer : KSerializer<TemplateCatalogEntryDto> by TemplateCatalogEntryDto.Serializer.INSTANCE
}
