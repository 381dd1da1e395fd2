package app.core

import android.app.Application
import androidx.lifecycle.ViewModel

open class AppViewModel(private val application: Application) : ViewModel() {
    /**
     * A wrong T fails with ClassCastException where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    open fun <T : Application> getApplication(): T = application as T
}
