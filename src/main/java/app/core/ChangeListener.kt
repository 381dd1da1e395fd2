/*
 * Single-method callback, called on the UI thread, signalling that something has updated.
 */
package app.core

import androidx.annotation.UiThread

fun interface ChangeListener {

    @UiThread
    fun onUpdate()

}
