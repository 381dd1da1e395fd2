/*
 * Runs the slideshow editor screen: a surface that previews the slides through a
 * SlideshowRenderer, an audio player kept at the matching position, a sticker overlay, a tab strip
 * that drives a pager of editor panels, and the export entry point. onViewCreated builds the
 * renderer first and then wires the stickers, pager, slider and buttons. The renderer's listener
 * feeds progress, completion and readiness back into the slider, the time labels, sticker
 * visibility and the audio position. All edit state lives in editorState, which the child panels
 * share and which they change by calling the public methods here. Player calls are posted to the
 * main handler, and view updates from renderer callbacks go through runOnUiThread.
 */
package com.dallavan.xslideshow.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallavan.musicvideomaker.MyApplication
import com.dallavan.musicvideomaker.activity.PremiumActivity
import com.dallavan.musicvideomaker.service.ExportJobRegistry
import com.dallavan.xslideshow.model.CanvasRatioList
import com.dallavan.xslideshow.model.XAudioModel
import com.dallavan.xslideshow.model.XCanvasRatio
import com.dallavan.xslideshow.model.XSortModel
import com.dallavan.xslideshow.service.UExportData
import com.dallavan.xslideshow.views.XSlideshowSlider
import com.alroren.xslide.core.dwrenderer.slideshow.model.BackgroundData
import com.media.music.videomaker.slideshow.R
import com.evtavel.core.pframe.sticker.ImageSticker
import com.evtavel.core.pframe.sticker.StickerItem
import com.evtavel.core.pframe.sticker.TextSticker
import com.alroren.core.AdsManager
import app.core.AdShowCallback
import app.core.Analytics
import app.core.SlideshowFragmentBase
import app.core.BaseXSlideshowFragment
import app.core.BitmapLoader
import app.core.CanvasRatioAdapter
import app.core.StickerDeleteDialog
import app.core.EditorTabs
import app.core.ExitDialog
import app.core.ExportSession
import app.core.FilterFactory
import app.core.FilterType
import app.core.XSlideshowFragmentBinding
import app.core.FreeExportQuota
import app.core.MediaHelper
import app.core.BackgroundTabFragment
import app.core.MusicItem
import app.core.MusicPickerFragment
import app.core.PremiumDialog
import app.core.RefreshableFragment
import app.core.RemoteConfig
import app.core.ResolutionDialog
import app.core.SlideSortFragment
import app.core.SlideshowRenderer
import app.core.StickerModel
import app.core.VideoTrimFragment
import app.core.TextStickerEditorFragment
import app.core.AdFragment
import app.core.TimeFormat
import app.core.ToastUtils
import app.core.XAudioPlayer
import app.core.XEditorPagerAdapter
import app.core.SlideshowHelper
import app.core.XTabAdapter
import app.core.XTabAdjustFragment
import app.core.XTabItem
import app.core.XTabMusicFragment
import app.core.CanvasRatioFragment
import app.core.ImageStickerFragment
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.roundToLong

