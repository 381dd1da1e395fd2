/*
 * Resolves a string resource without throwing. A null context or any exception from getString
 * yields the placeholder "no_string" instead.
 */
package app.core

import android.content.Context

object StringResolver {
    private const val NO_STRING_PLACEHOLDER = "no_string"

    fun getSafeString(context: Context?, resId: Int): String {
        return context?.let {
            try {
                it.getString(resId)
            } catch (e: Exception) {
                NO_STRING_PLACEHOLDER
            }
        } ?: NO_STRING_PLACEHOLDER
    }
}
