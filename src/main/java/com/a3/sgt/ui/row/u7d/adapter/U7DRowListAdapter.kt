/*
 * Vertical list of U7D rows in which each row holds its own horizontal carousel. Binding a row
 * sets its title and carousel, then calls loadData with the row and its adapter position.
 * updateContent is the entry that later fills the carousel and decides whether the row stays
 * visible. Item and see-more clicks from each carousel are passed to the constructor callbacks.
 */
package com.a3.sgt.ui.row.u7d.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.data.model.Row
import com.a3.sgt.databinding.FragmentRowListU7dBinding
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.model.RowViewModel
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.widget.CustomDividerItemDecoration

class U7DRowListAdapter(
    private val loadData: (RowViewModel, Int) -> Unit,
    private val rows: List<RowViewModel>,
    private val onClickItem: (ContentViewModel, Int) -> Unit,
    private val onClickSeeMore: (String, String) -> Unit
) :
    RecyclerView.Adapter<U7DRowListAdapter.ViewHolder>() {
    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindRow(rows[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.fragment_row_list_u7d, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var horizontalAdapter: U7DHorizontalAdapter? = null

        private val binding: FragmentRowListU7dBinding = FragmentRowListU7dBinding.bind(view)

        private val context = view.context
        private val titleView: TextView = binding.textviewRowU7dTitle
        private val recyclerView: RecyclerView = binding.rvContainer
        private val progressBar: FrameLayout = binding.progressBar

        @Suppress("MagicNumber")
        fun bindRow(row: RowViewModel) {
            titleView.text = row.title

            // The layout manager and a new U7DHorizontalAdapter are set on every bind, so a
            // recycled holder does not keep the previous row's items.
            recyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            val dividerItemDecoration: DividerItemDecoration =
                CustomDividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
            ContextCompat.getDrawable(
                context,
                R.drawable.white_padding_divider_horizontal
            )?.let {
                dividerItemDecoration.setDrawable(
                    it
                )
            }

            // Holders are recycled, so a divider is added only when none is present. Without this
            // check each rebind would stack one more divider.
            if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(dividerItemDecoration)
            recyclerView.setHasFixedSize(true)
            horizontalAdapter = U7DHorizontalAdapter()
            horizontalAdapter?.setClickListener(object : SeeMoreBaseAdapter.OnItemSeeMoreAdapterClickListener<ContentViewModel> {
                override fun onItemClick(value: ContentViewModel?, position: Int) {
                    // Null items are dropped instead of being forwarded.
                    value?.let { onClickItem(value, position) }
                }

                override fun onSeeMoreClick() {
                    // row is the one captured at this bind, so see-more reports that row's url and
                    // title.
                    onClickSeeMore(row.url, row.title)
                }
            })
            recyclerView.adapter = horizontalAdapter

            // The adapter position is passed with the row so the loaded content can be matched
            // back to this holder.
            loadData(row, adapterPosition)
        }

        fun updateContent(row: Row?, rowContent: List<ContentViewModel>) {
            // A null row falls back to size M, type U7D and no hidden text. For example,
            // updateContent(null, items) still fills the carousel, but the next steps then hide
            // the whole row.
            horizontalAdapter?.setRows(
                rowContent,
                row?.rowSize ?: Row.RowSizeType.M,
                row?.type ?: Row.RowType.U7D,
                row?.hasUseHideTextItemRow ?: false
            )
            // The progress bar is always hidden here. The row is shown only when there is both a
            // row and at least one item.
            progressBar.visibility = View.GONE
            itemView.visibility =
                if (rowContent.isEmpty() || row == null) View.GONE else View.VISIBLE
        }
    }
}
