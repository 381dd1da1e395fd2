package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Process-wide home of the template runtime's background work: work started in [scope] outlives
 * the screen that started it (for example waiting for a released player to shut down).
 */
class TemplateRuntimeHost private constructor() {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    companion object {
        @Volatile
        private var instance: TemplateRuntimeHost? = null

        @JvmStatic
        fun get(context: Context): TemplateRuntimeHost =
            instance ?: synchronized(this) { instance ?: TemplateRuntimeHost().also { instance = it } }
    }
}
