/*
 * Shows canvas ratios in a RecyclerView, each as a box sized from its ratio and highlighted when
 * it equals the helper's current ratio. Theme-dependent colours and background are resolved lazily
 * from the context. A click hands the whole list and the tapped position to the listener, and
 * selection is reapplied on bind and on attach.
 */
package app.core

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dallavan.xslideshow.model.CanvasRatioList
import com.dallavan.xslideshow.model.XCanvasRatio
import com.media.music.videomaker.slideshow.R

class XCanvasAdapter constructor(
    val context: Context,
    val dataList: ArrayList<XCanvasRatio> = CanvasRatioList.getCanvasRatios(),
    val selection: SlideshowHelper?,
    val listener: (ArrayList<XCanvasRatio>, Int) -> Unit,
) : BaseRecyclerAdapter<XCanvasAdapter.ViewHolder>() {
    /**
     * Fixes one side of every box; the other side comes from the ratio.
     */
    private val canvasSize: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen._48sdp)
    }
    /**
     * Lazy values read the theme once, so a theme change after first use is not reflected by this
     * adapter instance.
     */
    private val selectedTextColor: Int by lazy {
        if (XTheme.INSTANCE.isDarkTheme(context)) {
            Color.parseColor("#000000")
        } else {
            Color.parseColor("#FFFFFF")
        }
    }
    private val backgroundColor: Int by lazy {
        if (XTheme.INSTANCE.isDarkTheme(context)) {
            Color.parseColor("#80000000")
        } else {
            Color.parseColor("#80FFFFFF")
        }
    }
    private val backgroundRes: Int by lazy {
        if (XTheme.INSTANCE.isDarkTheme(context)) {
            R.drawable.bg_x_button_canvas_light
        } else {
            R.drawable.bg_x_button_canvas
        }
    }

    /**
     * A null selection or ratio gives indexOf(null), which is -1 because the list holds no nulls.
     */
    init {
        // Index of the currently selected ratio, -1 when it is not in the list
        setSelectedPosition(dataList.indexOf(selection?.canvasRatio))
    }

    /**
     * Reapplies selection when a holder reappears, since the helper's ratio may have changed while
     * it was off screen without a rebind.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        holder.updateSelection()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemCanvasBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is unused; bindRatio reads bindingAdapterPosition itself.
        holder.bindRatio()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(val binding: ItemCanvasBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindRatio() {
            // getOrNull returns null for NO_POSITION (-1) or an out-of-range index, so binding is
            // skipped instead of throwing.
            val item = dataList.getOrNull(bindingAdapterPosition) ?: return
            (binding.canvasSize.layoutParams as ConstraintLayout.LayoutParams).apply {
                // One side gets canvasSize and the other 0, letting ConstraintLayout derive it
                // from dimensionRatio; if displayName were "16:9", a 48sdp landscape height would
                // give a width of about 85sdp.
                if (item.landscape) {
                    height = canvasSize
                    width = 0
                } else {
                    height = 0
                    width = canvasSize
                }

                dimensionRatio = item.displayName
            }.also {
                // Reassigning the params makes the view request a new layout.
                binding.canvasSize.layoutParams = it
            }
            binding.canvasSize.background = ContextCompat.getDrawable(context, backgroundRes)
            binding.canvasSize.text = item.label
            updateSelection()

            // The position is read when the click happens, so the listener gets the current index,
            // which may be -1 if the item was removed.
            itemView.setOnClickListener {
                listener(dataList, bindingAdapterPosition)
            }
        }

        fun updateSelection() {
            val item = dataList.getOrNull(bindingAdapterPosition) ?: return
            // Compares by equality with the helper's ratio rather than by the position passed to
            // setSelectedPosition.
            val isSelected = (selection?.canvasRatio == item)
            binding.canvasSize.isSelected = isSelected
            binding.canvasSize.setTextColor(
                if (isSelected) selectedTextColor else backgroundColor
            )
        }
    }
}
