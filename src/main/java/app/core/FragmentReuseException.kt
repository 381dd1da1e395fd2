package app.core

import androidx.fragment.app.Fragment

/**
 * 重用同一个 fragment 时抛出的 Exception
 *
 * The exception will be thrown when an existing fragment is reused.
 */
class FragmentReuseException(fragment: Fragment, val previousFragmentId: String) :
    FragmentException(
        fragment,
        "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId
    )
