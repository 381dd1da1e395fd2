package app.core

/**
 * VT is contravariant, so a listener of a supertype accepts subtype values.
 */
interface ValueListener<in VT> {
    /**
     * Invoked when the value changes.
     *
     * @param newValue  The new value.
     */
    fun onValueChanged(newValue: VT)
}