@SuppressLint("UnsafeOptInUsageError")
class XSlideshowFragment : BaseXSlideshowFragment<XSlideshowFragmentBinding>(), FragmentManager.OnBackStackChangedListener {
    /**
     * Callable bound to this fragment that forwards two arguments to onTabSelected. The name and
     * signature strings describe that target.
     */
    private class ControlSelectRef(receiver: XSlideshowFragment) :
        FunctionReferenceImpl(
            2,
            receiver,
            XSlideshowFragment::class.java,
            "onTabSelected",
            "onTabSelected(Ljava/util/ArrayList;I)V",
            0
        ), Function2<Any?, Any?, Any?> {
        fun select(ctrls: ArrayList<XTabItem>, mode: Int) {
            (receiver as XSlideshowFragment).onTabSelected(
                ctrls,
                mode
            )
        }

        /**
         * Both arguments are cast unchecked: p1 must be the tab list and p2 any Number, otherwise
         * a ClassCastException is thrown.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            select(p1 as ArrayList<XTabItem>, (p2 as Number).toInt())
            return Unit
        }
    }

    /**
     * Same as ControlSelectRef, but forwards to onRatioSelected.
     */
    private class QuickCanvasSelectRef(receiver: XSlideshowFragment) :
        FunctionReferenceImpl(
            2,
            receiver,
            XSlideshowFragment::class.java,
            "onRatioSelected",
            "onRatioSelected(Ljava/util/ArrayList;I)V",
            0
        ), Function2<Any?, Any?, Any?> {
        fun select(ratios: ArrayList<XCanvasRatio>, index: Int) {
            (receiver as XSlideshowFragment).onRatioSelected(
                ratios,
                index
            )
        }

        override fun invoke(p1: Any?, p2: Any?): Any? {
            select(p1 as ArrayList<XCanvasRatio>, (p2 as Number).toInt())
            return Unit
        }
    }

    /**
     * The one listener added by addBackStackCallback. It is kept so that the next call can remove
     * it before adding another.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null
    /**
     * Set in initRenderer. Every use goes through a null-safe call, so calls made before then do
     * nothing.
     */
    private var slideshowRenderer: SlideshowRenderer? = null
    /**
     * Carries the posted player calls. Its queue is cleared in onDestroyView.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Built on first use because it needs requireContext(). Tab clicks reach onTabSelected through
     * ControlSelectRef.
     */
    private val thumbAdapter by lazy {
        @Suppress("UNCHECKED_CAST")
        XTabAdapter(requireContext(), EditorTabs.getTabs(), editorState, ControlSelectRef(this) as (ArrayList<XTabItem>, Int) -> Unit)
    }
    /**
     * Holds the slides, stickers, music, canvas ratio, filter, resolution index and current tab.
     * Child panels and the export path read from it.
     */
    val editorState: SlideshowHelper by lazy { SlideshowHelper(this) }
    /**
     * Backs the quick ratio list. An empty list means the list is closed, and onRatioFilterClick
     * uses that as its toggle.
     */
    private val ratioList = ArrayList<XCanvasRatio>()
    private val ratioAdapter by lazy {
        @Suppress("UNCHECKED_CAST")
        CanvasRatioAdapter(requireContext(), ratioList, QuickCanvasSelectRef(this) as (ArrayList<XCanvasRatio>, Int) -> Unit)
    }

    private var pagerAdapter: XEditorPagerAdapter? = null
    /**
     * Created lazily on first use. setAudioTrack stops and releases it before loading each new
     * track.
     */
    private val player by lazy { XAudioPlayer(requireContext()) }
    /**
     * Becomes true once scrollToLastThumb has moved the strip to its last item.
     */
    var initialScrollDone = AtomicBoolean(false)
    /**
     * Starts at -1. updatePendingIndex stores a new value.
     */
    protected val pendingIndex = AtomicInteger(-1)

    /**
     * Handles a click on an editor tab: type 1 opens the media panel, type 7 opens slide sorting,
     * any other type switches the pager to that tab.
     */
    private fun onTabSelected(tabs: ArrayList<XTabItem>, position: Int) {
        // A position outside the list is ignored.
        val tab = tabs.getOrNull(position) ?: return
        when (tab.type) {
            1 -> {
                // canSelectSticker refuses selection while BackgroundTabFragment is open, so any
                // current selection is dropped first.
                binding.stickerView.setSelectedSticker(null)
                addControlFragment(BackgroundTabFragment(), true, true)
            }

            7 -> {
                pausePreview()
                // The sort screen gets each slide's image path and photo duration, taken from
                // editorState in slide order.
                val sortList = editorState.getEffects().map { XSortModel(it.imagePath.path, it.photoDurationMs) }
                // The callback always reloads from slide 0. Only when the order changed does it
                // first replace the images and refresh the slide tab.
                replaceFragmentIfAdded(SlideSortFragment.factory.newInstance(ArrayList(sortList)) { newImageList, changed ->
                    if (changed) {
                        editorState.replaceImages(newImageList)
                        refreshSlideTab()
                        reloadFromSlide(0)
                    } else {
                        reloadFromSlide(0)
                    }
                }, R.id.main_layout, 1)
                showInterstitialAd()
            }

            else -> {
                // Any other tab becomes current in editorState, is marked in the strip and is
                // shown without animation, and the sticker selection is cleared.
                editorState.setCurrentTab(tab)
                thumbAdapter.notifySelectedItem(position, "com.base.adapter.update.view.selected")
                binding.viewPager.setCurrentItem(position, false)
                binding.stickerView.setSelectedSticker(null)
            }
        }
    }

    private fun setupSlider() {
        binding.buttonPlayPause.setOnClickListener { togglePlayback() }
        binding.sliderTime.setThumbColor("#FFFFFF".toColorInt())
        binding.sliderTime.setProgressColor("#FFFFFF".toColorInt())
        binding.sliderTime.setTrackColor("#1AFFFFFF".toColorInt())
        // Only the end of a drag seeks. onUpdateTime and onSeekStart are empty, so the preview
        // does not follow the thumb during a drag.
        binding.sliderTime.setSeekChangeListener(object : XSlideshowSlider.SeekChangeListener {
            override fun onSeekEnd(slider: XSlideshowSlider) {
                seekToProgress(slider.progress)
            }

            override fun onUpdateTime(slider: XSlideshowSlider, progress: Float, fromUser: Boolean) {
            }

            override fun onSeekStart(slider: XSlideshowSlider) {
            }
        })
    }

    /**
     * Smoothly scrolls the tab thumbnails back to the first item.
     */
    private fun scrollThumbsToStart() {
        // Assumes each thumb is _60sdp wide. With 8 tabs and 60 px thumbs, the offset is 7 * 60 =
        // 420 px, scrolled left over 3000 ms. Because scrollToLastThumb parked the strip at the
        // end, this animates it back across every tab.
        val offset = (thumbAdapter.itemCount - 1) * resources.getDimensionPixelSize(R.dimen._60sdp)
        binding.recyclerViewControl.smoothScrollBy(-offset, 0, DecelerateInterpolator(), 3000)
    }

    private fun setupPremiumButtons() {
        binding.textRequiredVip.isSelected = true
        binding.buttonUpgrade.isSelected = true
        binding.buttonUpgrade.setOnClickListener {
            startActivity(Intent(activity, PremiumActivity::class.java))
        }
    }

    private fun showOptionsDialog() {
        try {
            pausePreview()
            // Returns when a resolution dialog is already showing, so repeated taps open only one.
            // Any exception while showing is ignored.
            if (hasFragmentOf(childFragmentManager, ResolutionDialog::class.java)) return
            ResolutionDialog.newInstance(
                editorState,
                object : ResolutionDialog.ResolutionListener {
                    // Stores the chosen index and relabels the button. Index 2 also shows the
                    // crown for non-premium users.
                    override fun onResolutionSelected(index: Int) {
                        editorState.setSelectedIndex(index)
                        updateResolutionLabel(index)
                    }
                }
            ).show(childFragmentManager, ResolutionDialog::class.java.simpleName)
        } catch (e: Exception) {
        }
    }

    private fun exportVideo() {
        // Each export gets a new id. If ExportJobRegistry refuses it, a failure toast is shown and
        // nothing starts.
        val requestId = UUID.randomUUID().toString()
        if (!ExportJobRegistry.register(requestId)) {
            Toast.makeText(context, R.string.create_video_faild, Toast.LENGTH_SHORT).show()
            return
        }
        try {
            ExportSession.startSession(requestId)
            // Export pixel size comes from the canvas ratio at the selected resolution index.
            val dimensions = editorState.getCanvasRatio().computeSize(
                editorState.getSelectedIndex()
            )
            // Converts sticker view pixels into export pixels. An export width of 1080 over a 360
            // px sticker view gives 3.0.
            val previewScale = dimensions.width * 1f / binding.stickerView.width
            val duration = slideshowRenderer?.getTotalDuration() ?: 0L
            val stickers = editorState.getStickers()
            // Each sticker gets the export scale, the full video duration and a viewport rect
            // measured in export pixels.
            stickers.forEachIndexed { index, sticker ->
                sticker.setScaleExport(previewScale)
                sticker.setDurationMs(duration)
                val rectF = sticker.getStickerItem()?.getTransformedRect(previewScale)
                // Y is flipped from the top-down preview rect. A rect whose bottom is at 900 on a
                // 1920 px tall export gives Y = 1920 - 900 = 1020.
                if (rectF != null) {
                    sticker.setViewPortH(rectF.height().toInt())
                    sticker.setViewPortW(rectF.width().toInt())
                    sticker.setViewPortX(rectF.left.toInt())
                    // The export canvas has its origin at the bottom
                    sticker.setViewPortY(dimensions.height - rectF.bottom.toInt())
                }
                Log.i("z1111", "exportVideo: " + index + " " + sticker.getStartFraction() + " " + sticker.getEndFraction() + " " + sticker.getAssetPath())
                Log.i("z1111", "exportVideo: " + index + " " + sticker)
                Log.i("z1111", "exportVideo:_________________________")
            }
            // Hands the prepared stickers to ExportSession after startSession has opened it with
            // this request id.
            ExportSession.setStickers(stickers)
            val exportData = UExportData.XExportData(
                editorState.getEffects(),
                "",
                editorState.getPlaybackPosition(),
                editorState.getSelectedIndex(),
                editorState.getCanvasRatio(),
                editorState.getFilter(),
                editorState.getBackground(),
                editorState.getScaleMode(),
                editorState.getFilter(),
                editorState.getBgBlurRadius(),
                editorState.getAudioModel()
            )
            // The create-video screen receives the export data and the request id, and it replaces
            // the content of main_layout.
            replaceFragmentIfAdded(
                XCreateVideoFragment.newInstance(exportData, requestId),
                R.id.main_layout,
                1
            )
            showInterstitialAd()
        } catch (e: Exception) {
            // Any failure releases the id so that a later export can register again. The exception
            // is still rethrown.
            ExportJobRegistry.unregister(requestId)
            throw e
        }
    }

    private fun setupPagers() {
        pagerAdapter = XEditorPagerAdapter(this, EditorTabs.getTabs())
        val viewPager = binding.viewPager
        viewPager.adapter = pagerAdapter
        // A limit of itemCount - 1 keeps every page created and alive. With 7 tabs, the limit is
        // 6.
        pagerAdapter?.let { viewPager.offscreenPageLimit = it.itemCount - 1 }
        // Swiping is off, so pages change only through the setCurrentItem calls in this class.
        viewPager.isUserInputEnabled = false
        val control = binding.recyclerViewControl
        control.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        control.adapter = thumbAdapter
        // Parks the strip at its last thumb. scrollThumbsToStart later animates back from there.
        scrollToLastThumb()
    }

    /**
     * Updates the resolution label and the crown icon.
     * @param resolution 0=480p, 1=720p, 2=1080p.
     */
    private fun updateResolutionLabel(resolution: Int) {
        // Indices other than 0, 1 and 2 leave the label text unchanged.
        when (resolution) {
            0 -> binding.textResolution.setText(R.string.resolution_480p)
            1 -> binding.textResolution.setText(R.string.resolution_720p)
            2 -> binding.textResolution.setText(R.string.resolution_1080p)
        }
        binding.iconCrown.visibility =
            if (!MyApplication.isPremiumState() && resolution == 2) View.VISIBLE else View.GONE
    }

    /**
     * Sets up the renderer for the GL surface and falls back to the default music track
     * when none has been selected.
     */
    private fun initRenderer() {
        // The surface's aspect ratio is set before the renderer is attached to it.
        applyCanvasRatio(editorState.getCanvasRatio())
        // With no music chosen, the bundled default track is set with a duration of 28000 ms and
        // start 0.
        if (editorState.getSelectedMusic() == null) {
            val file = File(MediaHelper.getMusicDirectory(context), "Default music1.mp3")
            setAudioTrack(
                MusicItem(-1L, getString(R.string.default_music), file.absolutePath, 28000L),
                0L,
                -1L
            )
        }
        // The renderer's items are built from the view model's selected images.
        val slideshowItems = buildTransitionEffects(getViewModel().getSelectedImages())
        Log.i("z1111", "initRenderer: it $slideshowItems")
        val size = computeSlideSize(requireContext())
        val renderer = SlideshowRenderer(
            slideshowItems,
            size,
            context,
            object : SlideshowRenderer.PlaybackListener {
                // The pause and the audio resync are queued through slideSurface.queueEvent, not
                // run on the calling thread.
                override fun onComplete() {
                    Log.i("www", "onPreviewComplete: www ")
                    binding.slideSurface.queueEvent {
                        pausePreview()
                        syncAudioToRenderer()
                    }
                }

                // progress is a 0..1 fraction. 0.25 of a 20000 ms slideshow gives 5000 ms, which
                // updates the time label and decides which stickers are drawn.
                override fun onProgress(progress: Float) {
                    activity?.runOnUiThread {
                        binding.sliderTime.progress = progress
                        slideshowRenderer?.let {
                            val position = it.getTotalDuration() * progress
                            binding.currentTime.text = TimeFormat.formatDuration(position.toLong())
                            updateStickers(position.roundToLong())
                        }
                    }
                }

                // Besides returning the base mode, this hook hides the loading view, syncs and
                // resumes playback, publishes the total duration and starts the thumb scroll.
                override fun getPlaybackMode(): Int {
                    hideLoading()
                    syncAudioToRenderer()
                    resumePreview()
                    slideshowRenderer?.let {
                        val duration = it.getTotalDuration()
                        // Stores the total duration in editorState. Sticker models read it back
                        // through getPlaybackPosition.
                        editorState.setPlaybackPosition(duration)
                        activity?.runOnUiThread {
                            binding.totalDuration.text = TimeFormat.formatDuration(duration)
                            updatePlayIcon()
                        }
                    }
                    scrollThumbsToStart()
                    return super.getPlaybackMode()
                }

                override fun onSlideChanged(index: Int) {
                }
            },
            false,
            10f
        )
        slideshowRenderer = renderer
        editorState.setRenderer(renderer)
        // doOnLayout waits for the surface to be laid out, or runs at once if it already is. Only
        // then is the renderer attached and started.
        binding.slideSurface.doOnLayout {
            val r = slideshowRenderer
            if (r != null) {
                binding.slideSurface.setRenderer(r)
                r.startPlayback()
            }
        }
        // The loading view stays up until getPlaybackMode hides it.
        showLoading()
    }

    private fun setupRecyclers() {
        // Both the zoom button and the exit button of the full preview flip between the two modes.
        binding.buttonZoom.setOnClickListener { toggleBottomPanel() }
        binding.buttonExitFullPreview.setOnClickListener { toggleBottomPanel() }
        binding.recyclerViewQuickCanvas.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = ratioAdapter
        }
        binding.quickCanvas.setOnClickListener {
            onRatioFilterClick(it)
        }
    }

