/*
 * Reports an attempt to add a fragment through a <fragment> tag, and keeps the target container.
 */
package app.core

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentTagException(
    fragment: Fragment,
    val container: ViewGroup?,
) : FragmentException(
    fragment,
    "Attempting to use <fragment> tag to add fragment $fragment to container $container"
)
