/*
 * Binds each CatalogFilter to a chip inflated from item_template_filter and keeps one marked
 * position: the marked chip is drawn selected in the accent colour, every other chip white. Taps
 * go out through onFilterClick and do not move the mark; select does, rebinding only the old and
 * new rows.
 */
package com.dallavan.musicvideomaker.template.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.CatalogFilter
import com.media.music.videomaker.slideshow.R

/** The catalog's row of filter chips; a tap reports the chip's position, [select] marks one. */
internal class FilterAdapter(
    val filters: List<CatalogFilter>,
    private val onFilterClick: (Int) -> Unit,
) : RecyclerView.Adapter<FilterAdapter.ChipHolder>() {
    private var selected = 0

    fun select(position: Int) {
        // Choosing the marked chip again rebinds nothing.
        if (position == selected) return
        val previous = selected
        selected = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun getItemCount() = filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChipHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_template_filter, parent, false) as TextView,
    )

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        val chip = holder.chip
        chip.text = filters[position].title
        chip.isSelected = position == selected
        chip.setTextColor(chip.context.getColor(if (position == selected) R.color.colorAccent else R.color.white))
        chip.setOnClickListener {
            // Read at click time so the chip reports where it sits now; NO_POSITION, a row on its
            // way out, is ignored.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onFilterClick(at)
        }
    }

    class ChipHolder(val chip: TextView) : RecyclerView.ViewHolder(chip)
}
