/*
 * Shows a single-choice list of the three resolution labels with a name field beneath, and hands
 * exactly one result to the parent fragment manager. The choice and the typed name are kept in
 * instance state, so a recreated dialog shows what the user had entered.
 */
package com.dallavan.musicvideomaker.template.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.media.music.videomaker.slideshow.R

/**
 * Lets the user pick the export quality (480p/720p/1080p as index 0..2) and the video's name.
 * The result comes back under the "template-quality" key: "quality" and "title" when confirmed,
 * an empty bundle when dismissed.
 */
class TemplateQualityDialog : DialogFragment() {
    private var answered = false
    /**
     * Index 1, 720p, when neither the saved state nor the arguments say otherwise.
     */
    private var selected = 1
    private var nameInput: EditText? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Saved state wins over the arguments, so a rotation keeps the user's pick.
        selected = savedInstanceState?.getInt(ARG_QUALITY) ?: args.getInt(ARG_QUALITY, 1)
        val nameInput = EditText(requireContext()).apply {
            setHint(R.string.template_quality_name_hint)
            setSingleLine()
            setText(savedInstanceState?.getString(ARG_TITLE) ?: args.getString(ARG_TITLE))
        }
        this.nameInput = nameInput
        val labels = listOf(R.string.resolution_480p, R.string.resolution_720p, R.string.resolution_1080p)
            .map { getString(it) }.toTypedArray()
        // Tapping a row updates selected; Save sends it with the trimmed name (blank input gives
        // an empty string), Cancel sends an empty bundle.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.template_quality_title)
            .setSingleChoiceItems(labels, selected) { _, which -> selected = which }
            .setView(nameInput)
            .setPositiveButton(R.string.save) { _, _ ->
                answer(bundleOf(ARG_QUALITY to selected, ARG_TITLE to nameInput.text?.toString()?.trim()))
            }
            .setNegativeButton(R.string.cancel) { _, _ -> answer(Bundle()) }
            .create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ARG_QUALITY, selected)
        // Saved untrimmed; trimming happens only on Save.
        nameInput?.let { outState.putString(ARG_TITLE, it.text.toString()) }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        answer(Bundle())
    }

    private fun answer(result: Bundle) {
        // Only the first answer is delivered, whichever of a button or a cancel comes first.
        if (answered) return
        answered = true
        parentFragmentManager.setFragmentResult(REQUEST_KEY, result)
    }

    companion object {
        private const val REQUEST_KEY = "template-quality"
        private const val ARG_QUALITY = "quality"
        private const val ARG_TITLE = "title"
        private const val ARG_TEMPLATE_ID = "template_id"

        @JvmStatic
        fun newInstance(title: String, templateId: String?, quality: Int): TemplateQualityDialog =
            TemplateQualityDialog().apply {
                arguments = bundleOf(ARG_TITLE to title, ARG_TEMPLATE_ID to templateId, ARG_QUALITY to quality)
            }
    }
}
