/*
 * Drives the adjust tab of a slideshow editor: a horizontal list of TransitionEffect items copied
 * from the shared view model, plus buttons to open duration settings, edit, replace, delete or add
 * photos, and randomize all transitions. Changes are written to the view model first, then the
 * local effects list and the adapter are refreshed. Selection is held in two places, the view
 * model's current effect and the adapter's selectedPosition, and the click callbacks keep them in
 * step. Every picker and dialog path pauses the preview first, and the edit, replace, delete and
 * randomize paths stop early when AdGate reports a block.
 */
package app.core

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallavan.musicvideomaker.edit.photo.make.EditPhotoMVActivity
import com.alroren.xslide.core.dwrenderer.slideshow.model.TransitionEffect
import com.media.music.videomaker.slideshow.R
import java.io.File
import java.util.Locale

class XTabAdjustFragment : SlideshowFragmentBase<AdjustTabBinding>() {
    /**
     * The same list object is handed to the adapter in createAdapter, and reloadEffects clears and
     * refills it in place, so the adapter and this fragment work on one list.
     */
    private val effects = arrayListOf<TransitionEffect>()
    /**
     * Lazy because createAdapter calls requireContext(). The first access happens inside
     * onViewCreated (in reloadEffects or at the adapter assignment), when a context is attached.
     */
    private val adapter by lazy { createAdapter() }
    private var randomAllDialog: RandomAllConfirmDialog? = null
    private var deleteDialog: DeleteConfirmDialog? = null

    /**
     * Registered in a property initializer so it exists before the fragment is started, as the
     * Activity Result API requires. Edited-photo results arrive in onEditResult.
     */
    private val editLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onEditResult(it) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AdjustTabBinding =
        AdjustTabBinding.inflate(inflater, container, false)

