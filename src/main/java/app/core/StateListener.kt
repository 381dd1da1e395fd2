package app.core

/** Hears every state the template editor controller publishes. */
fun interface StateListener {
    fun onStateChanged(state: TemplateState)
}
