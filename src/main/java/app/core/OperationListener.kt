package app.core

/** Hears every operation state a [TemplateOperationMonitor] publishes. */
fun interface OperationListener {
    fun onStateChanged(state: OperationState)
}
