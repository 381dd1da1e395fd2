/*
 * Shows a confirm/cancel dialog, with a native banner ad for non-premium users, and reports
 * confirmation through a callback set by newInstance.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dallavan.core.AdBannerLoader
import com.dallavan.musicvideomaker.MyApplication

class ConfirmDialogFragment : ViewBindingDialogFragment<DialogConfirmBinding>() {
    /**
     * Set only by newInstance; when null, confirming just dismisses.
     */
    private var cbResult: ((Boolean) -> Unit)? = null

    public override fun setupViews() {
        if (!MyApplication.isPremium()) {
            // With no attached activity there is no ad cache to use, so the ad is skipped.
            activity?.let { activity ->
                AdBannerLoader.loadAd(
                    NativeAdCache.getInstance(activity), binding.adContainer, false
                )
            }
        }
        binding.btnConfirm.setOnClickListener { view -> onConfirmClick(view) }
        binding.btnCancel.setOnClickListener { view -> onCancelClick(view) }
    }

    private fun onConfirmClick(view: View?) {
        // The callback only ever receives true here; cancel dismisses without calling it.
        cbResult?.invoke(true)
        dismiss()
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    public override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogConfirmBinding {
        return DialogConfirmBinding.inflate(inflater, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(cb: ((Boolean) -> Unit)?): ConfirmDialogFragment {
            val f = ConfirmDialogFragment()
            f.cbResult = cb
            return f
        }
    }
}
