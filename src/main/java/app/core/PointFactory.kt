package app.core

/** A named value of an analytics event. */
object PointFactory {
    @JvmStatic
    fun create(first: String, second: Any?): Pair<String, Any?> = Pair(first, second)
}
