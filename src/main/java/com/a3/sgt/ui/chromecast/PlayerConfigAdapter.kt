/*
 * Shows a list of CustomMediaTrack options in a RecyclerView, one row per track. Each row shows
 * the track's language and a check icon tinted by whether the track is selected. A tap marks the
 * tapped track as selected and reports it to the TrackSelectionMvpView listener. The adapter never
 * clears other rows itself: the listener must reset the other items and refresh the adapter.
 */
package com.a3.sgt.ui.chromecast

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.ui.chromecast.media.TrackSelectionMvpView
import com.a3.sgt.ui.chromecast.model.CustomMediaTrack
import com.conviva.instrumentation.tracker.ViewInstrumentation

class PlayerConfigAdapter(
    private val listener: TrackSelectionMvpView,
    private val mList: List<CustomMediaTrack>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = mList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? OptionViewHolder)?.bind(mList[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_player_config_quality, parent, false)
        return OptionViewHolder(view)
    }

    inner class OptionViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        /**
         * The !! makes construction fail if item_player_config_quality lacks any of these three
         * ids.
         */
        private val labelOption: TextView = item.findViewById<TextView>(R.id.player_config_list_view_lbl_option)!!
        private val imageOptionSelected: AppCompatImageView = item.findViewById<AppCompatImageView>(R.id.player_config_list_view_img_selected)!!
        private val content: ConstraintLayout = item.findViewById<ConstraintLayout>(R.id.quality_layout_container)!!

        fun bind(item: CustomMediaTrack) {
            labelOption.text = item.language
            // SRC_IN replaces the icon's colour with the tint while keeping its shape. Selected
            // rows use creamyGray and the others use darkGrey.
            imageOptionSelected.setColorFilter(
                ContextCompat.getColor(
                    imageOptionSelected.context,
                    selectedColor(item.isSelected)
                ), PorterDuff.Mode.SRC_IN
            )

            content.setOnClickListener {
                onItemClick(item, it)
            }
        }

        @ColorRes
        private fun selectedColor(selected: Boolean): Int {
            return if (selected) {
                R.color.creamyGray
            } else {
                R.color.darkGrey
            }
        }

        private fun onItemClick(item: CustomMediaTrack, view: View) {
            ViewInstrumentation.trackClick(view)
            // This sets only the tapped item. The listener, for example
            // TrackChooseCastFragment.onTrackSelected, clears the other items and calls
            // notifyDataSetChanged.
            item.isSelected = true
            listener.onTrackSelected(item)
        }
    }
}
