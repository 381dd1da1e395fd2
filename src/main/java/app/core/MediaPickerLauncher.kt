/*
 * A Fragment that runs a grid photo picker. onViewCreated loads photos into media, from the media
 * store or else from a walk of the picture folders, and PickAdapter shows them three per row with
 * each chosen photo's order number. Taps go through toggle, which keeps selected in tap order
 * within the limit set in the arguments. Done checks the minimum and then hands a copy either to
 * the callback or to the activity's SlideshowViewModel, and in the second case opens
 * XSlideshowFragment over the picker.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallavan.xslideshow.fragment.XSlideshowFragment
import com.media.music.videomaker.slideshow.R
import java.io.File
import java.util.Locale

/**
 * The photo picker of the new slideshow editor. Photos come from the media store, or, where it
 * has none, from the public picture folders. Taps select photos in order. With a callback the
 * picked photos go to it; without one (the editor's first screen) they go to the activity's
 * SlideshowViewModel and the editor opens on top of the picker.
 */
class MediaPickerLauncher : Fragment() {
    /**
     * Receives the picked photos in tap order together with the initial page argument, or hears
     * that Back was pressed.
     */
    interface MediaPickerCallback {
        fun onMediaPicked(selectedMedia: ArrayList<MediaItem>, displayMode: Int)

        fun onPickCancelled()
    }

    private var binding: MediaPickerBinding? = null
    private var callback: MediaPickerCallback? = null
    private val media = ArrayList<MediaItem>()
    private val selected = ArrayList<MediaItem>()

    /**
     * Without arguments the limit is 0, which toggle treats as no limit.
     */
    private val maxSelection: Int get() = arguments?.getInt(KEY_MAX) ?: 0
    /**
     * Falls back to 1 only when there are no arguments; a bundle without the key gives 0 from
     * getInt.
     */
    private val initialPage: Int get() = arguments?.getInt(KEY_PAGE) ?: 1

