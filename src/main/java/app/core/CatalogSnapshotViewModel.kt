package app.core

import androidx.lifecycle.ViewModel

/**
 * Holds the catalog screen's journey snapshot id across recreation. The journey's lease in the
 * template repository is released when the screen goes away for good.
 */
class CatalogSnapshotViewModel : ViewModel() {
    private var repository: TemplateRepository? = null

    var snapshot: String? = null
        private set

    fun attach(repository: TemplateRepository) {
        this.repository = repository
    }

    fun setSnapshot(value: String?) {
        snapshot = value
    }

    override fun onCleared() {
        snapshot?.let { id -> repository?.releaseJourney(id) }
        snapshot = null
    }
}
