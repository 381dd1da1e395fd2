/*
 * Shows StickerModel items in a RecyclerView, with a preview thumbnail, a start-end time range and
 * a selection indicator for each. Holders look up their item by bindingAdapterPosition whenever
 * they refresh. Because of that, payload strings can redraw only the preview or only the time
 * text. Previews come from Glide for image stickers that have an asset path, and from a
 * coroutine-rendered bitmap otherwise. Clicks pass the whole list and the clicked position to
 * selectionListener.
 */
package app.core

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evtavel.core.pframe.sticker.ImageSticker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StickerAdapter(
    val fragment: Fragment,
    val items: ArrayList<StickerModel>,
    val selectionListener: (list: ArrayList<StickerModel>, position: Int) -> Unit
) : BaseRecyclerAdapter<StickerAdapter.ViewHolder>() {

    companion object {
        const val TRANSFORM_PREVIEW_PAYLOAD = "UPDATE_TRANSFORM_PREVIEW"
        const val TIME_PREVIEW_PAYLOAD = "UPDATE_TIME_PREVIEW"
    }

    inner class ViewHolder(val binding: ItemStickerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Keeps the running render coroutine so that a rebind can cancel it before it writes an
         * old sticker's bitmap into a reused view.
         */
        private var previewJob: Job? = null

        fun updateTimeText() {
            items.getOrNull(bindingAdapterPosition)?.run {
                // Shows both bounds through TimeFormat.formatAuto, joined as "start - end".
                binding.timeText.text = "${TimeFormat.formatAuto(longStartTime)} - ${TimeFormat.formatAuto(longEndTime)}"
            }
        }

        fun updatePreview() {
            items.getOrNull(bindingAdapterPosition)?.let { sticker ->
                if (binding.previewImage.tag != sticker.sticker) {
                    binding.previewImage.setImageDrawable(null)
                    binding.previewImage.tag = sticker.sticker
                }
                // An ImageSticker with an empty or null assetPath falls through to bitmap
                // rendering.
                if (sticker.sticker is ImageSticker && !TextUtils.isEmpty(sticker.assetPath)) {
                    Glide.with(binding.previewImage)
                        .load(sticker.assetPath)
                        .override(200, 200)
                        .into(binding.previewImage)
                } else {
                    // Runs in the fragment view's lifecycle scope, so the render stops when that
                    // view is destroyed.
                    previewJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                        // A null bitmap leaves the current drawable unchanged.
                        sticker.renderBitmap(200, false)?.run {
                            binding.previewImage.setImageBitmap(this)
                        }
                    }
                }
            }
        }

        fun bindItem() {
            previewJob?.cancel()
            // getOrNull yields null for NO_POSITION (-1) or a stale index past the end, so nothing
            // is bound.
            items.getOrNull(bindingAdapterPosition) ?: return
            // The position is read when the click happens, not when the item is bound.
            itemView.setOnClickListener { onItemClick(this) }
            updatePreview()
            updateTimeText()
            updateSelection()
        }

        fun updateSelection() {
            binding.selectionIndicator.visibility =
                if (selectedIndex == bindingAdapterPosition) View.VISIBLE else View.GONE
        }
    }

    private fun onItemClick(holder: ViewHolder) {
        selectionListener.invoke(items, holder.bindingAdapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemStickerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem()
    }

    /**
     * Payloads are matched by equality with the two constants, and any other value is ignored.
     */
    override fun onPayloadUpdate(holder: ViewHolder, payloads: Any?) {
        when (payloads) {
            TRANSFORM_PREVIEW_PAYLOAD -> holder.updatePreview()
            TIME_PREVIEW_PAYLOAD -> holder.updateTimeText()
        }
    }

    /**
     * A reattached view may not be rebound, so the selection indicator is refreshed to match
     * selectedIndex.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        holder.updateSelection()
    }

    override fun getItemCount() = items.size
}
