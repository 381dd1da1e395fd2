package com.dallavan.musicvideomaker.template.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.media.music.videomaker.slideshow.R

/**
 * Tells a user without premium that this template is premium: premium ("iap") or one rewarded
 * video ("reward") unlocks its export. The choice goes back as the fragment result of the request
 * key under "action"; closing the dialog answers "cancel".
 */
class TemplatePremiumDialog : DialogFragment() {
    private var answered = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.join_vip)
            .setMessage(R.string.msg_video_limited)
            .setPositiveButton(R.string.join_vip) { _, _ -> answer("iap") }
            .setNeutralButton(R.string.watch_video) { _, _ -> answer("reward") }
            .setNegativeButton(R.string.cancel) { _, _ -> answer("cancel") }
            .create()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        answer("cancel")
    }

    private fun answer(action: String) {
        if (answered) return
        answered = true
        parentFragmentManager.setFragmentResult(requireArguments().getString(KEY_REQUEST)!!, bundleOf("action" to action))
    }

    companion object {
        private const val KEY_REQUEST = "request_key"

        fun newInstance(requestKey: String) = TemplatePremiumDialog().apply { arguments = bundleOf(KEY_REQUEST to requestKey) }
    }
}
