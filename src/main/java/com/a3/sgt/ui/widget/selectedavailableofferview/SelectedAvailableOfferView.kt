/*
 * Renders one offer card from up to five optional values that setOffer stores before it calls
 * refresh. refresh first picks a layout variant from the description and the crossed-out price,
 * then shows or hides views for that variant, then copies each non-null value into its text view.
 * The binding is inflated lazily on first access, and the refresh call in the init block is that
 * first access. A null value skips its view, so a later setOffer call with nulls leaves the
 * earlier text in place.
 */
package com.a3.sgt.ui.widget.selectedavailableofferview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.a3.sgt.R
import com.a3.sgt.data.model.PricePackage
import com.a3.sgt.databinding.SelectedAvailableOfferViewBinding

class SelectedAvailableOfferView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    /**
     * updateViewType picks this value and updateVisibility applies it.
     */
    private enum class SelectedAvailableOfferViewType {
        TYPE_A_WITH_DESCRIPTION,
        TYPE_B_WITH_DESCRIPTION_AND_CROSS
    }

    /**
     * Inflation attaches the inflated views to this RelativeLayout.
     */
    private val binding by lazy { inflateBinding(context, this) }
    /**
     * Starts as type A and keeps its last value whenever description is null or empty.
     */
    private var viewType: SelectedAvailableOfferViewType = SelectedAvailableOfferViewType.TYPE_A_WITH_DESCRIPTION
    private var title: String? = null
    private var description: String? = null
    private var pricePackage: PricePackage? = null
    private var frequency: String? = null
    private var crossPricePackage: PricePackage? = null

    init {
        refresh()
    }
    /**
     * The two types differ only in container: type B shows it and type A hides it, while
     * secondLayout is hidden in both.
     */
    private fun updateVisibility() {
        when (viewType) {
            SelectedAvailableOfferViewType.TYPE_A_WITH_DESCRIPTION -> {
                with(binding) {
                    container.visibility = GONE
                    priceText.visibility = VISIBLE
                    titleText.visibility = VISIBLE
                    secondLayout.visibility = GONE
                }
            }
            SelectedAvailableOfferViewType.TYPE_B_WITH_DESCRIPTION_AND_CROSS -> {
                with(binding) {
                    container.visibility = VISIBLE
                    priceText.visibility = VISIBLE
                    titleText.visibility = VISIBLE
                    secondLayout.visibility = GONE
                }
            }
        }
    }

    /**
     * Removes every Unicode separator character (\p{Z}, such as normal or non-breaking spaces)
     * from the formatted price, so the text has no gaps.
     */
    private fun formatPrice(pp: PricePackage?): String  {
        val whitespacesRegex = "\\p{Z}".toRegex()
        // An amount of exactly 0 uses one-digit formatting. A null package gives null text, which
        // becomes "".
        val text = if (pp?.amount == 0L)  pp?.formatOneDigitPrice() else  pp?.formatPrice()
        return text?.replace(whitespacesRegex, "") ?: ""
    }

    /**
     * Views do not follow the field names: title goes to badgeText, description to titleText, the
     * price to subtitleText, the cross price to oldPriceText, and the frequency label to
     * priceText.
     */
    private fun bindTexts() {
        title?.let { binding.badgeText.text = it }
        description?.let { binding.titleText.text = it }
        pricePackage?.let { binding.subtitleText.text = formatPrice(it) }
        crossPricePackage?.let { binding.oldPriceText.text = formatPrice(it) }
        frequency?.let {binding.priceText.text = getFrequencyText() }
    }

    /**
     * With description "x", a cross package gives type B and no cross package gives type A. An
     * empty description keeps the previous type.
     */
    private fun updateViewType() {
        if (!description.isNullOrEmpty()) {
            viewType = if (crossPricePackage != null) {
                SelectedAvailableOfferViewType.TYPE_B_WITH_DESCRIPTION_AND_CROSS
            } else {
                SelectedAvailableOfferViewType.TYPE_A_WITH_DESCRIPTION
            }
        }
    }
    /**
     * Any other code yields an empty label.
     */
    private fun getFrequencyText(): String {
        return frequency?.let {
            when (it) {
                "DAYS" -> context.getString(R.string.one_purchase_frequency_days)
                "MONTH" -> context.getString(R.string.payment_purchase_frequency)
                "YEARS" -> context.getString(R.string.payment_purchase_frequency_years)
                else -> ""
            }
        } ?: ""
    }
    /**
     * The type must be chosen before updateVisibility reads it.
     */
    private fun refresh() {
        updateViewType()
        updateVisibility()
        bindTexts()
    }

    /**
     * All five stored values are replaced, nulls included, before the redraw.
     */
    fun setOffer(
        title: String?,
        description: String?,
        price: PricePackage?,
        frequency: String?,
        crosspackage: PricePackage?
    ) {
        this.title = title
        this.description = description
        this.pricePackage = price
        this.frequency = frequency
        this.crossPricePackage = crosspackage
        refresh()
    }

    private companion object {
        @JvmStatic
        private fun inflateBinding(context: Context, view: SelectedAvailableOfferView): SelectedAvailableOfferViewBinding {
            return SelectedAvailableOfferViewBinding.inflate(
                LayoutInflater.from(context), view, true
            )
        }
    }
}
