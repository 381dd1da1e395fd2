package app.core

/** Ends a subscription; closing it twice is harmless. */
fun interface Unsubscribable : AutoCloseable {
    override fun close()
}
