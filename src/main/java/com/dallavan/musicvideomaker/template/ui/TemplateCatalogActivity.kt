/*
 * Shows a template catalog as a ViewPager2 of category pages, with a horizontal filter strip kept
 * in step with the current page. loadCatalog reuses a repository journey whose id is kept in
 * CatalogSnapshotViewModel, or begins a new one. It projects the catalog through the display
 * policy and rebuilds both adapters. Filter taps and swipes meet in pageChangeCallback, which
 * updates filterId, the strip highlight and analytics. Opening a template queues an Intent in
 * PendingPreviewViewModel that is started only after TemplateInterstitial.await returns, and
 * onResume restarts that wait after recreation.
 */
package com.dallavan.musicvideomaker.template.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.core.*
import com.dallavan.musicvideomaker.activity.PremiumActivity
import app.core.TemplateCatalogItem
import com.media.music.videomaker.slideshow.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TemplateCatalogActivity : TemplateBaseActivity<CatalogBinding>() {
    private val previewViewModel by lazy { ViewModelProvider(this)[PendingPreviewViewModel::class.java] }
    private val storeViewModel by lazy { ViewModelProvider(this)[CatalogViewModel::class.java] }
    /**
     * Unlike its neighbours, this comes from CatalogRepository.from rather than ViewModelProvider;
     * it supplies the template repository and the favorites store.
     */
    private val catalogViewModel by lazy { CatalogRepository.from(this) }
    private val snapshotViewModel by lazy { ViewModelProvider(this)[CatalogSnapshotViewModel::class.java] }
    private lateinit var displayPolicy: TemplateDisplayPolicy
    /**
     * Id of the selected filter; it is saved in instance state, and "all" is the fallback when
     * nothing was passed in or restored.
     */
    private var filterId = "all"
    private var catalogAdapter: TemplateCatalogAdapter? = null
    private var filterAdapter: FilterAdapter? = null
    private var categoryScrollStates: Bundle? = null
    /**
     * Page index asked for by a filter tap that the pager has not settled on yet; while it is
     * non-null, isFilterActive rejects item taps.
     */
    private var pendingScrollPosition: Int? = null
    private var loadJob: Job? = null
    private var resumeJob: Job? = null
    /**
     * Blocks item taps and back presses once a preview is queued or the screen is leaving;
     * onResume resets it from pendingIntent.
     */
    private var previewLaunching = false
    /**
     * Kept false while a load rebuilds the adapters, so programmatic page changes are not reported
     * as category selections.
     */
    private var analyticsEnabled = false
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // A user drag overrides any pending tap target, so the pager is not pulled back after
            // the user swipes away.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) pendingScrollPosition = null
            // Posted so the retarget and the tracking run after the pager has finished settling in
            // this idle state.
            if (state == ViewPager2.SCROLL_STATE_IDLE) binding.pager.post {
                restorePendingScrollPosition()
                trackCategorySelected()
            }
        }

        override fun onPageSelected(position: Int) {
            // Returns early when there is no adapter yet or the position has no filter.
            val nextId = catalogAdapter?.filters?.getOrNull(position)?.id ?: return
            filterId = nextId
            filterAdapter?.select(position)
            postFilterScroll(position)
            trackCategorySelected()
        }
    }

    override fun inflateBinding() = CatalogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        displayPolicy = TemplateDisplayPolicyCodec.restore(savedInstanceState, intent)
        TemplateNativeAdHost(this, binding.nativeAdLayout, "template_catalog_native")
        snapshotViewModel.attach(catalogViewModel.templateRepository())
        // The ViewModel keeps the snapshot across configuration changes, so saved state is read
        // only when the ViewModel is empty, as after process death.
        if (getCatalogSnapshot() == null) setCatalogSnapshot(savedInstanceState?.getString("template_catalog_snapshot"))
        // Precedence is saved state, then the launching intent's extra, then the current default.
        filterId = savedInstanceState?.getString("filter_id") ?: intent.getStringExtra("filter_id") ?: filterId
        categoryScrollStates = savedInstanceState?.getBundle("category_scroll_states")
        if (storeViewModel.isFirstView("catalog")) EventTracker.track("template_catalog_viewed", FieldPair.create("source", "home"))
        binding.backButton.setOnClickListener { handleBackPress() }
        binding.retryButton.setOnClickListener {
            // The old journey is released before the id is cleared, so the loadCatalog call below
            // begins a fresh one.
            getCatalogSnapshot()?.let(catalogViewModel.templateRepository()::releaseJourney)
            setCatalogSnapshot(null)
            loadCatalog()
        }
        binding.filtersList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.filtersList.itemAnimator = null
        // Snap only while the filter list can still scroll in both directions.
        object : LinearSnapHelper() {
            override fun findSnapView(layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager) =
                binding.filtersList.takeIf { it.canScrollHorizontally(-1) && it.canScrollHorizontally(1) }
                    ?.let { super.findSnapView(layoutManager) }
        }.attachToRecyclerView(binding.filtersList)
        (binding.pager.getChildAt(0) as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collects only while STARTED; the adapter may still be null here, so loadCatalog
                // also seeds it from the current favorites value.
                catalogViewModel.favorites.favorites.collect { catalogAdapter?.setItemIds(it) }
            }
        }
        loadCatalog()
    }

    private fun loadCatalog() {
        analyticsEnabled = false
        // Cancels any earlier load so two loads cannot race to install adapters.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            binding.loadingBar.isVisible = true
            binding.messagePanel.isVisible = false
            try {
                // Reuses the stored journey if there is one; otherwise it begins a journey and
                // records its id for later reloads and for the preview intent.
                val catalog = getCatalogSnapshot()?.let { catalogViewModel.templateRepository().getJourney(it) } ?: catalogViewModel.templateRepository().beginJourney().let {
                    setCatalogSnapshot(it.id)
                    it.catalog
                }
                val data = TemplateCatalogProjection.instance.projectCatalog(catalog, displayPolicy)
                // The favorites id is added on this screen rather than by the projection, so it
                // skips normalization.
                if (filterId != FAVORITES_FILTER_ID) filterId = data.normalizeFilterId(filterId)
                catalogViewModel.favorites.load()
                // Order is all, favorites, then the projected filters minus those two ids; for
                // example projected [all, pop, rock] becomes [all, favorites, pop, rock].
                val filters = buildList {
                    add(CatalogFilter("all", getString(R.string.template_category_all)))
                    add(CatalogFilter(FAVORITES_FILTER_ID, getString(R.string.template_catalog_favorites)))
                    data.filters.filterNot {
                        it.id == "all" || it.id == FAVORITES_FILTER_ID
                    }.forEach(::add)
                }
                // An id that is not in the list gives -1, which is coerced to page 0 ("all").
                val selectedIndex = filters.indexOfFirst { it.id == filterId }.coerceAtLeast(0)
                catalogAdapter?.let {
                    // Per-category scroll states are captured from the outgoing adapter before it
                    // is recycled, so the new adapter can restore them.
                    categoryScrollStates = it.saveState()
                    it.recycleAll()
                }
                val adapterForCatalog = TemplateCatalogAdapter(
                    filters,
                    data,
                    categoryScrollStates,
                    ::openTemplate,
                    ::toggleFavorite
                )
                adapterForCatalog.setItemIds(catalogViewModel.favorites.favorites.value)
                catalogAdapter = adapterForCatalog
                pendingScrollPosition = null
                // A tap records the target and tries to move at once; if the pager is busy, the
                // idle callback retries.
                filterAdapter = FilterAdapter(filters) {
                    pendingScrollPosition = it
                    restorePendingScrollPosition()
                }
                binding.filtersList.adapter = filterAdapter
                binding.pager.adapter = adapterForCatalog
                binding.pager.setCurrentItem(selectedIndex, false)
                // Called directly so filterId, the strip highlight and the strip scroll are synced
                // whether or not setCurrentItem dispatches a callback.
                pageChangeCallback.onPageSelected(selectedIndex)
                analyticsEnabled = true
                trackCategorySelected()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                binding.messageText.setText(R.string.template_catalog_error)
                binding.retryButton.isVisible = true
                binding.messagePanel.isVisible = true
            } finally {
                binding.loadingBar.isVisible = false
            }
        }
    }

    private fun openTemplate(item: TemplateCatalogItem, id: String) {
        if (!isFilterActive(id)) return
        // On the favorites page, a tap on an item that is no longer favorited is ignored.
        if (id == FAVORITES_FILTER_ID && item.idValue !in catalogViewModel.favorites.favorites.value.orEmpty()) return
        previewLaunching = true
        // Stored in a ViewModel so the queued navigation survives recreation and can be resumed
        // from onResume.
        previewViewModel.pendingIntent = Intent(this, TemplatePreviewActivity::class.java)
            .putExtra("template_display_policy", TemplateDisplayPolicyCodec.serialize(displayPolicy))
            .putExtra("template_catalog_snapshot", getCatalogSnapshot())
            .putExtra("template_id", item.idValue)
            .putExtra("filter_id", id)
        resumePreviewNavigation()
    }

    private fun resumePreviewNavigation() {
        val pending = previewViewModel.pendingIntent ?: return
        // Only one wait runs at a time; a second call while it is active does nothing.
        if (resumeJob?.isActive == true) return
        resumeJob = lifecycleScope.launch {
            TemplateInterstitial.await(this@TemplateCatalogActivity, "catalog_preview", "template_catalog_preview")
            // Aborts if the activity is going away or the queued intent was replaced or cleared
            // during the wait.
            if (isFinishing || isDestroyed || previewViewModel.pendingIntent != pending) return@launch
            // Cleared before starting, so a later onResume does not launch the same preview again.
            previewViewModel.pendingIntent = null
            TemplateInterstitial.dismissRequest(this@TemplateCatalogActivity, "catalog_preview")
            startActivity(pending)
        }
    }

    /**
     * Accepts a tap only when no preview is queued, no tap target is pending, the screen is
     * resumed, the pager is idle, and the tap came from the page now shown.
     */
    private fun isFilterActive(id: String) = !previewLaunching && pendingScrollPosition == null && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
        binding.pager.scrollState == ViewPager2.SCROLL_STATE_IDLE && catalogAdapter?.filters?.getOrNull(binding.pager.currentItem)?.id == id

    private fun toggleFavorite(templateId: String, id: String) {
        if (!isFilterActive(id)) return
        // A failed toggle shows a toast; cancellation is rethrown rather than reported.
        lifecycleScope.launch {
            try {
                catalogViewModel.favorites.toggle(templateId, "catalog")
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                Toast.makeText(this@TemplateCatalogActivity, R.string.template_catalog_favorite_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun postFilterScroll(position: Int) {
        binding.filtersList.post { smoothScrollFilter(position) }
    }

    private fun smoothScrollFilter(position: Int) {
        // Drops stale posted scrolls if the pager has moved off this position in the meantime.
        if (isDestroyed || binding.pager.currentItem != position) return
        binding.filtersList.stopScroll()
        val scroller = CenterSmoothScroller(this).also { it.targetPosition = position }
        binding.filtersList.layoutManager?.startSmoothScroll(scroller)
    }

    private fun restorePendingScrollPosition() {
        if (isDestroyed || binding.pager.scrollState != ViewPager2.SCROLL_STATE_IDLE) return
        val target = pendingScrollPosition ?: return
        // Once the target is reached the request is cleared; otherwise an animated move starts,
        // and the next idle state calls this again.
        if (binding.pager.currentItem == target) pendingScrollPosition = null
        else binding.pager.setCurrentItem(target, true)
    }
    override fun onResume() {
        super.onResume()
        // After returning from a preview, pendingIntent is null, so taps are unblocked; after
        // recreation with a queued intent, the block stays and the wait restarts.
        previewLaunching = previewViewModel.pendingIntent != null
        resumePreviewNavigation()
    }

    private fun trackCategorySelected() {
        // Skips events during loads and mid-scroll, and also defers to storeViewModel.canTrack for
        // this filter id.
        if (!analyticsEnabled || binding.pager.scrollState != ViewPager2.SCROLL_STATE_IDLE || !storeViewModel.canTrack("filter", filterId)) return
        EventTracker.track("template_category_selected", FieldPair.create("category_id", filterId))
    }

    override fun handleBackPress() {
        // Back is ignored while a preview is pending or the activity is finishing; setting the
        // flag also stops a second press from repeating this.
        if (previewLaunching || previewViewModel.pendingIntent != null || isFinishing) return
        previewLaunching = true
        PremiumActivity.startPremiumActivityRandomly(this)
        finish()
    }

    private fun setCatalogSnapshot(value: String?) {
        snapshotViewModel.setSnapshot(value)
    }

    private fun getCatalogSnapshot(): String? {
        return snapshotViewModel.snapshot
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("template_display_policy", TemplateDisplayPolicyCodec.serialize(displayPolicy))
        outState.putString("template_catalog_snapshot", getCatalogSnapshot())
        // A pending tap target wins over filterId; for example, on page 0 with index 3 tapped, the
        // id of filters[3] is saved so a restore opens that page.
        outState.putString("filter_id", pendingScrollPosition?.let { catalogAdapter?.filters?.getOrNull(it)?.id } ?: filterId)
        // Falls back to the states last captured during a reload when no adapter exists.
        outState.putBundle("category_scroll_states", catalogAdapter?.saveState() ?: categoryScrollStates)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Cancels loading and detaches the callback and adapters so no late work touches this
        // activity's views.
        loadJob?.cancel()
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        catalogAdapter?.recycleAll()
        binding.pager.adapter = null
        binding.filtersList.adapter = null
        catalogAdapter = null
        filterAdapter = null
        super.onDestroy()
    }

    class PendingPreviewViewModel : ViewModel() {
        var pendingIntent: Intent? = null
    }

    // Scrolls the target item to the center of the list.
    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Returns the gap between the box center and the view center; with box 0..1000 and view
         * 100..300 that is 500 - 200 = 300, so the item's center moves to 500.
         */
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
            (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
    }

    companion object {
        /**
         * Synthetic filter id that is added on this screen and is never taken from the projected
         * catalog.
         */
        const val FAVORITES_FILTER_ID = "favorites"
    }
}
