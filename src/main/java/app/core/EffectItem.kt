/*
 * Data class pairing an Int resource value with a lock flag.
 */
package app.core

data class EffectItem(val resDrawable: Int, val isLock: Boolean)
