/*
 * RecyclerView adapter for the offers list, where each CheckoutOfferVO's viewType picks the row
 * kind. The enum ordinal is the view type and is turned back into the enum when holders are
 * created. The promotional code row reports Apply with the trimmed code, offer rows show name,
 * title and description and report taps with their offer, and subtitle rows bind nothing. A
 * refused code's message is kept in codeError, redrawn by rebinding the first promotional code
 * row, and cleared when the code is edited.
 */
package com.a3.sgt.ui.usersections.myaccount.availableoffers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.data.model.AvailableOfferViewTypeVO
import com.a3.sgt.data.model.CheckoutOfferVO
import com.a3.sgt.databinding.ItemAvailableOffersBinding
import com.a3.sgt.databinding.ItemAvailableOffersPromotionalCodeBinding
import com.a3.sgt.databinding.ItemAvailableOffersSubtitleBinding
import com.conviva.instrumentation.tracker.ViewInstrumentation

/**
 * Rows of the available offers screen, each typed by the offer's viewType: the promotional code
 * entry, the subtitle, and one row per offer.
 */
class AvailableOffersAdapter(
    private val offers: ArrayList<CheckoutOfferVO>,
    private val context: Context,
    private val applyCodeListener: ClickApplyCodeListener,
    private val getOfferListener: ClickGetOfferListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ClickApplyCodeListener {
        fun onApplyCodeClicked(code: String)
    }

    interface ClickGetOfferListener {
        fun onGetOfferClicked(availableOffer: CheckoutOfferVO)
    }

    /** Message of the last refused code, shown under the code entry until the code changes. */
    private var codeError: String? = null

    /**
     * Empties and refills the list passed to the constructor, so the caller's list changes too; a
     * full refresh is signalled because rows can change kind and count.
     */
    fun setOffers(availableOffers: List<CheckoutOfferVO>) {
        offers.clear()
        offers.addAll(availableOffers)
        notifyDataSetChanged()
    }

    fun showError(message: String) {
        codeError = message
        // Only the first promotional code row is redrawn; with none in the list the message is
        // only stored, and it shows when such a row is next bound.
        offers.indexOfFirst { it.viewType == AvailableOfferViewTypeVO.PROMOTIONAL_CODE }
            .takeIf { it >= 0 }
            ?.let { notifyItemChanged(it) }
    }

    override fun getItemCount(): Int = offers.size

    /**
     * The ordinal is read back with entries[viewType] in onCreateViewHolder; for example, an offer
     * whose viewType is the third constant gives 2, and entries[2] picks that constant again.
     */
    override fun getItemViewType(position: Int): Int = offers[position].viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (AvailableOfferViewTypeVO.entries[viewType]) {
            AvailableOfferViewTypeVO.PROMOTIONAL_CODE ->
                PromotionalCodeViewHolder(ItemAvailableOffersPromotionalCodeBinding.bind(inflater.inflate(R.layout.item_available_offers_promotional_code, parent, false)))
            AvailableOfferViewTypeVO.SUBTITLE ->
                SubtitleViewHolder(ItemAvailableOffersSubtitleBinding.bind(inflater.inflate(R.layout.item_available_offers_subtitle, parent, false)))
            AvailableOfferViewTypeVO.OFFER_ROW ->
                OfferViewHolder(ItemAvailableOffersBinding.bind(inflater.inflate(R.layout.item_available_offers, parent, false)))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Subtitle holders need no binding, so they are not matched here.
        when (holder) {
            is PromotionalCodeViewHolder -> holder.bind()
            is OfferViewHolder -> holder.bind(offers[position])
        }
    }

    inner class PromotionalCodeViewHolder(private val binding: ItemAvailableOffersPromotionalCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Added once when the holder is created, so recycling the holder does not stack
            // watchers.
            binding.codeInput.addTextChangedListener(PromotionalCodeTextWatcher(this, binding))
            binding.applyButton.setOnClickListener { view ->
                ViewInstrumentation.trackClick(view)
                // A null text is sent as an empty string, and spaces at either end are dropped.
                applyCodeListener.onApplyCodeClicked(binding.codeInput.text?.toString()?.trim() ?: "")
            }
        }

        fun bind() {
            // Enabled only for codes of four or more characters: "ABC" leaves Apply disabled,
            // "ABCD" enables it.
            binding.applyButton.isEnabled = (binding.codeInput.text?.length ?: 0) >= 4
            binding.messageText.text = codeError
            // Hidden for both a null and an empty message.
            binding.messageText.visibility = if (codeError.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        /** A changed code hides the message of the code refused before. */
        fun refreshCodeState() {
            // Cleared on the adapter, not only in the view, so a later rebind of this row also
            // shows no message.
            codeError = null
            binding.messageText.visibility = View.GONE
        }
    }

    class SubtitleViewHolder(binding: ItemAvailableOffersSubtitleBinding) : RecyclerView.ViewHolder(binding.root)

    inner class OfferViewHolder(private val binding: ItemAvailableOffersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(offer: CheckoutOfferVO) {
            binding.firstText.text = offer.name
            binding.secondText.text = offer.title
            binding.thirdText.text = offer.description
            // Set on each bind so a recycled row reports the offer it now shows, not the one it
            // showed before.
            binding.root.setOnClickListener { view ->
                ViewInstrumentation.trackClick(view)
                getOfferListener.onGetOfferClicked(offer)
            }
        }
    }
}
