/*
 * Backs a pager in which each page is a two-column grid for one CatalogFilter. All pages share one
 * Bundle of grid scroll states keyed by filter id, and one favorites id list pushed in through
 * setItemIds. Bound holders register in holders, so saveState, setItemIds and recycleAll reach
 * every live page. Each refresh submits a new list, and its commit callback updates the loading,
 * empty and grid views only if no newer refresh or unbind has happened since.
 */
package app.core

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallavan.focussafe.view.FocusSafeRecyclerView
import com.media.music.videomaker.slideshow.R

/** Pager adapter: each page hosts an independent grid for one catalog filter. */
internal class TemplateCatalogAdapter(
    val filters: List<CatalogFilter>,
    private val catalog: TemplateCatalogData,
    savedState: Bundle?,
    private val openListener: (item: TemplateCatalogItem, filterId: String) -> Unit,
    private val toggleFavoriteListener: (itemId: String, filterId: String) -> Unit,
) : RecyclerView.Adapter<TemplateCatalogAdapter.CatalogPageHolder>() {

    /** pageId → saved grid scroll state (used for save/restore). */
    private val state: Bundle = (savedState?.let(::Bundle) ?: Bundle()).apply {
        // The saved bundle is copied, and its class loader is set so stored layout manager states
        // can be unparcelled on restore.
        classLoader = GridLayoutManager::class.java.classLoader
    }

    /** All currently live (non-recycled) page holders — used to broadcast item-ID updates. */
    private val holders = mutableSetOf<CatalogPageHolder>()

    override fun getItemCount(): Int = filters.size

    /**
     * Null means favorites are not yet known, so the favorites page shows loading; an empty list
     * shows the favorites-empty view instead.
     */
    private var itemIds: List<String>? = null

    /** Save the current scroll state of every visible grid. */
    fun saveState(): Bundle {
        // Each live page writes its current position into state first, so the returned copy
        // includes pages still on screen.
        holders.forEach { holder ->
            holder.saveScrollState()
        }
        return Bundle(state)
    }

    /** Push new favorites list to all visible pages. */
    fun setItemIds(itemIds: List<String>?) {
        // List equality compares elements, so pushing an equal list triggers no refresh.
        if (this.itemIds == itemIds) return
        this.itemIds = itemIds
        holders.toList().forEach { holder ->
            holder.refreshItems()
        }
    }

    /** Recycle all visible grids. */
    fun recycleAll() {
        // Iterates a copy because unbind removes the holder from holders.
        holders.toList().forEach { holder ->
            holder.unbind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogPageHolder =
        CatalogPageHolder(
            CatalogPageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )

    override fun onBindViewHolder(holder: CatalogPageHolder, position: Int) {
        holder.bind(filterId = filters[position].id)
    }

    override fun onViewRecycled(holder: CatalogPageHolder) {
        // Unbinding before the view is reused stores its scroll position under its filter id.
        holder.unbind()
        super.onViewRecycled(holder)
    }

    inner class CatalogPageHolder(
        private val binding: CatalogPageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val pageGrid: FocusSafeRecyclerView = binding.catalogPageGrid
        private var pageId: String? = null
        private var pageAdapter: TemplateCardAdapter? = null
        /**
         * Raised on every refresh and unbind; commit callbacks carrying an older value are
         * ignored.
         */
        private var generation = 0
        /**
         * A restored position waiting for the first non-empty list to be committed; it is applied
         * once and then cleared.
         */
        private var savedScrollState: Parcelable? = null

        private val layoutManager: GridLayoutManager
            get() = pageGrid.layoutManager as GridLayoutManager

        init {
            // Scroll state is saved and restored through the adapter's bundle, not by the parent.
            pageGrid.isSaveFromParentEnabled = false
        }

        fun bind(filterId: String) {
            // Saves the previous filter's scroll position and detaches its adapter before the
            // holder takes the new filter.
            unbind()
            pageId = filterId
            pageGrid.layoutManager = GridLayoutManager(pageGrid.context, 2)
            savedScrollState = BundleCompat.getParcelable(state, filterId, Parcelable::class.java)
            val adapter = TemplateCardAdapter(
                { item -> forwardOpen(filterId, item) },
                { itemId -> forwardToggleFavorite(filterId, itemId) },
            )
            pageAdapter = adapter
            pageGrid.adapter = adapter
            holders += this
            refreshItems()
        }

        fun refreshItems() {
            val filterId = pageId ?: return
            val adapter = pageAdapter ?: return
            // If two refreshes run quickly, they get generations 1 and 2, so the callback for 1
            // finds 2 current and does nothing.
            val syncGeneration = ++generation
            val itemIds = itemIds
            val favoritesPending = filterId == "favorites" && itemIds == null
            val items = when (filterId) {
                "favorites" -> itemIds.orEmpty().mapNotNull(catalog::findItem)
                else -> catalog.getItemsByFilter(filterId)
            }
            val favoriteIds = itemIds.orEmpty()
            adapter.submitList(
                items.map { item ->
                    CatalogItemState(
                        item = item,
                        isFavorite = favoriteIds.contains(item.idValue),
                        favoriteKnown = itemIds != null,
                    )
                },
            ) {
                bindPageState(
                    adapter = adapter,
                    generation = syncGeneration,
                    favoritesPending = favoritesPending,
                    items = items,
                    filterId = filterId,
                )
            }
        }

        private fun bindPageState(
            adapter: TemplateCardAdapter,
            generation: Int,
            favoritesPending: Boolean,
            items: List<TemplateCatalogItem>,
            filterId: String,
        ) {
            // Ignore callbacks from a stale submission or a previous binding.
            if (pageAdapter !== adapter || generation != this.generation) return
            binding.catalogPageLoading.visibility = if (favoritesPending) View.VISIBLE else View.GONE
            val showEmpty = !favoritesPending && items.isEmpty()
            val showFavoritesEmpty = showEmpty && filterId == "favorites"
            binding.favoritesEmpty.root.visibility = if (showFavoritesEmpty) View.VISIBLE else View.GONE
            binding.catalogPageEmpty.visibility = if (showEmpty && !showFavoritesEmpty) View.VISIBLE else View.GONE
            binding.catalogPageEmpty.setText(R.string.template_catalog_empty)
            // The grid is hidden while favorites load or when there is nothing to show.
            pageGrid.visibility = if (favoritesPending || items.isEmpty()) View.GONE else View.VISIBLE
            if (items.isNotEmpty()) {
                savedScrollState?.let(layoutManager::onRestoreInstanceState)
                savedScrollState = null
            } else if (!favoritesPending) {
                // A list confirmed empty discards the stored position, so the page starts from the
                // top when items appear.
                savedScrollState = null
                state.remove(filterId)
                layoutManager.scrollToPositionWithOffset(0, 0)
            }
        }

        private fun forwardOpen(filterId: String, item: TemplateCatalogItem) {
            // Clicks are dropped if the holder has since been rebound to another filter or
            // unbound.
            if (pageId == filterId) {
                openListener(item, filterId)
            }
        }

        private fun forwardToggleFavorite(filterId: String, itemId: String) {
            if (pageId == filterId) {
                toggleFavoriteListener(itemId, filterId)
            }
        }

        fun saveScrollState() {
            val filterId = pageId ?: return
            val scrollState = savedScrollState
                ?: pageAdapter?.takeIf { it.currentList.isNotEmpty() }?.let { layoutManager.onSaveInstanceState() }
            if (scrollState != null) {
                state.putParcelable(filterId, scrollState)
            } else {
                state.remove(filterId)
            }
        }

        fun unbind() {
            saveScrollState()
            // Makes any pending submitList callback stale, so it cannot touch a holder that was
            // unbound or rebound.
            generation++
            pageId = null
            pageAdapter = null
            savedScrollState = null
            pageGrid.adapter = null
            holders -= this
        }
    }
}
