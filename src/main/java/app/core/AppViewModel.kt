/*
 * Exposes the Application passed to the constructor, cast to the caller's requested Application
 * subtype.
 */
package app.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class AppViewModel(private val application: Application) : AndroidViewModel(application) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Application> getApplication(): T = application as T
}