    /**
     * Shows or hides the quick list of the other canvas ratios.
     */
    private fun onRatioFilterClick(view: View) {
        // The emptiness of the list decides the toggle. Opening it fills the list with every ratio
        // except the current one.
        if (ratioList.isNotEmpty()) {
            ratioList.clear()
            ratioAdapter.notifyDataSetChanged()
            view.isSelected = false
        } else {
            ratioList.clear()
            ratioList.addAll(CanvasRatioList.getCanvasRatios().filter { it != editorState.getCanvasRatio() })
            ratioAdapter.notifyDataSetChanged()
            binding.recyclerViewQuickCanvas.scheduleLayoutAnimation()
            view.isSelected = true
        }
    }

    /**
     * Hands the selected music to the music tab once the pager has laid out.
     */
    private fun postMusicUpdate(audio: MusicItem?) {
        // Posted so that the pager's pages exist when it runs. The view may be gone by then, hence
        // the check on the next line.
        binding.viewPager.post {
            if (!isViewAttached()) return@post
            val adapter = pagerAdapter ?: return@post
            // The music panel is the first tab of type 4.
            val index = EditorTabs.getTabs().indexOfFirst { it.type == 4 }
            adapter.findChildFragment(this, index, XTabMusicFragment::class.java)?.setMusic(audio)
        }
    }

    private fun onMusicPicked(audio: MusicItem, start: Long, end: Long) {
        setAudioTrack(audio, start, end)
        // Closes the picker by popping the activity back stack. The ad is shown only if this
        // fragment is still added.
        activity?.supportFragmentManager?.popBackStack()
        if (isAdded) showInterstitialAd()
    }

    private fun onStickerDelete(item: StickerItem): Boolean {
        // Deletes only when neither the time editor nor the text editor is open, and shows a toast
        // otherwise. It returns true in both cases.
        if (!isEditingTime() && !isEditingText()) {
            deleteSticker(item)
            return true
        }
        ToastUtils.show(context, R.string.msg_prevent_while_time_edit)
        return true
    }

    /**
     * Builds a newline-separated bullet list of the pro features in use.
     */
    private fun buildProLabel(): String {
        // With both features in use, the result is two lines, each starting with "• Pro ", joined
        // by a newline.
        val features = ArrayList<String>()
        if (editorState.hasCustomTransition())
            features.add("• Pro ${getString(R.string.x_transition)}")
        if (editorState.isFilterApplied())
            features.add("• Pro ${getString(R.string.x_filter)}")
        return features.joinToString("\n")
    }

    /**
     * Shows the pro features dialog; continuing runs [onAction] after an interstitial ad.
     */
    private fun showProDialog(onAction: () -> Unit) {
        val feature = buildProLabel()
        // The first action shows the export interstitial and then runs onAction only if the
        // fragment is still added. The second action opens the premium screen.
        PremiumDialog.newInstance(feature, {
            AdsManager.showInterstitial(activity, "xslide_export", object : AdShowCallback {
                override fun onComplete() {
                    if (isAdded) onAction()
                }
            }, false)
        }, {
            startActivity(Intent(activity, PremiumActivity::class.java))
        }).show(childFragmentManager, PremiumDialog::class.java.simpleName)
    }

