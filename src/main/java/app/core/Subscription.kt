package app.core

/** Removes a registered listener when closed. */
fun interface Subscription : AutoCloseable {
    override fun close()
}
