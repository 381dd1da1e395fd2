package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The catalog's trending section: its id and title, how many templates it shows, and the
 * templates it lists first (ids, or paths ending in the id).
 */
@Serializable
data class TrendingConfig(
    val id: String = "",
    val title: String = "",
    val limit: Int = TrendingSelector.DEFAULT_LIMIT,
    @SerialName("templateIds") val orderedIds: List<String> = emptyList(),
) {
    val maxItems: Int get() = limit

    object TrendingConfigSerializer : KSerializer<TrendingConfig> by serializer()
}
