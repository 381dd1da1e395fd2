package app.core

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.media.music.videomaker.slideshow.R

/**
 * Asks whether to save the template draft before leaving the editor. The choice comes back as a
 * fragment result under this dialog's tag with "action" = "save", "discard" or "cancel".
 */
class TemplateExitDialog : DialogFragment() {
    private var answered = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.template_editor_exit_title)
            .setMessage(R.string.template_editor_exit_message)
            .setPositiveButton(R.string.save) { _, _ -> answer("save") }
            .setNegativeButton(R.string.template_editor_discard) { _, _ -> answer("discard") }
            .setNeutralButton(R.string.cancel) { _, _ -> answer("cancel") }
            .create()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        answer("cancel")
    }

    private fun answer(action: String) {
        if (answered) return
        answered = true
        parentFragmentManager.setFragmentResult(tag ?: return, bundleOf("action" to action))
    }
}
