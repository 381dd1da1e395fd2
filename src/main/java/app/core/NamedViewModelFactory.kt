package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates [ViewModel] instances through their constructor that takes a single [String] name.
 */
class NamedViewModelFactory(
    private val name: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requires a public constructor taking one String, or getConstructor throws
        // NoSuchMethodException.
        return modelClass.getConstructor(String::class.java).newInstance(name)
    }
}
