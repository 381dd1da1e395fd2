package app.core

/** Gives the catalog generation a template download is filed under. */
fun interface DraftIdSource {
    fun nextId(): String
}

/** Gives the CDN prefix template downloads are fetched from. */
fun interface DraftNameSource {
    fun currentPrefix(): String
}
