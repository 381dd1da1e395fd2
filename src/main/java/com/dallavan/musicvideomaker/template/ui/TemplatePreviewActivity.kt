/*
 * Loads the catalog journey for the intent's snapshot id, projects it with the restored display
 * policy, and fills a vertical pager with the filter's templates, opening on the requested one.
 * One ExoPlayer is shared by all pages: move hands it to the holder at a position, but a holder
 * exists only once its page is bound, so pendingPreview keeps the wanted position and both the
 * page callback and onBindViewHolder post refreshPreview to try again. Mute is screen-wide state
 * mirrored into the adapter, playback follows resume and pause, and onDestroy detaches and
 * releases the player.
 */
package com.dallavan.musicvideomaker.template.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.core.ActivityTemplatePreviewBinding
import app.core.CatalogRepository
import app.core.EventTracker
import app.core.TemplateCatalogItem
import app.core.TemplateCatalogProjection
import app.core.TemplateDisplayPolicyCodec
import app.core.TemplatePreviewPageBinding
import com.bumptech.glide.Glide
import com.media.music.videomaker.slideshow.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Full-screen preview of the catalog's templates, one page each, for the filter the catalog was
 * on. The current page plays the template's preview video; "Use" prepares the template and opens
 * the photo picker and then the editor.
 */
