/*
 * Forwards the hidden findSavedStateOwner extension to findViewTreeSavedStateRegistryOwner from
 * the savedstate library. HIDDEN deprecation keeps it for existing binaries while Kotlin source
 * can no longer call it.
 */
package app.core

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Replaced by View.findViewTreeSavedStateRegistryOwner() from savedstate module",
    replaceWith = ReplaceWith("findViewTreeSavedStateRegistryOwner()", "androidx.savedstate.findViewTreeSavedStateRegistryOwner"))
fun View.findSavedStateOwner(): SavedStateRegistryOwner? = findViewTreeSavedStateRegistryOwner()
