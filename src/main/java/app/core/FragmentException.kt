package app.core

import androidx.fragment.app.Fragment

/**
 * Runtime exception bound to the [fragment] it was raised for.
 */
abstract class FragmentException(fragment: Fragment, message: String? = null) :
    RuntimeException(message) {
    /**
     * Assigned once in init from the constructor argument and never reassigned.
     */
    val fragment: Fragment

    init {
        this.fragment = fragment
    }
}