class TemplatePreviewActivity : TemplateBaseActivity<ActivityTemplatePreviewBinding>() {
    /**
     * ViewModelProvider keeps one model across recreation, so the favourites flow attached on the
     * first onCreate stays in use.
     */
    internal val viewModel by lazy { ViewModelProvider(this)[PreviewScreenModel::class.java] }
    private val repository by lazy { CatalogRepository.from(this) }
    /**
     * Set at the top of onCreate; its callback reports when preparing starts and stops.
     */
    private lateinit var preparation: TemplatePreviewPreparation
    internal val pages = PreviewPagesAdapter()
    /**
     * Built on the first page that has a preview video, and released in onDestroy.
     */
    internal var player: ExoPlayer? = null
    /** The page whose preview is waiting to be attached to the player, while the pager settles. */
    internal var pendingPreview: Int? = null
    /**
     * The page currently holding the player; move swaps it and onViewRecycled clears it.
     */
    internal var currentHolder: PreviewPagesAdapter.PageHolder? = null
    private var snapshotId: String? = null
    /**
     * Mirrors the preparation's flag; while true, Use is disabled and useCurrent does nothing.
     */
    private var busy = false
    private var muted = false
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The holder for the new page may not be bound yet, so the position is remembered and
            // the attempt is posted to run after the current pass.
            pendingPreview = position
            binding.previewPager.post { refreshPreview() }
        }
    }

    override fun inflateBinding() = ActivityTemplatePreviewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preparation = TemplatePreviewPreparation(this) { value ->
            busy = value
            binding.useButton.isEnabled = !value
        }
        snapshotId = intent.getStringExtra("template_catalog_snapshot")
        // The saved id wins, so recreation reopens the page that was showing when
        // onSaveInstanceState ran, not the one first opened.
        val templateId = savedInstanceState?.getString("template_id") ?: intent.getStringExtra("template_id")
        val filterId = intent.getStringExtra("filter_id") ?: "all"
        val snapshot = snapshotId
        // Without a snapshot or a template there is nothing to load, so the screen closes before
        // any view is wired.
        if (snapshot == null || templateId == null) {
            finish()
            return
        }
        viewModel.attach(repository.favorites.favorites)
        // Not kept in a field: when it loads an ad, the host ties itself to this activity's
        // lifecycle and releases on destroy.
        TemplateNativeAdHost(this, binding.nativeAdLayout, "template_preview_native")
        binding.backButton.setOnClickListener { handleBackPress() }
        binding.errorPanel.root.isVisible = false
        binding.previewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.previewPager.adapter = pages
        binding.previewPager.registerOnPageChangeCallback(pageCallback)
        binding.useButton.setOnClickListener { useCurrent() }
        lifecycleScope.launch {
            binding.loadingBar.isVisible = true
            try {
                val catalog = TemplateCatalogProjection.instance.projectCatalog(
                    repository.templateRepository().getJourney(snapshot),
                    TemplateDisplayPolicyCodec.restore(savedInstanceState, intent),
                )
                // Favourites are loaded first because the favourites filter reads their current
                // value right below.
                repository.favorites.load()
                val items = if (filterId == TemplateCatalogActivity.FAVORITES_FILTER_ID) {
                    // Each favourite id is looked up in the catalog in list order; ids the catalog
                    // does not know are dropped.
                    repository.favorites.favorites.value.orEmpty().mapNotNull(catalog::findItem)
                } else {
                    catalog.getItemsByFilter(catalog.normalizeFilterId(filterId))
                }
                pages.setItems(items)
                // An id missing from the list gives -1, raised to 0, so the pager opens on its
                // first page; an empty list also ends at 0.
                val start = items.indexOfFirst { it.idValue == templateId }.coerceAtLeast(0)
                binding.previewPager.setCurrentItem(start, false)
                // Right after setItems the pages are usually not bound, so move fails and the
                // position waits for onBindViewHolder to retry it.
                if (!move(start)) pendingPreview = start
                EventTracker.track("template_preview_viewed", "template_id" to templateId, "filter_id" to filterId)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                binding.errorPanel.root.isVisible = true
                binding.errorPanel.tvContent.setText(R.string.template_catalog_error)
                binding.useButton.isEnabled = false
            } finally {
                binding.loadingBar.isVisible = false
            }
        }
        lifecycleScope.launch {
            // Both collectors start each time the screen reaches STARTED and are cancelled when it
            // stops.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectPages() }
                launch { updateProgress() }
            }
        }
    }

    /** Attaches the preview player to the page at [position]; false when that page is not laid out yet. */
    internal fun move(position: Int): Boolean {
        // holderAt finds only a holder bound to this position with an item, so a page not yet laid
        // out reports false and the caller keeps it pending.
        val holder = pages.holderAt(position) ?: return false
        val item = holder.item ?: return false
        pendingPreview = null
        // The page losing the player gets its poster back.
        currentHolder?.detach()
        currentHolder = holder
        val url = item.previewVideoModelOrNull
        // A template without a preview video stops and empties the player, so the previous
        // template's clip does not keep playing behind the poster.
        if (url == null) {
            player?.stop()
            player?.clearMediaItems()
            holder.showPoster(true)
            return true
        }
        // REPEAT_MODE_ONE loops the clip; the listener hides the poster of whichever page holds
        // the player when playback becomes ready, so the poster covers the surface until a frame
        // can show.
        val current = player ?: ExoPlayer.Builder(this).build().also { created ->
            created.repeatMode = Player.REPEAT_MODE_ONE
            created.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) currentHolder?.showPoster(false)
                }
            })
            player = created
        }
        // Volume is reapplied here because mute may have changed while no player existed.
        current.volume = if (muted) 0f else 1f
        holder.attach(current)
        // The media id is the template id, so returning to a page whose clip is still loaded keeps
        // the player as it is instead of reloading.
        if (current.currentMediaItem?.mediaId != item.idValue) {
            current.setMediaItem(MediaItem.Builder().setUri(url).setMediaId(item.idValue).build())
            current.prepare()
        }
        // Outside RESUMED the player stays prepared but paused; onResume starts it.
        current.playWhenReady = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        return true
    }

    /** Re-attaches the player to the page the pager shows, once that page exists. */
    internal fun refreshPreview() {
        // A posted retry can run after the activity is gone.
        if (isDestroyed) return
        // A pending position wins over the pager's current item, which may still be settling.
        val position = pendingPreview ?: binding.previewPager.currentItem
        if (!move(position)) pendingPreview = position
    }

    internal fun toggleFavorite(templateId: String) {
        // The toggle runs in lifecycleScope; only a failure other than cancellation shows the
        // toast.
        lifecycleScope.launch {
            try {
                repository.favorites.toggle(templateId, "preview")
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                Toast.makeText(this@TemplatePreviewActivity, R.string.template_catalog_favorite_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    internal fun toggleMute(templateId: String) {
        // Mute covers the whole screen: player volume, the adapter flag for pages bound later and
        // the current page's button; other bound pages update when rebound.
        muted = !muted
        player?.volume = if (muted) 0f else 1f
        pages.muted = muted
        currentHolder?.bindMute()
        EventTracker.track("template_preview_mute", "template_id" to templateId, "muted" to muted)
    }

    private fun share(item: TemplateCatalogItem) {
        // Shares the template title and the app name as plain text through the system chooser.
        val text = "${item.titleValue} - ${getString(R.string.app_name)}"
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
    }

    private fun useCurrent() {
        // Does nothing when the pager has no item, there is no snapshot or a preparation is
        // running.
        val item = pages.itemAt(binding.previewPager.currentItem) ?: return
        val snapshot = snapshotId ?: return
        if (busy) return
        EventTracker.track("template_preview_use_clicked", "template_id" to item.idValue, "premium" to item.isPremium)
        preparation.prepare(item.idValue, snapshot)
    }

    override fun onResume() {
        super.onResume()
        player?.playWhenReady = true
    }

    override fun onPause() {
        player?.playWhenReady = false
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the id of the page on screen, read back in onCreate; the display policy is written
        // from the intent's.
        pages.itemAt(binding.previewPager.currentItem)?.let { outState.putString("template_id", it.idValue) }
        outState.putString(TemplateDisplayPolicyCodec.KEY, TemplateDisplayPolicyCodec.serialize(TemplateDisplayPolicyCodec.restore(null, intent)))
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Detaches the page before releasing the player, and clears both references so later calls
        // see no player.
        binding.previewPager.unregisterOnPageChangeCallback(pageCallback)
        currentHolder?.detach()
        currentHolder = null
        player?.release()
        player = null
        super.onDestroy()
    }

    /** The screen's favourite ids, as the pages show them. */
    class PreviewScreenModel : ViewModel() {
        class State(val pages: Flow<List<String>>)

        private var source: Flow<List<String>?>? = null

        /**
         * Reading state before attach throws from checkNotNull; filterNotNull drops null emissions
         * of the source.
         */
        val state: State by lazy { State(checkNotNull(source).filterNotNull()) }

        fun attach(favorites: Flow<List<String>?>) {
            // Only the first flow is kept, so a recreated activity attaching again does not
            // replace it.
            if (source == null) source = favorites
        }
    }

    /** The pages: one template each, with its poster, title, counts and buttons. */
    inner class PreviewPagesAdapter : RecyclerView.Adapter<PreviewPagesAdapter.PageHolder>() {
        private var items: List<TemplateCatalogItem> = emptyList()
        private var favoriteIds: List<String> = emptyList()
        /**
         * Holders bound now: added in onBindViewHolder, removed in onViewRecycled; holderAt and
         * setFavoriteIds reach pages through it.
         */
        private val holders = mutableSetOf<PageHolder>()
        var muted = false

        fun setItems(value: List<TemplateCatalogItem>) {
            items = value
            // Rebinds every page, which refills holders and lets a pending retry fire.
            notifyDataSetChanged()
        }

        fun setFavoriteIds(value: List<String>) {
            favoriteIds = value
            // Only bound pages are redrawn; others read favoriteIds when they are bound.
            holders.forEach(PageHolder::bindFavorite)
        }

        fun itemAt(position: Int): TemplateCatalogItem? = items.getOrNull(position)

        fun holderAt(position: Int): PageHolder? = holders.firstOrNull { it.bindingAdapterPosition == position && it.item != null }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PageHolder(TemplatePreviewPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            holder.bind(items[position])
            holders += holder
            // The page waiting for the player has just been bound; the retry is posted so it runs
            // after layout.
            if (pendingPreview == position) binding.previewPager.post { refreshPreview() }
        }

        override fun onViewRecycled(holder: PageHolder) {
            holders -= holder
            // A recycled page must not keep the player, and its item is cleared so holderAt skips
            // it until it is rebound.
            if (currentHolder === holder) {
                holder.detach()
                currentHolder = null
            }
            holder.item = null
        }

        inner class PageHolder(binding: TemplatePreviewPageBinding) : RecyclerView.ViewHolder(binding.root) {
            var binding: TemplatePreviewPageBinding? = binding
            var item: TemplateCatalogItem? = null

            fun bind(value: TemplateCatalogItem) {
                val page = binding ?: return
                item = value
                page.previewTitle.text = value.titleValue
                page.previewCount.text = value.slotCount.toString()
                page.previewDuration.text = getString(R.string.template_catalog_duration, value.durationSeconds)
                page.errorPanel.root.isVisible = false
                page.previewLoading.isVisible = false
                page.previewPaused.isVisible = false
                // The progress bar runs on a 0..1000 scale and starts empty for each new template.
                page.previewProgress.max = 1000
                page.previewProgress.progress = 0
                // The poster stays up until the player reports ready for this page.
                showPoster(true)
                Glide.with(page.previewPoster).load(value.thumbnailModelOrNull ?: value.gifModel)
                    .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_no_image).into(page.previewPoster)
                page.previewFavorite.setOnClickListener { toggleFavorite(value.idValue) }
                page.previewMute.setOnClickListener { toggleMute(value.idValue) }
                page.previewShare.setOnClickListener { share(value) }
                page.previewSurface.setOnClickListener {
                    val current = player ?: return@setOnClickListener
                    // Only the page holding the player toggles play and pause; the paused marker
                    // follows the new state.
                    if (currentHolder !== this) return@setOnClickListener
                    current.playWhenReady = !current.playWhenReady
                    page.previewPaused.isVisible = !current.playWhenReady
                }
                bindFavorite()
                bindMute()
            }

            fun bindFavorite() {
                val page = binding ?: return
                val id = item?.idValue ?: return
                // A template counts as favourite when its id is in the latest list from
                // setFavoriteIds.
                val favorite = id in favoriteIds
                page.previewFavorite.setImageResource(if (favorite) R.drawable.template_favorite_filled else R.drawable.template_favorite)
                page.previewFavorite.isSelected = favorite
            }

            fun bindMute() {
                binding?.previewMute?.isSelected = muted
            }

            fun showPoster(visible: Boolean) {
                binding?.previewPoster?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }

            fun attach(player: ExoPlayer) {
                binding?.previewPlayer?.player = player
            }

            /**
             * Unhooks the player view and puts the poster back over it.
             */
            fun detach() {
                binding?.previewPlayer?.player = null
                binding?.previewPaused?.isVisible = false
                showPoster(true)
            }
        }
    }
}
