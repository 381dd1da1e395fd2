/*
 * Asks whether to stop a running export. The stop button calls onConfirm with true, and cancel
 * only dismisses.
 */
package app.core

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.media.music.videomaker.slideshow.R

/** Asks whether to stop the running export; "stop" hands true to the callback. */
class ExportProgressDialog : DialogFragment() {
    /**
     * Kept in a field, so a dialog the system recreates has none, and stop then only closes it.
     */
    private var onConfirm: ((Boolean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.stop_exporting)
            .setPositiveButton(R.string.stop) { _, _ -> onConfirm?.invoke(true) }
            .setNegativeButton(R.string.cancel, null)
            .create()

    companion object {
        // Use this instead of the constructor, which leaves the callback unset.
        fun newInstance(onConfirm: (Boolean) -> Unit): ExportProgressDialog =
            ExportProgressDialog().apply { this.onConfirm = onConfirm }
    }
}