    private fun scrollToLastThumb() {
        val count = thumbAdapter.itemCount
        binding.recyclerViewControl.scrollToPosition(count - 1)
        initialScrollDone.set(true)
    }

    /**
     * Registers a sticker change listener on [item] that keeps the sticker tabs in sync.
     */
    private fun attachStickerListener(item: StickerItem) {
        // An item that already has a listener keeps it, so selecting it again adds nothing.
        if (item.onStickerChangeListener != null) return
        item.onStickerChangeListener = object : StickerItem.StickerChangeListener {
            override fun onStickerSelected(sticker: StickerItem) {
                editorState.removeStickerByItem(sticker)
                // Closes any open text editor or time editor in the control area before switching
                // tabs.
                if (hasFragmentOf(
                        childFragmentManager,
                        TextStickerEditorFragment::class.java,
                        VideoTrimFragment::class.java
                    )
                ) {
                    popChildFragment(R.id.frameLayoutControl)
                }
                // ImageSticker maps to the type 5 tab and TextSticker to the type 6 tab. Any other
                // kind gives -1 and skips the switch.
                val tabIndex = when (sticker) {
                    is ImageSticker -> EditorTabs.getTabs().indexOfFirst { it.type == 5 }
                    is TextSticker -> EditorTabs.getTabs().indexOfFirst { it.type == 6 }
                    else -> -1
                }
                if (tabIndex != -1) {
                    binding.viewPager.setCurrentItem(tabIndex, false)
                    editorState.setCurrentTab(EditorTabs.getTabs()[tabIndex])
                    thumbAdapter.notifySelectedItem(tabIndex, "com.base.adapter.update.view.selected")
                    binding.viewPager.setCurrentItem(tabIndex, false)
                    // Both sticker tabs are looked up as ImageStickerFragment. Here its selection
                    // is cleared.
                    pagerAdapter?.findChildFragment(this@XSlideshowFragment, tabIndex, ImageStickerFragment::class.java)
                        ?.selectSticker(null)
                }
            }

            override fun onStickerChanged(
                sticker: StickerItem,
                type: StickerItem.StickerChangeListener.StickerChangeType
            ) {
                // Every change redraws the overlay. The tab sync below runs only for a selected
                // sticker whose tab exists.
                invalidateStickerOnUi()

                val tabIndex = when (sticker) {
                    is ImageSticker -> EditorTabs.getTabs().indexOfFirst { it.type == 5 }
                    is TextSticker -> EditorTabs.getTabs().indexOfFirst { it.type == 6 }
                    else -> -1
                }
                if (sticker.isStickerSelected() && tabIndex != -1) {
                    binding.viewPager.setCurrentItem(tabIndex, false)
                    editorState.setCurrentTab(EditorTabs.getTabs()[tabIndex])
                    thumbAdapter.notifySelectedItem(tabIndex, "com.base.adapter.update.view.selected")
                    binding.viewPager.setCurrentItem(tabIndex, false)
                    // These four change types refresh the tab's transform preview. The refresh is
                    // posted on the sticker view, so it runs after this callback returns.
                    when (type) {
                        StickerItem.StickerChangeListener.StickerChangeType.TRANSFORM,
                        StickerItem.StickerChangeListener.StickerChangeType.CONTENT,
                        StickerItem.StickerChangeListener.StickerChangeType.STYLE,
                        StickerItem.StickerChangeListener.StickerChangeType.OTHER -> sticker.post {
                            pagerAdapter?.findChildFragment(this@XSlideshowFragment, tabIndex, ImageStickerFragment::class.java)
                                ?.refreshTransformPreview(sticker)
                        }

                        else -> {}
                    }
                }
            }

            // Each release refreshes the tab preview and then opens the time editor for the
            // sticker's model.
            override fun onStickerReleased(sticker: StickerItem) {
                val tabIndex = when (sticker) {
                    is ImageSticker -> EditorTabs.getTabs().indexOfFirst { it.type == 5 }
                    is TextSticker -> EditorTabs.getTabs().indexOfFirst { it.type == 6 }
                    else -> -1
                }

                if (tabIndex != -1) {
                    pagerAdapter?.findChildFragment(this@XSlideshowFragment, tabIndex, ImageStickerFragment::class.java)
                        ?.refreshTransformPreview(sticker)
                }

                // Opens the time range editor for the sticker
                val model = editorState.getStickers().firstOrNull { it.getStickerItem() == sticker }
                if (model != null) {
                    // The first callback removes the sticker from the overlay. The second stores
                    // the chosen start and end, using the stored total duration, and refreshes the
                    // preview.
                    addControlFragment(
                        VideoTrimFragment.newInstance(
                            0,
                            model,
                            editorState.getPlaybackPosition(),
                            editorState.getTransitionNames(),
                            { binding.stickerView.removeSticker(sticker) },
                            { start, end ->
                                model.setFractions(start, end, editorState.getPlaybackPosition())
                                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on
                                // the child back stack.
                                childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                                refreshStickerPreview(sticker)
                            }),
                        true, true
                    )
                }
            }
        }
    }

    private fun onRatioSelected(ratios: ArrayList<XCanvasRatio>, index: Int) {
        // An index outside the list does nothing. Otherwise the quick list closes, the surface
        // takes the new ratio and the ratio tab is refreshed.
        ratios.getOrNull(index)?.let { ratio ->
            editorState.setCanvasRatio(ratio)
            binding.quickCanvas.isSelected = false
            binding.quickCanvas.text = ratio.label
            ratioList.clear()
            ratioAdapter.notifyDataSetChanged()
            applyCanvasRatio(ratio)
            syncCanvasRatio(true)
        }
    }

    private fun bindStickerCallbacks() {
        // Selection changes are allowed only while canSelectSticker returns true.
        binding.stickerView.setOnSelectionChangeInterceptor { canSelectSticker() }
        binding.stickerView.setOnStickerEditListener { sticker ->
            onTextStickerEdit(sticker)
        }
        binding.stickerView.setOnSelectionChanged { sticker -> onStickerSelectionChanged(sticker) }
        binding.stickerView.setOnStickerDeleteListener { sticker -> onStickerDelete(sticker) }
    }

    private fun onTextStickerEdit(sticker: StickerItem) {
        // Only text stickers open the editor, and only when none is already open, so editors never
        // stack.
        if (sticker is TextSticker && !isEditingText()) {
            addControlFragment(TextStickerEditorFragment.newInstance(sticker), true, true)
        }
    }

