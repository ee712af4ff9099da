/*
 * Shows past purchases in a RecyclerView, one row per HistoryViewModel: the date as dd/MM/yyyy,
 * the label in upper case, and either a price or a not-available text. The adapter owns the list
 * it is given and only grows it through addItems. The holder reads each row's backgroundBlack
 * flag, which is set before the items arrive, to stripe the rows.
 */
package com.a3.sgt.ui.usersections.myaccount.paidhistory

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.ui.model.HistoryViewModel
import com.a3.sgt.ui.model.PaymentType
import com.a3.sgt.ui.util.TimeUtils
import java.util.Locale

class PaidHistoryAdapter(private val dataSet: ArrayList<HistoryViewModel>) :
    RecyclerView.Adapter<PaidHistoryAdapter.PaidHistoryViewHolder>() {

  class PaidHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val rowLayout: LinearLayout
    private val dateView: TextView
    private val labelView: TextView
    private val priceView: TextView

    init {
      // The results are forced non-null, so a layout missing any of these four ids throws when the
      // holder is created, not later in bind.
      rowLayout = itemView.findViewById<LinearLayout>(R.id.purchase_product_row)!!
      dateView = itemView.findViewById<TextView>(R.id.date_text)!!
      labelView = itemView.findViewById<TextView>(R.id.name_text)!!
      priceView = itemView.findViewById<TextView>(R.id.price_text)!!
    }

    fun bind(history: HistoryViewModel) {
      // Black is only ever set, never cleared. This is sound only because each position has its
      // own view type, so a holder is never rebound to a different row.
      if (history.backgroundBlack) {
        rowLayout.setBackgroundColor(Color.BLACK)
      }
      dateView.text = TimeUtils.formatTime(history.date, "dd/MM/yyyy")
      labelView.text = history.label.toUpperCase(Locale.getDefault())
      // Rows paid through these five payment types show the not-available string instead of an
      // amount.
      val price = when (history.paymentType) {
        PaymentType.TOOLBOX, PaymentType.ORANGE_PPE, PaymentType.MOVISTAR_PLUS, PaymentType.MOVISTAR_LEGACY, PaymentType.VODAFONE_PPE -> itemView.context
            .getString(R.string.na)
        else -> history.price.formatPrice()
      }
      priceView.text = price
    }
  }

  override fun getItemCount(): Int {
    return dataSet.size
  }

  /**
   * Returning the position gives every row its own view type, so RecyclerView creates a fresh
   * holder per position and never reuses one row's holder for another.
   */
  override fun getItemViewType(position: Int): Int {
    return position
  }

  override fun onCreateViewHolder(parent: ViewGroup,
                                  viewType: Int): PaidHistoryViewHolder {
    val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.item_product_history, parent, false)
    return PaidHistoryViewHolder(view)
  }

  override fun onBindViewHolder(holder: PaidHistoryViewHolder,
                                position: Int) {
    holder.bind(dataSet[position])
  }

  /**
   * Appends rather than replaces, so each loaded page extends the list. notifyDataSetChanged then
   * redraws every row, not only the new ones.
   */
  fun addItems(items: List<HistoryViewModel>) {
    dataSet.addAll(items)
    notifyDataSetChanged()
  }
}
