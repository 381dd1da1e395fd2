/*
 * Sealed state with exactly two singleton cases, Empty and Loaded.
 */
package app.core

@ApiFlag
sealed class ViewState : SimpleNamed() {

    object Empty : ViewState()

    object Loaded : ViewState()
}
