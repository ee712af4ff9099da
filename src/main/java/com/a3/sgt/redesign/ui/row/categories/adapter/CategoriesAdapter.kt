/*
 * Binds category models to row items that show a title and forward taps to the OnClickListener
 * given at construction. onCreateViewHolder inflates the item layout, and onBindViewHolder takes
 * the model for the position from BaseAdapter and hands it to the holder. The holder's click
 * handler reports the tap to Conviva's ViewInstrumentation, then calls the listener with the model
 * and the position captured at bind time.
 */
package com.a3.sgt.redesign.ui.row.categories.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowCategoriesBinding
import com.a3.sgt.ui.base.adapter.BaseAdapter
import com.a3.sgt.ui.model.CategoriesViewModel
import com.conviva.instrumentation.tracker.ViewInstrumentation

class CategoriesAdapter(private val listener: OnClickListener) :
    BaseAdapter<CategoriesAdapter.CategoriesViewHolder, CategoriesViewModel>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_row_categories, parent, false)
        return CategoriesViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    interface OnClickListener {
        /** Called when the user taps on a CategoriesViewModel item. */
        fun onCategoryClick(category: CategoriesViewModel, position: Int)
    }

    /** Class in charge of taking and showing the external data inside an item.  */
    inner class CategoriesViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        private val binding: ItemRowCategoriesBinding  = ItemRowCategoriesBinding.bind(layout)

        /**
         * A null model skips both the title and the click listener, so the item view keeps
         * whatever it already had.
         */
        fun bind(model: CategoriesViewModel?, position: Int) {
            model?.let {
                binding.title.setText(model.title)

                itemView.setOnClickListener {
                    onItemClick(this@CategoriesAdapter, model, position, it)
                }
            }
        }

        /**
         * The adapter is passed in explicitly so the handler can reach its private listener;
         * position is the value captured when bind ran, not looked up at tap time.
         */
        private fun onItemClick(
            adapter: CategoriesAdapter,
            model: CategoriesViewModel,
            position: Int,
            view: View,
        ) {
            ViewInstrumentation.trackClick(view)
            adapter.listener.onCategoryClick(model, position)
        }
    }
}
