/*
 * Shows the groupers as single-select buttons and reports each change of selection through the
 * click callback. selectedPosition is the one piece of state shared by binding and clicks.
 * onBindViewHolder marks the row at that index as activated. A click either moves the selection
 * and passes the tapped grouper, or clears it and passes null.
 */
package com.a3.sgt.ui.programming.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.databinding.ItemEpgGrouperBinding
import com.a3.sgt.ui.programming.entity.EPGGrouperVO
import com.conviva.instrumentation.tracker.ViewInstrumentation

class EPGGrouperAdapter(
    private val grouperVOList: List<EPGGrouperVO>,
    private val onClickListener: (EPGGrouperVO?) -> Unit,
) : RecyclerView.Adapter<EPGGrouperAdapter.GrouperViewHolder>() {

  /**
   * NO_POSITION means nothing is selected. It is the starting value and is restored when the
   * selected row is tapped again.
   */
  private var selectedPosition = RecyclerView.NO_POSITION

  init {
    setHasStableIds(true)
  }

  override fun getItemCount(): Int = grouperVOList.size

  override fun getItemId(position: Int): Long = position.toLong()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GrouperViewHolder {
    val binding =
      ItemEpgGrouperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return GrouperViewHolder(binding)
  }

  override fun onBindViewHolder(holder: GrouperViewHolder, position: Int) {
    holder.binding.button.text = grouperVOList[position].title
    holder.binding.root.isActivated = position == selectedPosition
    holder.binding.root.setOnClickListener {
      ViewInstrumentation.trackClick(it)
      val clickedPosition = holder.absoluteAdapterPosition
      if (selectedPosition != position) {
        onClickListener.invoke(grouperVOList[clickedPosition])
        val previous = selectedPosition
        if (previous != RecyclerView.NO_POSITION) {
          // Rebinding the old row removes its activated state. This is skipped when nothing was
          // selected.
          notifyItemChanged(previous)
        }
        selectedPosition = clickedPosition
      } else {
        // Tapping the selected grouper again clears the selection
        selectedPosition = RecyclerView.NO_POSITION
        onClickListener.invoke(null)
      }
      // Rebinds the tapped row so its activated state follows the new selection.
      notifyItemChanged(clickedPosition)
    }
  }

  class GrouperViewHolder(val binding: ItemEpgGrouperBinding) :
    RecyclerView.ViewHolder(binding.root)
}