    /**
     * Routes sticker selection changes to the matching sticker tab and moves the timeline
     * into the sticker's visible range.
     */
    private fun onStickerSelectionChanged(sticker: StickerItem?) {
        // The change listener is attached the first time a sticker is selected.
        sticker?.let { attachStickerListener(it) }

        val imageTabIndex = EditorTabs.getTabs().indexOfFirst { it.type == 5 }
        val textTabIndex = EditorTabs.getTabs().indexOfFirst { it.type == 6 }

        when (sticker) {
            is ImageSticker -> {
                // The other sticker tab is cleared first, so at most one tab shows a selected
                // sticker.
                pagerAdapter?.findChildFragment(this, textTabIndex, ImageStickerFragment::class.java)?.selectSticker(null)
                if (imageTabIndex != -1) {
                    binding.viewPager.setCurrentItem(imageTabIndex, false)
                    editorState.setCurrentTab(EditorTabs.getTabs()[imageTabIndex])
                    thumbAdapter.notifySelectedItem(imageTabIndex, "com.base.adapter.update.view.selected")
                    binding.viewPager.setCurrentItem(imageTabIndex, false)
                    Log.i("z3333", "onStickerSelected: 1 sticker=$sticker")
                    pagerAdapter?.findChildFragment(this, imageTabIndex, ImageStickerFragment::class.java)?.selectSticker(sticker)
                }
            }

            is TextSticker -> {
                pagerAdapter?.findChildFragment(this, imageTabIndex, ImageStickerFragment::class.java)?.selectSticker(null)
                if (textTabIndex != -1) {
                    binding.viewPager.setCurrentItem(textTabIndex, false)
                    editorState.setCurrentTab(EditorTabs.getTabs()[textTabIndex])
                    thumbAdapter.notifySelectedItem(textTabIndex, "com.base.adapter.update.view.selected")
                    binding.viewPager.setCurrentItem(textTabIndex, false)
                    pagerAdapter?.findChildFragment(this, textTabIndex, ImageStickerFragment::class.java)?.selectSticker(sticker)
                }
            }

            else -> {
                // When nothing is selected, any open text or time editor closes and both sticker
                // tabs drop their selection.
                if (hasFragmentOf(
                        childFragmentManager,
                        TextStickerEditorFragment::class.java,
                        VideoTrimFragment::class.java
                    )
                ) {
                    popChildFragment(R.id.frameLayoutControl)
                }
                // Deselect all sticker tabs
                val imageTab = EditorTabs.getTabs().indexOfFirst { it.type == 5 }
                val textTab = EditorTabs.getTabs().indexOfFirst { it.type == 6 }
                pagerAdapter?.findChildFragment(this, imageTab, ImageStickerFragment::class.java)?.selectSticker(null)
                pagerAdapter?.findChildFragment(this, textTab, ImageStickerFragment::class.java)?.selectSticker(null)
            }
        }

        // Pause playback and move the timeline into the sticker's range
        if (sticker != null) {
            pausePreview()
            val model = editorState.getStickers().firstOrNull { it.getStickerItem() == sticker }
            if (model != null) {
                // The slider and the sticker range both use 0..1 fractions. A sticker from 0.4 to
                // 0.6 seen at 0.8 seeks to 0.4 and does not resume.
                val pos = binding.sliderTime.progress
                if (pos < model.getStartFraction() || pos > model.getEndFraction()) {
                    seekToProgress(model.getStartFraction(), false)
                }
            }
        }
    }

    /**
     * Returns true if no editor panel is blocking sticker selection.
     */
    private fun canSelectSticker(): Boolean {
        return !hasFragmentOf(childFragmentManager, VideoTrimFragment::class.java) &&
                !hasFragmentOf(childFragmentManager, TextStickerEditorFragment::class.java) &&
                !hasFragmentOf(childFragmentManager, BackgroundTabFragment::class.java)
    }

    /**
     * Hides stickers that are outside their visible time range at [current].
     */
    private fun updateStickers(current: Long) {
        // The overlay is invalidated once, and only if some setLockDrawing call returned true.
        var mustInvalidate = false
        editorState.getStickers().forEach { sticker ->
            val start = sticker.getStartMs()
            // Both ends are inclusive. A sticker from 2000 to 5000 ms is drawn at 5000 and locked
            // at 5001.
            val changed = if (current <= sticker.getEndMs() && start <= current) {
                sticker.getStickerItem()?.setLockDrawing(false) ?: false
            } else {
                sticker.getStickerItem()?.setLockDrawing(true) ?: false
            }
            mustInvalidate = mustInvalidate or changed
        }
        if (mustInvalidate) binding.stickerView.invalidate()
    }

    /**
     * Validates export prerequisites and either starts the export or leads to the premium screen.
     */
    private fun exportOrPremium() {
        if (!isEditingTime() && !isEditingText()) {
            Analytics.logEvent("xslide_export_clicked")
            pausePreview()
            // For non-premium users, resolution index 2 leads straight to the premium screen.
            if (!MyApplication.isPremiumState() && editorState.getSelectedIndex() == 2) {
                startActivity(Intent(activity, PremiumActivity::class.java))
                return
            }
            // When needsRender is true, the pro dialog decides. Its continue action runs
            // exportVideo after an ad.
            if (!MyApplication.isPremiumState() && editorState.needsRender()) {
                showProDialog { exportVideo() }
                return
            }
            // For a non-premium user, this opens the premium screen when the free quota is
            // unavailable or its used count exceeds xslideSaveFree.
            if (!MyApplication.isPremiumState() && (MyApplication.isPremiumState() || !FreeExportQuota.isAvailable(context) || FreeExportQuota.usedCount(context) > RemoteConfig.INSTANCE.xslideSaveFree)) {
                startActivity(Intent(activity, PremiumActivity::class.java))
                return
            }
            exportVideo()
            return
        }
        // While the time editor or the text editor is open, export shows only a toast.
        ToastUtils.show(context, R.string.msg_prevent_while_time_edit)
    }

    private fun openMusicPickerScreen() {
        // The picker's first callback shows an ad if the fragment is still added. The second
        // delivers the chosen track and range to onMusicPicked.
        replaceFragmentIfAdded(
            MusicPickerFragment.newInstance({ if (isAdded) showInterstitialAd() }) { music, start, end ->
                onMusicPicked(music, start, end)
            }, R.id.main_layout, 1
        )
        showInterstitialAd()
    }

    private fun onExitConfirmed() {
        pausePreview()
        activity?.supportFragmentManager?.popBackStack()
        showInterstitialAd()
    }

    private fun onBackButtonClick() {
        val frag = childFragmentManager.findFragmentById(R.id.frameLayoutControl)
        // With no time or text editor open, back goes through hideKeyboard, which closes panels or
        // asks to exit.
        if (frag !is VideoTrimFragment && frag !is TextStickerEditorFragment) {
            hideKeyboard()
            return
        }
        ToastUtils.show(context, R.string.msg_prevent_while_time_edit)
    }

    /**
     * Seeks the renderer to [progress] in 0..1 and runs [onDone] when the seek completes.
     * If [resume] is true, playback resumes after the seek.
     */
    fun seekToProgress(progress: Float, resume: Boolean = true, onDone: (() -> Unit)? = null) {
        // The preview pauses and the loading view shows before the seek. Completion hides the
        // loading view and queues the audio seek before onDone runs.
        pausePreview()
        showLoading()
        slideshowRenderer?.seekToFraction(progress) {
            hideLoading()
            syncAudioToRenderer()
            onDone?.invoke()
            if (resume) binding.slideSurface.queueEvent { resumePreview() }
        }
    }

    /**
     * Returns the sticker tab that matches the type of [sticker].
     */
    fun findStickerPage(sticker: StickerItem?): ImageStickerFragment? {
        // Uses the same sticker-to-tab mapping as the change listener. Other kinds return null.
        val tabIndex = when (sticker) {
            is ImageSticker -> EditorTabs.getTabs().indexOfFirst { it.type == 5 }
            is TextSticker -> EditorTabs.getTabs().indexOfFirst { it.type == 6 }
            else -> -1
        }
        return if (tabIndex != -1) {
            pagerAdapter?.findChildFragment(this, tabIndex, ImageStickerFragment::class.java)
        } else null
    }

