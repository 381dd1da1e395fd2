/*
 * Shows a confirm/cancel prompt that loads a banner ad for non-premium users and reports
 * confirmation to a callback supplied through create.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dallavan.core.AdBannerLoader
import com.dallavan.musicvideomaker.MyApplication

class PromptDialogFragment : BaseBindingFragment<PromptDialogBinding>() {

    /**
     * Invoked only with true, from the confirm button; cancelling dismisses without calling it.
     */
    private var callback: ((Boolean) -> Unit)? = null

    override fun inflateBinding(inflater: LayoutInflater,
                                container: ViewGroup?): PromptDialogBinding =
        PromptDialogBinding.inflate(inflater, container, false
    )

    override fun bindListeners() {
        if (!MyApplication.isPremium()) {
            // Skipped when the fragment has no activity attached.
            activity?.let { AdBannerLoader.load(AdLoader2.getAd(it), binding.adContainer, false) }
        }
        binding.confirmButton.setOnClickListener {
            callback?.invoke(true)
            dismiss()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
    }

    companion object {
        @JvmStatic
        fun create(callback: ((Boolean) -> Unit)?): PromptDialogFragment {
            return PromptDialogFragment().apply { this.callback = callback }
        }
    }
}
