/*
 * Shows channel logos in a horizontal RecyclerView row and passes taps to the listener given to
 * the constructor. BaseAdapter holds the items. onCreateViewHolder inflates one item layout for
 * each holder, and onBindViewHolder fetches the item at that position. The holder loads the item's
 * clear icon with Glide, uses the title as the accessibility description and sets a click handler
 * that records the tap before calling the listener.
 */
package com.a3.sgt.redesign.ui.row.channels.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowChannelsBinding
import com.a3.sgt.injector.module.GlideOptions
import com.a3.sgt.ui.base.adapter.BaseAdapter
import com.a3.sgt.ui.model.ChannelViewModel
import com.bumptech.glide.Glide
import com.conviva.instrumentation.tracker.ViewInstrumentation

class ChannelsAdapter(private val listener: OnClickListener) : BaseAdapter<ChannelsAdapter.ChannelsViewHolder, ChannelViewModel>() {

    override fun onBindViewHolder(holder: ChannelsViewHolder, position: Int) {
        // The position is captured at bind time and later given to the listener. If items move
        // without a rebind, the listener receives the old position.
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelsViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_row_channels, parent, false)
        return ChannelsViewHolder(v)
    }

    inner class ChannelsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val binding: ItemRowChannelsBinding = ItemRowChannelsBinding.bind(v)

        fun bind(viewModel: ChannelViewModel?, position: Int) {

            if(viewModel != null) {

                // The placeholder shows until the icon loads, and it stays if iconClear cannot be
                // loaded.
                Glide.with(itemView.context)
                    .load(viewModel.iconClear)
                    .apply(GlideOptions.placeholderOf(R.drawable.placeholder_default_horizontal))
                    .into(binding.logo)
                itemView.contentDescription = viewModel.title

                itemView.setOnClickListener { view -> handleItemClick(viewModel, position, view) }

            }
        }

        /**
         * Click tracking runs first, and only then does the listener receive the item and its
         * bound position.
         */
        private fun handleItemClick(viewModel: ChannelViewModel, position: Int, view: View) {
            ViewInstrumentation.trackClick(view)
            listener.onItemClick(viewModel, position)
        }
    }

    /**
     * Implemented by the owner of the adapter. It gets the ChannelViewModel the holder was bound
     * to.
     */
    interface OnClickListener {
        fun onItemClick(viewModel: ChannelViewModel, position: Int)
    }
}