    fun updatePlayIcon() {
        activity?.runOnUiThread {
            // Renderer callbacks can call this after the view is gone, so the view state is
            // checked inside the UI block.
            if (!isViewAttached()) return@runOnUiThread
            val renderer = slideshowRenderer
            if (renderer != null && isAdded && binding != null) {
                binding.buttonPlayPause.setImageResource(
                    if (renderer.isPlaying()) R.drawable.vector_x_pause else R.drawable.vector_x_play
                )
                Log.i("www", "pausePreview: www renderer.isPlaying() =" + renderer.isPlaying())
            }
        }
    }

    fun showLoading() {
        // Runs on the UI thread, so renderer callbacks can call it.
        activity?.runOnUiThread { binding.loadingView.visibility = View.VISIBLE }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): XSlideshowFragmentBinding {
        return XSlideshowFragmentBinding.inflate(inflater, container, false)
    }

    fun setScaleType(scaleType: BitmapLoader.ScaleMode) {
        slideshowRenderer?.applyScaleType(scaleType)
    }

    /**
     * Replaces the background audio track; a null [audio] clears it.
     */
    fun setAudioTrack(audio: MusicItem?, start: Long, end: Long) {
        // The old player is stopped and released before any new audio is set.
        if (player.isPlaying) player.pause()
        try {
            player.stop()
            player.release()
            // Builds the audio model from the item's path, trim range and duration, and stores
            // both the item and the model in editorState.
            if (audio != null) {
                val xAudio = XAudioModel(audio.path, start, end, 1f, 1f, audio.duration, null)
                editorState.setSelectedMusic(audio)
                editorState.setAudioModel(xAudio)
                player.setAudio(xAudio)
                player.prepare()
                player.setLooping(false)
                syncAudioToRenderer()
                postMusicUpdate(audio)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached for null audio or after any exception. The player is prepared and the selected
        // music is cleared.
        player.prepare()
        editorState.setSelectedMusic(null)
        editorState.setAudioModel(null)
        postMusicUpdate(null)
    }

    fun deleteCurrentSticker() {
        val currentSticker = binding.stickerView.currentSticker
        if (currentSticker != null) {
            deleteSticker(currentSticker)
        }
    }

    fun setupLabelVisibility() {
        // The label follows needsRender, the same check that makes exportOrPremium show the pro
        // dialog.
        binding.layoutLabelJoinVip.isVisible = editorState.needsRender()
    }

    fun notifyTransitionsUpdated() {
        if (isAdded) {
            // Posted, then rechecked, so a view destroyed in the meantime is skipped. The adjust
            // panel is the first tab of type 0.
            binding.viewPager.post {
                if (!isViewAttached()) return@post
                val adapter = pagerAdapter ?: return@post
                val index = EditorTabs.getTabs().indexOfFirst { it.type == 0 }
                adapter.findChildFragment(this, index, XTabAdjustFragment::class.java)?.refreshAllTransitionDurations()
            }
        }
    }

    fun invalidateStickerOnUi() {
        activity?.runOnUiThread { binding.stickerView.invalidate() }
    }

    fun applyVolume() {
        // Player calls go through mainHandler, and onDestroyView drops any that are still queued.
        mainHandler.post {
            if (isViewAttached()) player.setVolume(editorState.getAudioVolume())
        }
    }

    fun notifyDurationUpdated() {
        if (isAdded) {
            binding.viewPager.post {
                if (!isViewAttached()) return@post
                val adapter = pagerAdapter ?: return@post
                val index = EditorTabs.getTabs().indexOfFirst { it.type == 0 }
                adapter.findChildFragment(this, index, XTabAdjustFragment::class.java)?.refreshPhotoDurations()
            }
        }
    }

    /**
     * Returns true if the text sticker editor is open.
     */
    fun isEditingText(): Boolean {
        return hasFragmentOf(childFragmentManager, TextStickerEditorFragment::class.java)
    }

    fun notifyFilterUpdated() {
        if (isAdded) {
            binding.viewPager.post {
                if (!isViewAttached()) return@post
                val adapter = pagerAdapter ?: return@post
                val index = EditorTabs.getTabs().indexOfFirst { it.type == 0 }
                adapter.findChildFragment(this, index, XTabAdjustFragment::class.java)?.reloadEffects()
            }
        }
    }

    /**
     * Switches between the full-screen preview and the editor with its bottom panel.
     */
    fun toggleBottomPanel() {
        // A visible bottom panel means the editor mode, so this branch enters the full preview.
        if (binding.layoutBottom.isVisible) {
            // With the time editor open, a text or ad panel on top is popped first. The confirm
            // callback is then bound before the time editor itself is popped.
            if (isEditingTime()) {
                if (hasFragmentOf(childFragmentManager, TextStickerEditorFragment::class.java, AdFragment::class.java)) {
                    popChildFragment(R.id.frameLayoutControl)
                }
                bindStickerTimeCallback()
                popChildFragment(R.id.frameLayoutControl)
            } else {
                if (hasFragmentOf(childFragmentManager, TextStickerEditorFragment::class.java, AdFragment::class.java)) {
                    popChildFragment(R.id.frameLayoutControl)
                }
            }
            // The full preview has no selection and ignores touches on the overlay.
            binding.stickerView.setSelectedSticker(null)
            binding.stickerView.setTouchEventsEnabled(false)
            binding.layoutTop.visibility = View.GONE
            binding.layoutBottom.visibility = View.GONE
            binding.layoutOverlayFullPreview.visibility = View.VISIBLE
            binding.buttonZoom.setImageResource(R.drawable.vector_x_collapse_preview)
            binding.layoutLabelJoinVip.isVisible = false
        } else {
            binding.layoutTop.visibility = View.VISIBLE
            binding.layoutBottom.visibility = View.VISIBLE
            // After the panels reappear, the layout of the bottom area, the pager and the tab
            // strip is requested again. The last two are posted to run after the visibility
            // change.
            binding.layoutBottom.requestLayout()
            binding.viewPager.post {
                binding.viewPager.requestLayout()
                binding.viewPager.invalidate()
            }
            binding.recyclerViewControl.post {
                binding.recyclerViewControl.requestLayout()
                binding.recyclerViewControl.invalidate()
            }
            binding.layoutOverlayFullPreview.visibility = View.GONE
            binding.buttonZoom.setImageResource(R.drawable.vector_x_expand_preview)
            // Leaving the full preview also closes the quick ratio list.
            ratioList.clear()
            ratioAdapter.notifyDataSetChanged()
            binding.quickCanvas.isSelected = false
            binding.stickerView.setTouchEventsEnabled(true)
            setupLabelVisibility()
        }
    }

    /**
     * Seeks the audio player to the position that matches the renderer, looping over the track.
     */
    fun syncAudioToRenderer() {
        val audioModel = editorState.getAudioModel() ?: return
        var seekPosition = slideshowRenderer?.let { renderer ->
            val current = renderer.getElapsedTime()
            Log.d("www", "syncAudioPlayerWithRenderer current slide ms $current")
            // Elapsed time wraps over the trimmed length. 35000 ms on a 28000 ms track gives 7000.
            // coerceAtLeast(1) keeps the divisor above zero.
            current.mod(audioModel.trimmedDuration.coerceAtLeast(1L))
        } ?: 0L
        // Speed scales the position before it wraps again. 7000 at speed 1.5 gives 10500, which
        // stays 10500.
        seekPosition = (seekPosition * editorState.getAudioSpeed()).roundToLong()
            .mod(audioModel.trimmedDuration.coerceAtLeast(1L))
        // The seek is posted, and skipped if the view is gone by then.
        mainHandler.post {
            if (isViewAttached()) player.seekTo(seekPosition)
        }
    }

    /**
     * Opens the delete dialog for [sticker].
     */
    fun deleteSticker(sticker: StickerItem) {
        pausePreview()
        val model = editorState.getStickers().firstOrNull { it.getStickerItem() == sticker }
        // A sticker with no model in editorState is ignored. The dialog's confirm removes the
        // sticker from the overlay, and an exception while showing is ignored.
        if (model != null) {
            try {
                activity?.supportFragmentManager?.let { manager ->
                    StickerDeleteDialog.newInstance(model, {
                        model.getStickerItem()?.let { binding.stickerView.removeSticker(it) }
                    }).show(manager, StickerDeleteDialog::class.java.simpleName)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun updatePendingIndex(index: Int) {
        pendingIndex.set(index)
    }

    fun addImageSticker(path: String) {
        // Returns with nothing added if the fragment is detached or the bitmap fails to load.
        val context = context ?: return
        val bitmap = BitmapLoader.load(context, path) ?: return
        val sticker = ImageSticker(context)
        sticker.setImageBitmap(bitmap)
        // New image stickers take a third of the canvas width
        val scale = binding.stickerView.width / 3.0f / bitmap.width
        // A 900 px view and a 600 px bitmap give 900 / 3 / 600 = 0.5, so the sticker is drawn 300
        // px wide.
        binding.stickerView.addImageSticker(sticker, scale)
        // The model covers the whole video, from fraction 0 to 1. setFractions receives the stored
        // total duration.
        val model = StickerModel(sticker, 0f, 1f, 0L, 1L, editorState.getPlaybackPosition(), "", 0, 0, 0, 0, 1f)
        model.setFractions(0f, 1f, editorState.getPlaybackPosition())
        editorState.addSticker(model)
    }

    fun hideLoading() {
        activity?.runOnUiThread { binding.loadingView.visibility = View.GONE }
    }

    /**
     * Seeks the renderer to the slide at [index] and runs [onDone] when the seek completes.
     */
    fun seekToSlide(index: Int, animate: Boolean = true, resume: Boolean = true, onDone: (() -> Unit)? = null) {
        pausePreview()
        showLoading()
        slideshowRenderer?.seekToSlide(index, animate) {
            hideLoading()
            syncAudioToRenderer()
            onDone?.invoke()
            if (resume) binding.slideSurface.queueEvent { resumePreview() }
        }
    }

    /**
     * Refreshes the ratio tab when the ratio was picked from the quick list,
     * otherwise updates the quick ratio button label.
     */
    fun syncCanvasRatio(fromQuickList: Boolean) {
        // true comes from onRatioSelected, which refreshes the ratio tab, the first tab of type 3.
        // false relabels the quick button. A null adapter skips the refresh.
        if (fromQuickList) {
            val adapter = pagerAdapter ?: return
            val index = EditorTabs.getTabs().indexOfFirst { it.type == 3 }
            adapter.findChildFragment(this, index, CanvasRatioFragment::class.java)?.refreshSelection()
        } else {
            binding.quickCanvas.text = editorState.getCanvasRatio().label
        }
    }

    fun setBackground(data: BackgroundData) {
        slideshowRenderer?.setBackgroundAndRender(data)
    }

    fun notifySlidesUpdated() {
        if (isAdded) {
            binding.viewPager.post {
                if (!isViewAttached()) return@post
                val adapter = pagerAdapter ?: return@post
                val index = EditorTabs.getTabs().indexOfFirst { it.type == 0 }
                adapter.findChildFragment(this, index, XTabAdjustFragment::class.java)?.reloadEffects()
            }
        }
    }

    fun setRendererBlurRadius(radius: Float) {
        slideshowRenderer?.applyBlurRadius(radius)
    }

    /**
     * Returns true if the sticker time editor is open.
     */
    fun isEditingTime(): Boolean {
        return hasFragmentOf(childFragmentManager, VideoTrimFragment::class.java)
    }

    fun clearAudioTrack() {
        // Takes the null-audio path of setAudioTrack, which clears the music in editorState and in
        // the music tab.
        setAudioTrack(null, 0L, 0L)
    }

    fun applyPlaybackSpeed() {
        mainHandler.post {
            if (isViewAttached()) player.setPlaybackSpeed(editorState.getAudioSpeed())
        }
    }

    fun refreshChildPanels() {
        if (isAdded) {
            // Only child fragments that implement RefreshableFragment and are still added are
            // refreshed.
            childFragmentManager.fragments.filterIsInstance<RefreshableFragment>().forEach {
                if (it.isAdded) it.refresh()
            }
        }
    }

    /**
     * Runs from the repeating task started in onStart, or once from onViewCreated when the
     * interval is 0. Repeating stops once the user is premium.
     */
    override fun onTick() {
        if (isAdded) {
            Log.i("zzzz", "reloadShimmerNativeAds: " + System.currentTimeMillis())
            onViewsReady()
            if (MyApplication.isPremiumState()) {
                stopRepeatingTask()
            }
        }
    }

    fun resumePreview() {
        // The sticker selection is dropped unless an editor is open. The renderer resumes right
        // away, and the player's play call is posted.
        activity?.runOnUiThread {
            val rootView = view ?: return@runOnUiThread
            if (!rootView.isAttachedToWindow) return@runOnUiThread
            if (!isEditingTime() && !isEditingText()) {
                binding.stickerView.setSelectedSticker(null)
            }
        }
        slideshowRenderer?.let {
            it.resumeAfterComplete()
            mainHandler.post {
                if (isViewAttached()) player.play()
            }
            updatePlayIcon()
        }
    }

    fun hasRefreshablePanel(): Boolean {
        return childFragmentManager.fragments.any { it is RefreshableFragment }
    }

    fun notifyStickerStyleChanged(sticker: StickerItem) {
        // Reuses the sticker's own listener with STYLE, so a style change takes the same tab sync
        // path as a user edit. With no listener set, nothing happens.
        sticker.onStickerChangeListener?.onStickerChanged(
            sticker,
            StickerItem.StickerChangeListener.StickerChangeType.STYLE
        )
    }

    fun applyFilter(filter: FilterType) {
        slideshowRenderer?.setFilter(FilterFactory.createFilterForType(context, filter))
    }

    /**
     * Runs [callback] once the control container's back stack changes after it is cleared.
     */
    fun addBackStackCallback(callback: () -> Unit) {
        if (isAdded) {
            // Any earlier callback listener is removed first. The new one runs its callback on the
            // first back stack change, which the pop on the next lines causes.
            backStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
            backStackListener = CallbackFragmentListener(callback)
            childFragmentManager.addOnBackStackChangedListener(backStackListener!!)
            popChildFragment(R.id.frameLayoutControl)
        }
    }

    /**
     * Applies the time range chosen in the sticker time editor when it closes.
     */
    fun bindStickerTimeCallback() {
        // Does nothing when no time editor is open. A null model is skipped.
        val control = findFragment(childFragmentManager, VideoTrimFragment::class.java) as? VideoTrimFragment
        control?.confirmWith { model, start, end ->
            model?.setFractions(start, end, editorState.getPlaybackPosition())
            model?.getStickerItem()?.let { refreshStickerPreview(it) }
        }
    }

    fun togglePlayback() {
        val renderer = slideshowRenderer ?: return
        // Pauses or resumes the renderer directly. The matching player call is posted, and the
        // icon is updated at the end.
        if (renderer.isPlaying()) {
            renderer.pause()
            mainHandler.post {
                if (isViewAttached()) player.pause()
            }
        } else {
            activity?.runOnUiThread {
                if (isViewAttached() && !isEditingTime() && !isEditingText()) {
                    binding.stickerView.setSelectedSticker(null)
                }
            }
            renderer.resumeAfterComplete()
            mainHandler.post {
                if (isViewAttached()) player.play()
            }
        }
        updatePlayIcon()
    }

    fun reloadSlideTab() {
        val index = EditorTabs.getTabs().indexOfFirst { it.type == 0 }
        pagerAdapter?.findChildFragment(this, index, XTabAdjustFragment::class.java)?.reloadEffects()
    }

    /**
     * Rebuilds the preview starting at slide [index] and refreshes the total duration.
     */
    fun reloadFromSlide(index: Int) {
        showLoading()
        // On completion: the loading view hides, an audio resync is posted, the total duration is
        // stored and shown, and playback resumes through the surface queue.
        slideshowRenderer?.restartAtSlide(index) {
            hideLoading()
            mainHandler.post {
                if (isViewAttached()) syncAudioToRenderer()
            }
            slideshowRenderer?.let { renderer ->
                val duration = renderer.getTotalDuration()
                editorState.setPlaybackPosition(duration)
                activity?.runOnUiThread {
                    binding.totalDuration.text = TimeFormat.formatDuration(duration)
                    updatePlayIcon()
                }
            }
            binding.slideSurface.queueEvent { resumePreview() }
        }
    }

    override fun hideKeyboard() {
        // While loading, back does nothing.
        if (binding.loadingView.isVisible) return
        // In the editor mode, the order matters. A time editor in normal mode confirms, a text
        // editor closes its keyboard, any other SlideshowFragmentBase child is popped, and with
        // none of these the exit dialog opens.
        if (binding.layoutBottom.isVisible) {
            val fragment = childFragmentManager.findFragmentById(R.id.frameLayoutControl)
            if (fragment is VideoTrimFragment && fragment.isAdded && fragment.isNormalMode()) {
                fragment.confirm()
                return
            }
            if (fragment is TextStickerEditorFragment && fragment.isAdded) {
                fragment.hideKeyboard()
                return
            }
            if (fragment is SlideshowFragmentBase<*>) {
                childFragmentManager.popBackStack()
                return
            }
            pausePreview()
            ExitDialog.newInstance { onExitConfirmed() }
                .show(childFragmentManager, ExitDialog::class.java.simpleName)
            return
        }
        // In the full preview, back returns to the editor.
        toggleBottomPanel()
    }

    fun applyCanvasRatio(canvasRatio: XCanvasRatio) {
        // A ratio of 9 by 16 gives "9:16" as the ConstraintLayout dimension ratio.
        binding.slideSurface.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = "${canvasRatio.ratioWidth}:${canvasRatio.ratioHeight}"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The renderer and the player are released when the fragment is destroyed, not when its
        // view is.
        slideshowRenderer?.release()
        player.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        runCatching {
            // Drops posted player calls so that none run against a destroyed view.
            mainHandler.removeCallbacksAndMessages(null)
        }
    }

    override fun onPause() {
        super.onPause()
        pausePreview()
    }

    override fun onStart() {
        super.onStart()
        val interval = RemoteConfig.INSTANCE.xslideIntervalReloadNativeMs
        // The repeating task runs only for a positive interval. onStop stops it.
        if (interval > 0L) {
            startRepeatingTask(interval)
        }
    }

    override fun onStop() {
        super.onStop()
        stopRepeatingTask()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The renderer is built first. It applies the canvas ratio and registers itself with
        // editorState before the panels are set up.
        initRenderer()
        bindStickerCallbacks()
        setupPagers()
        setupSlider()
        setupRecyclers()
        setupPremiumButtons()
        updateResolutionLabel(editorState.getSelectedIndex())
        binding.buttonResolution.setOnClickListener { showOptionsDialog() }
        binding.buttonBack.setOnClickListener { onBackButtonClick() }
        binding.buttonExport.setOnClickListener { exportOrPremium() }
        // With an interval of 0, onTick runs once here instead of repeating.
        if (RemoteConfig.INSTANCE.xslideIntervalReloadNativeMs == 0L) {
            onTick()
        }
    }

    fun refreshSlideTab() {
        val index = EditorTabs.getTabs().indexOfFirst { it.type == 0 }
        pagerAdapter?.findChildFragment(this, index, XTabAdjustFragment::class.java)?.reloadEffects()
    }

    override fun onBackStackChanged() {
        if (isAdded) {
            // Unregisters this fragment from the child manager on the first change it sees.
            childFragmentManager.removeOnBackStackChangedListener(this)
        }
    }

    fun refreshTotalDuration() {
        if (isAdded) {
            slideshowRenderer?.let {
                val duration = it.getTotalDuration()
                // The total duration is stored and shown, but the play icon is not touched.
                editorState.setPlaybackPosition(duration)
                activity?.runOnUiThread {
                    binding.totalDuration.text = TimeFormat.formatDuration(duration)
                }
            }
        }
    }

    fun refreshStickerPreview(sticker: StickerItem) {
        findStickerPage(sticker)?.refreshTransformPreview(sticker)
    }

    fun openMusicPicker() {
        pausePreview()
        // Without audio permission, the request's result decides: a grant opens the picker, and a
        // refusal shows the settings dialog.
        if (!hasAudioPermission()) {
            checkAudioPermission(false) { granted ->
                if (granted) {
                    openMusicPickerScreen()
                } else {
                    showSettingDialog(true)
                }
            }
        } else {
            openMusicPickerScreen()
        }
    }

    fun selectSticker(item: StickerItem?) {
        // Unlocks drawing so that a sticker hidden by updateStickers shows while it is selected.
        item?.setLockDrawing(false)
        binding.stickerView.setSelectedSticker(item)
    }

    override fun getScreenName(): String {
        return "xslide_preview_editor"
    }

    fun pausePreview() {
        // Does nothing before the renderer exists. The player pause is posted.
        slideshowRenderer?.let {
            it.pause()
            mainHandler.post {
                if (isViewAttached()) player.pause()
            }
            Log.i("www", "pausePreview: www ")
            updatePlayIcon()
        }
    }

    override fun refreshData() {
        super.refreshData()
        // After an upgrade, the crown hides and the VIP label is recomputed.
        if (MyApplication.isPremiumState()) {
            binding.iconCrown.visibility = View.GONE
            setupLabelVisibility()
        }
    }

    fun addTextSticker(text: String) {
        val context = context ?: return
        val sticker = TextSticker.create(context, text)
        binding.stickerView.addSticker(sticker)
        // Like image stickers, a text sticker starts visible across the whole video.
        val model = StickerModel(sticker, 0f, 1f, 0L, 1L, editorState.getPlaybackPosition(), "", 0, 0, 0, 0, 1f)
        model.setFractions(0f, 1f, editorState.getPlaybackPosition())
        editorState.addSticker(model)
    }

    /**
     * One-shot: it unregisters itself on the first back stack change and then runs callback, but
     * only while the fragment is added.
     */
    inner class CallbackFragmentListener(val callback: () -> Unit) : FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            if (isAdded) {
                childFragmentManager.removeOnBackStackChangedListener(this)
                callback()
            }
        }
    }
}