    /** Fewest photos for a new slideshow; one when replacing a photo. */
    private val minSelection: Int get() = if (maxSelection == 1) 1 else 3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = MediaPickerBinding.inflate(inflater, container, false)
        binding = b
        // A clickable root keeps taps from reaching views beneath the picker.
        b.root.isClickable = true
        b.root.setBackgroundColor(Color.parseColor("#FF101010"))
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        media.clear()
        // Loads synchronously each time the view is created; media is refilled, so a rebuilt view
        // does not repeat entries.
        media.addAll(loadImages())
        b.emptyText.visibility = if (media.isEmpty()) View.VISIBLE else View.GONE
        b.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        b.recyclerView.adapter = PickAdapter()
        b.backButton.setOnClickListener { onBack() }
        b.doneButton.setOnClickListener { onDone() }
        updateCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that no view is held after destroy; the later binding?. calls then
        // do nothing.
        binding = null
    }

    private fun onBack() {
        val cb = callback
        if (cb != null) {
            cb.onPickCancelled()
        } else {
            activity?.finish()
        }
    }

    private fun onDone() {
        // With maxSelection 5 and two photos picked, minSelection is 3, so a toast asks for at
        // least three and nothing is sent.
        if (selected.size < minSelection) {
            ToastUtils.show(context, if (minSelection == 1) R.string.msg_missing_image else R.string.atleast_three_image)
            return
        }
        // Copies the selection, so later taps in the picker do not change the list that the
        // receiver holds.
        val picked = ArrayList(selected)
        val cb = callback
        if (cb != null) {
            // The second argument is the initial page from the arguments, passed as the display
            // mode.
            cb.onMediaPicked(picked, initialPage)
            return
        }
        val host = activity ?: return
        // Stores the photos in the activity-scoped SlideshowViewModel so the editor added next can
        // read them; add with a back stack entry keeps the picker beneath it, so Back returns to
        // the picker.
        ViewModelProvider(host)[SlideshowViewModel::class.java].setSelectedImages(picked)
        host.supportFragmentManager.beginTransaction()
            .add(R.id.main_layout, XSlideshowFragment())
            .addToBackStack(XSlideshowFragment::class.java.simpleName)
            .commit()
    }

    private fun toggle(position: Int) {
        // Out-of-range positions are ignored, such as -1 from a holder that has been removed.
        val item = media.getOrNull(position) ?: return
        if (selected.contains(item)) {
            selected.remove(item)
        } else {
            // With a limit of one, a new tap replaces the current pick; with a higher limit, a
            // full selection ignores new photos, so the fourth tap at limit 3 does nothing.
            if (maxSelection == 1) {
                selected.clear()
            } else if (maxSelection > 0 && selected.size >= maxSelection) {
                return
            }
            selected.add(item)
        }
        // Rebinds every cell because removing one photo shifts the order numbers of those picked
        // after it.
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
        updateCount()
    }

    private fun updateCount() {
        // Locale.US keeps the count in ASCII digits whatever the device language is.
        binding?.countText?.text = String.format(Locale.US, getString(R.string.xs_selected_count), selected.size)
    }

    /** Images of the media store, newest first; the public picture folders when it has none. */
    private fun loadImages(): List<MediaItem> {
        val result = ArrayList<MediaItem>()
        val ctx = context ?: return result
        try {
            // Sorts newest first by modification date; the columns are read by index in the
            // projection's order: id, path, name, date.
            ctx.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_MODIFIED),
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Skips rows that have no path or whose path is not an existing file.
                    val path = cursor.getString(1) ?: continue
                    if (File(path).isFile) {
                        // The modification date fills both date arguments of MediaItem.
                        result.add(MediaItem(cursor.getInt(0), path, cursor.getString(2) ?: File(path).name, cursor.getLong(3), cursor.getLong(3)))
                    }
                }
            }
        } catch (e: Exception) {
            // A failing query, for example one without read permission, keeps whatever was
            // gathered and falls through to the folder walk if nothing was.
            e.printStackTrace()
        }
        if (result.isEmpty()) {
            // listOfNotNull drops the app folder when getExternalFilesDir returns null because
            // storage is not available.
            val dirs = listOfNotNull(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
            // Walks each folder with its subfolders and keeps files with an image extension,
            // sorted by name across all the folders; the list index then serves as the id.
            dirs.flatMap { dir -> dir.walkTopDown().filter { it.isFile && isImage(it) }.toList() }
                .sortedBy { it.name }
                .forEachIndexed { index, file ->
                    result.add(MediaItem(index, file.absolutePath, file.name, file.lastModified(), file.lastModified()))
                }
        }
        return result
    }

    private fun isImage(file: File): Boolean {
        val name = file.name.lowercase(Locale.ROOT)
        // Matches on the lowercased name, so .JPG also counts; other formats are left out.
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")
    }

    private inner class PickAdapter : RecyclerView.Adapter<PickAdapter.Holder>() {
        inner class Holder(val item: ItemMediaPickBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemMediaPickBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = media.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = media[position]
            // Decodes each thumbnail at a third of the screen width, matching the three-column
            // grid.
            val side = holder.itemView.resources.displayMetrics.widthPixels / 3
            val thumb: Bitmap? = BitmapLoader.loadFromStorage(item.path, side, side)
            holder.item.image.setImageBitmap(thumb)
            val order = selected.indexOf(item)
            // Shows the photo's 1-based place in tap order and dims picked cells; the first photo
            // picked shows 1.
            holder.item.order.text = if (order >= 0) (order + 1).toString() else ""
            holder.item.image.alpha = if (order >= 0) 0.6f else 1f
            // Reads the position at tap time rather than at bind time, so the tap follows the
            // holder if it has moved.
            holder.itemView.setOnClickListener { toggle(holder.bindingAdapterPosition) }
        }
    }

    companion object {
        private const val KEY_POSITION = "selected_position"
        private const val KEY_PAGE = "initial_page"
        private const val KEY_MAX = "max_selection"

        /** maxSelection 0 means no limit. */
        @JvmStatic
        fun newInstance(selectedPosition: Int, initialPage: Int, maxSelection: Int, callback: MediaPickerCallback?): MediaPickerLauncher =
            create(selectedPosition, initialPage, maxSelection, callback)

        @JvmStatic
        fun create(selectedPosition: Int, initialPage: Int, maxSelection: Int, callback: MediaPickerCallback?): MediaPickerLauncher =
            MediaPickerLauncher().apply {
                arguments = Bundle().apply {
                    putInt(KEY_POSITION, selectedPosition)
                    putInt(KEY_PAGE, initialPage)
                    putInt(KEY_MAX, maxSelection)
                }
                this.callback = callback
            }
    }
}
