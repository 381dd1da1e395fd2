/*
 * ViewModel that holds a mutable map of ViewModelStore instances keyed by name.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

class NamedStoreViewModel : ViewModel() {
    val stores: MutableMap<String, ViewModelStore> = mutableMapOf()
}
