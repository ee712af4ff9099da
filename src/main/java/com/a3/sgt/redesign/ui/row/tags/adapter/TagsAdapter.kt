/*
 * Adapter for the tags in the row: it inflates one item layout per tag, writes the title into it
 * and forwards taps, with the bound item and position, to the OnClickListener given at
 * construction.
 */
package com.a3.sgt.redesign.ui.row.tags.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowTagsBinding
import com.a3.sgt.ui.base.adapter.BaseAdapter
import com.a3.sgt.ui.model.TagsViewModel
import com.conviva.instrumentation.tracker.ViewInstrumentation

class TagsAdapter constructor(
    private val listener: OnClickListener
) : BaseAdapter<TagsAdapter.TagsViewHolder, TagsViewModel>() {

    override fun onBindViewHolder(holder: TagsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_row_tags, parent, false)
        return TagsViewHolder(view)
    }

    /**
     * Inner so that each holder can reach the adapter's listener.
     */
    inner class TagsViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {

        private val binding = ItemRowTagsBinding.bind(layout)

        fun bind(model: TagsViewModel?, position: Int) {
            // A null item leaves the holder as it was, keeping any text and click listener from an
            // earlier binding.
            model?.let { tagsViewModel ->
                binding.tagText.text = tagsViewModel.title
                itemView.setOnClickListener { view ->
                    ViewInstrumentation.trackClick(view)
                    // The position passed is the one captured at bind time, and the click is
                    // reported to the tracker before the listener runs.
                    listener.onItemClick(tagsViewModel, position)
                }
            }
        }
    }

    interface OnClickListener {
        fun onItemClick(item: TagsViewModel, position: Int)
    }
}
