/*
 * Shows a dialog that previews a sticker and lets the user delete it or cancel. newInstance stores
 * the sticker and two optional callbacks in fields, and bindListeners later reads them. It picks
 * the preview view by sticker type, renders the preview in a coroutine tied to the view lifecycle,
 * and wires both buttons. Each button dismisses the dialog before running its callback.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.evtavel.core.pframe.sticker.ImageSticker
import com.evtavel.core.pframe.sticker.TextSticker
import kotlinx.coroutines.launch

class StickerDeleteDialog: BaseBindingFragment<DialogStickerDeleteBinding>() {
    private var sticker: StickerModel? = null
    private var onDelete: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    companion object {
        fun newInstance(
            sticker: StickerModel,
            onDelete: (() -> Unit)? = null,
            onCancel: (() -> Unit)? = null,
        ) = StickerDeleteDialog().apply {

            this.sticker = sticker
            this.onDelete = onDelete
            this.onCancel = onCancel
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogStickerDeleteBinding {
        return DialogStickerDeleteBinding.inflate(inflater, container, false)
    }


    override fun bindListeners() {
        // Copied into a local so the null check smart-casts; a null sticker skips the preview but
        // still wires the buttons.
        val sticker = sticker
        if (sticker != null) {
            val stickerItem = sticker.stickerItem
            // Only ImageSticker and TextSticker get a preview; any other type leaves both views'
            // visibility as the layout set it.
            if (stickerItem is ImageSticker) {
                binding.imageView.visibility = View.VISIBLE
                binding.textView.visibility = View.INVISIBLE
                // This scope is cancelled when the view is destroyed, so a late render never
                // touches a dead binding; a null bitmap leaves the view blank.
                viewLifecycleOwner.lifecycleScope.launch {
                    val bitmap = sticker.renderBitmap(200, false)
                    if(bitmap != null)
                        binding.imageView.setImageBitmap(bitmap)
                }
            } else if (stickerItem is TextSticker) {
                binding.imageView.visibility = View.INVISIBLE
                binding.textView.visibility = View.VISIBLE
                viewLifecycleOwner.lifecycleScope.launch {
                    val bitmap = sticker.renderBitmap(200, false)
                    if(bitmap != null)
                        binding.textView.setImageBitmap(bitmap)
                }
            }
        }
        binding.btnDelete.setOnClickListener { handleConfirm(it) }
        binding.btnCancel.setOnClickListener { handleCancel(it) }
    }

    private fun handleConfirm(view: View) {
        // This does not throw if the host's state is already saved; the callback runs only when it
        // is not null.
        dismissAllowingStateLoss()
        onDelete?.invoke()
    }

    private fun handleCancel(view: View) {
        dismissAllowingStateLoss()
        onCancel?.invoke()
    }

}