    override fun getScreenName() = "xslide_control_tab_adjust"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills effects and syncs the current selection before the adapter is attached below.
        reloadEffects()

        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        binding.settingsButton.setOnClickListener(::onSettingsClick)
        binding.editButton.setOnClickListener(::onEditClick)
        binding.deleteButton.setOnClickListener(::onDeleteClick)
        binding.replaceButton.setOnClickListener(::onReplaceClick)
        binding.addImagesButton.setOnClickListener(::onAddImagesClick)
        binding.randomAllButton.setOnClickListener(::onRandomAllClick)
    }

    /** Рандом для всех медиа */
    private fun onRandomAllClick(@Suppress("UNUSED_PARAMETER") v: View) {
        showRandomAllDialog()

        Analytics.logEvent(
            "xslide_click_random_all_adjust"
        )
    }

    // ── Callbacks из EffectAdapter ────────────────────────────────────────────

    /**
     * Клик по переходу → выбираем эффект и открываем control-фрагмент
     * (если есть оверлейные фрагменты — после их закрытия).
     */
    fun onSelectTransition(dataList: ArrayList<TransitionEffect>, position: Int) {
        // An out-of-range position is ignored through getOrNull, so neither the view model nor the
        // list changes.
        dataList.getOrNull(position)?.let { effect ->
            sharedViewModel?.setCurrentEffect(effect)
            adapter.updateItem(position, "com.base.adapter.update.view.selected")

            // When an overlay panel is open, adding AdFragment is deferred until the back-stack
            // callback fires. The isAdded check guards against this fragment having been detached
            // by then.
            if (slideshowFragment?.hasRefreshablePanel() == true) {
                slideshowFragment?.addBackStackCallback {
                    if (isAdded) {
                        slideshowFragment
                            ?.addControlFragment(AdFragment(), true, false)
                    }
                }
            } else {
                slideshowFragment?.addControlFragment(AdFragment(), true, false)
            }
        }
    }

    /**
     * Клик по фото-карточке → выбираем эффект и уведомляем дочерние фрагменты.
     */
    fun onSelectImage(dataList: ArrayList<TransitionEffect>, position: Int) {
        dataList.getOrNull(position)?.let { effect ->
            sharedViewModel?.setCurrentEffect(effect)
            adapter.updateItem(position, "com.base.adapter.update.view.selected")

            slideshowFragment?.refreshChildPanels()
        }
    }

    /** Обновить длительность перехода у текущего эффекта */
    fun refreshTransitionDuration() {
        if (isAdded) {
            val effect = sharedViewModel?.currentEffect ?: return
            val position = effects.indexOf(effect)
            // The payload lets the adapter rebind only the duration text of the row. The position
            // comes from indexOf, which matches by equals.
            adapter.notifyItemChanged(position, "PAYLOAD_UPDATE_TRANSITION_DURATION_MS")
        }
    }

    /** Обновить длительность переходов у всех эффектов */
    fun refreshAllTransitionDurations() {
        if (isAdded) {
            // Covers every row from 0 to itemCount with the same payload instead of a full rebind.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, "PAYLOAD_UPDATE_TRANSITION_DURATION_MS")
        }
    }

    /** Обновить длительность фото у текущего эффекта */
    fun refreshPhotoDuration() {
        if (isAdded) {
            val effect = sharedViewModel?.currentEffect ?: return
            val position = effects.indexOf(effect)
            adapter.notifyItemChanged(position, "PAYLOAD_UPDATE_PHOTO_DURATION_MS")
        }
    }

    /** Обновить длительность фото у всех эффектов */
    fun refreshPhotoDurations() {
        if (isAdded) {
            adapter.notifyItemRangeChanged(0, adapter.itemCount, "PAYLOAD_UPDATE_PHOTO_DURATION_MS")
        }
    }

    /**
     * Перезагружаем список effects из ViewModel.
     * Если текущий эффект не выбран — выбираем первый.
     */
    fun reloadEffects() {
        effects.clear()
        sharedViewModel?.getEffects()?.let { effects.addAll(it) }

        // Falls back to the first effect when nothing is current or the current index is -1. For
        // example, 4 effects and no current effect makes effects[0] current.
        if (effects.isNotEmpty() && (sharedViewModel?.currentEffect == null || sharedViewModel?.currentEffectIndex == -1)) {
            sharedViewModel?.setCurrentEffect(effects.first())
        }

        // Marks the current effect's row as selected before the full rebind below.
        sharedViewModel?.currentEffect?.let { effect ->
            adapter.updateItem(effects.indexOf(effect), "com.base.adapter.update.view.selected")
        }
        adapter.notifyDataSetChanged()
        // Child panels are refreshed last so they see the updated current effect.
        slideshowFragment?.refreshChildPanels()
    }

    // ── Button handlers ───────────────────────────────────────────────────────

    private fun onSettingsClick(@Suppress("UNUSED_PARAMETER") v: View) {
        slideshowFragment?.addControlFragment(SlideDurationFragment(), true, false)
    }

    private fun onEditClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // Acts only when selectedPosition is a valid index into effects.
        if (effects.getOrNull(adapter.selectedPosition) != null) {
            openEditPhoto()
        } else {
            ToastUtils.showToast(context, R.string.you_must_select_image_to_take_this_action)
        }
    }

    private fun openEditPhoto() {
        slideshowFragment?.pausePreview()
        // The preview is paused even when the ad gate blocks the action.
        if (AdGate.isBlocked()) return
        if (sharedViewModel == null) return

        val pos = adapter.selectedPosition
        val mediaItem = MediaItem().apply {
            // An empty path is used when the selected slot has no effect or image.
            path = effects.getOrNull(pos)?.imagePath?.path ?: ""
        }

        try {
            // On API 34 and above an unreadable file shows a toast and the editor is not launched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val file = File(mediaItem.path)
                if (!file.canRead()) {
                    Toast.makeText(context, R.string.msg_image_error, Toast.LENGTH_SHORT).show()
                    return
                }
            }

            val intent = Intent(requireContext(), EditPhotoMVActivity::class.java)
            // The editor receives the photo type and path through these extras. onEditResult later
            // reads the returned path under a different key.
            intent.putExtra("com.photovideo.edit.PHOTO_TYPE", 2)
            intent.putExtra("com.photovideo.edit.KEY_PHOTO_PATH", mediaItem.path)
            editLauncher.launch(intent)

            // Runs the pending fragment transactions right away, unless the fragment is paused.
            if (!paused) activity?.supportFragmentManager?.executePendingTransactions()
        } catch (ex: Exception) {
            // Any failure is only printed, and the user gets no message.
            ex.printStackTrace()
        }
    }

    private fun onReplaceClick(@Suppress("UNUSED_PARAMETER") v: View) {
        if (effects.getOrNull(adapter.selectedPosition) != null) {
            openReplaceImagePicker()
        } else {
            ToastUtils.showToast(context, R.string.you_must_select_image_to_take_this_action)
        }
    }

    private fun openReplaceImagePicker() {
        slideshowFragment?.pausePreview()
        if (AdGate.isBlocked()) return
        if (sharedViewModel == null) return

        val currentPos = adapter.selectedPosition
        // Opens a single-item picker on page 2. currentPos is captured now, so the callback
        // targets the slot that was selected when the picker opened.
        val fragment = MediaPickerLauncher.create(
            selectedPosition = currentPos,
            initialPage = 2,
            maxSelection = 1,
            callback = object : MediaPickerLauncher.MediaPickerCallback {
                override fun onMediaPicked(selectedMedia: ArrayList<MediaItem>, displayMode: Int) {
                    popFragment(R.id.main_layout)
                    // The bounds are rechecked against the current size, because the list may have
                    // changed while the picker was open.
                    if (selectedMedia.isNotEmpty() && currentPos in 0 until effects.size) {
                        sharedViewModel?.setEffectImage(currentPos, selectedMedia.first())
                        adapter.refreshItem(currentPos)
                        slideshowFragment?.seekToSlide(currentPos)
                        slideshowFragment?.reloadSlideTab()
                    }
                }

                override fun onPickCancelled() {
                    popFragment(R.id.main_layout)
                }
            }
        )
        replaceFragmentIfAdded(fragment, R.id.main_layout, 1)
        if (!paused) activity?.supportFragmentManager?.executePendingTransactions()
    }

    private fun filterMedia(list: ArrayList<MediaItem>) = buildTransitionEffects(list)

    /**
     * Uses the adapter's selection at result time, not the position that was selected at launch.
     */
    private fun onEditResult(result: ActivityResult) {
        Log.i("z111", "result = $result ${result.resultCode}")
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            val pos = adapter.selectedPosition
            // The extra may be missing, in which case the MediaItem gets a null path.
            val path = result.data?.getStringExtra("key_photo_path")
            val mediaItem = MediaItem().apply { this.path = path }
            if (pos in 0 until effects.size) {
                sharedViewModel?.setEffectImage(pos, mediaItem)
                adapter.notifyDataSetChanged()
                slideshowFragment?.seekToSlide(pos)
                slideshowFragment?.reloadSlideTab()
            }
        }
    }

    private fun onDeleteClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // At least 3 images must remain. For example, 4 effects allow a delete that leaves 3,
        // while 3 effects show the toast.
        if (effects.size <= 3) {
            ToastUtils.showToast(context, R.string.cant_delete_at_least_3_images_require)
            return
        }
        if (effects.getOrNull(adapter.selectedPosition) != null) {
            showDeleteDialog()
        } else {
            ToastUtils.showToast(context, R.string.you_must_select_image_to_take_this_action)
        }
    }

    private fun showDeleteDialog() {
        slideshowFragment?.pausePreview()
        if (AdGate.isBlocked()) return
        // Prevents stacking a second dialog while one is still attached.
        if (deleteDialog?.isAdded == true) return
        deleteDialog = DeleteConfirmDialog.newInstance { onDeleteConfirmed() }
        deleteDialog?.show(childFragmentManager, DeleteConfirmDialog::class.java.simpleName)
    }

    private fun onDeleteConfirmed() {
        deleteSelectedEffect()
    }

    fun showRandomAllDialog() {
        slideshowFragment?.pausePreview()
        if (AdGate.isBlocked()) return
        if (randomAllDialog?.isAdded == true) return
        randomAllDialog = RandomAllConfirmDialog.newInstance { onRandomAllConfirmed() }
        randomAllDialog?.show(childFragmentManager, RandomAllConfirmDialog::class.java.simpleName)
    }

    private fun onRandomAllConfirmed() {
        refreshAllDurations()

        Analytics.logEvent(
            "xslide_click_random_all_adjust_ok"
        )
    }

    /**
     * Применяет переходы ко всем эффектам, обновляет превью и все элементы списка,
     * затем переходит к первому слайду.
     */
    fun refreshAllDurations() {
        // The view model rewrites the transitions, the total duration is recomputed, every row is
        // rebound with PAYLOAD_UPDATE_ALL_DURATION, and the preview returns to slide 0.
        sharedViewModel?.applyDefaultTransitions()
        slideshowFragment?.let {
            it.refreshTotalDuration()
        }
        adapter.notifyItemRangeChanged(0, adapter.itemCount, "PAYLOAD_UPDATE_ALL_DURATION")
        slideshowFragment?.seekToSlide(0)
    }

    private fun deleteSelectedEffect() {
        val position = adapter.selectedPosition
        // The local list drops the effect by object and the view model drops it by index. Both use
        // the same position, so they stay aligned only when the two lists were in step beforehand.
        effects.getOrNull(position)
            ?.let { effects.remove(it) }
        sharedViewModel?.removeEffect(position)
        // The adapter receives the old index. Whatever selectedPosition it settles on is read back
        // and used for the selection and the seek below.
        adapter.select(position)
        val newPosition = adapter.selectedPosition
        onSelectImage(effects, adapter.selectedPosition)
        slideshowFragment?.seekToSlide(newPosition)
        slideshowFragment?.refreshTotalDuration()
    }

    private fun onAddImagesClick(@Suppress("UNUSED_PARAMETER") v: View) {
        openImagePicker()
    }

    /**
     * Открыть MediaPicker для добавления изображений.
     * - maxSelection = оставшийся лимит
     * - если лимит уже достигнут → тост, пикер не открывается
     */
    private fun openImagePicker() {
        slideshowFragment?.pausePreview()
        val currentPos = adapter.selectedPosition
        // The remaining count becomes maxSelection. For example, 5 effects give 2147483642, and
        // the toast appears only when size equals Int.MAX_VALUE.
        val remaining = Int.MAX_VALUE - effects.size
        if (remaining == 0) {
            ToastUtils.showToastMessage(context, getString(R.string.you_have_reached_your_image_limit) +
                    String.format(Locale.US, " (%d %s)", Int.MAX_VALUE, getString(R.string.images)))
            return
        }

        val fragment = MediaPickerLauncher.create(
            selectedPosition = currentPos,
            initialPage   = 3,
            maxSelection  = remaining,
            callback = object : MediaPickerLauncher.MediaPickerCallback {
                override fun onMediaPicked(selectedMedia: ArrayList<MediaItem>, displayMode: Int) {
                    popFragment(R.id.main_layout)
                    val newSelectedMedia = selectedMedia.map { it as MediaItem }
                    val newArrList = newSelectedMedia.toCollection(arrayListOf())
                    // The picked items are turned into effects by buildTransitionEffects and
                    // passed to replaceEffects. The preview then seeks to the slot captured when
                    // the picker opened.
                    sharedViewModel?.replaceEffects(filterMedia(newArrList))
                    adapter.notifyDataSetChanged()
                    slideshowFragment?.seekToSlide(currentPos)
                    slideshowFragment?.reloadSlideTab()
                    slideshowFragment?.refreshTotalDuration()
                }

                override fun onPickCancelled() {
                    popFragment(R.id.main_layout)
                }
            }
        )
        replaceFragmentIfAdded(fragment, R.id.main_layout, 1)
        if (!paused) activity?.supportFragmentManager?.executePendingTransactions()
    }

    /**
     * The adapter calls onSelectImage for photo cards and onSelectTransition for transition
     * markers.
     */
    private fun createAdapter() =
        EffectAdapter(requireContext(), effects, sharedViewModel, ::onSelectImage, ::onSelectTransition)
}
