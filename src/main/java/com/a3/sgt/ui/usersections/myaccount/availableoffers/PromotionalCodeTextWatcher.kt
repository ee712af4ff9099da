/*
 * Watches the promotional-code field. On each change it refreshes the holder's code state and
 * enables the apply button only for codes of four or more characters.
 */
package com.a3.sgt.ui.usersections.myaccount.availableoffers

import android.text.Editable
import android.text.TextWatcher
import com.a3.sgt.databinding.ItemAvailableOffersPromotionalCodeBinding

class PromotionalCodeTextWatcher(
    private val holder: AvailableOffersAdapter.PromotionalCodeViewHolder,
    private val binding: ItemAvailableOffersPromotionalCodeBinding
) : TextWatcher {

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // The refresh runs before the length check, even when the text is null; a null text leaves
        // the button's state unchanged.
        holder.refreshCodeState()
        charSequence?.let {
            binding.applyButton.isEnabled = charSequence.length >= 4
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(editable: Editable?) {}
}
