/*
 * Shorthands that turn a Porter-Duff blend mode into a transfer mode or a color tint filter.
 */
package app.core

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode

fun PorterDuff.Mode.toXfermode() = PorterDuffXfermode(this)

fun PorterDuff.Mode.toColorFilter(color: Int) = PorterDuffColorFilter(color, this)
