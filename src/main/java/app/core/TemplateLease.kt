package app.core

import kotlinx.coroutines.flow.StateFlow

/** A hold on one template package being prepared: its status, a retry, and release by close. */
interface TemplateLease : AutoCloseable {
    val state: StateFlow<TemplatePackageStatus>

    fun reload()

    override fun close()
}
