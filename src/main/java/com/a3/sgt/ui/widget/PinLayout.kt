/*
 * Wraps a single PIN entry field in a text input layout, sizes the field from XML attributes and
 * hands validatePin to TextInputUtils as its focus validator. Key input events from the
 * PinEditText are forwarded to an optional PinLayoutListener. Public methods let the host clear,
 * enable, read or flag the PIN.
 */
package com.a3.sgt.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.a3.sgt.R
import com.a3.sgt.databinding.PinLayoutBinding
import com.a3.sgt.ui.util.TextInputUtils

class PinLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: PinLayoutBinding = PinLayoutBinding.inflate(LayoutInflater.from(context),this)

    private var listener: PinLayoutListener?= null

    /**
     * A single forwarder is registered with the field at construction; events that arrive before a
     * listener is set are dropped.
     */
    private val pinEditInputKey = object : PinEditText.PinEditInputKey {
        override fun onKeyInput(value: Boolean) {
            listener?.onKeyInput(value)
        }
    }

    init {
        // Get 'width' and 'height' attributes and applies them to the pin field
        val attrArray = context.theme.obtainStyledAttributes(attrs,R.styleable.PinLayout,0,0)

        // Index 1 sets the width and index 0 the height, and each falls back to WRAP_CONTENT when
        // absent. The finally block recycles the array even if reading throws.
        try {
            binding.pinEditText.layoutParams.apply {
                this.width = attrArray.getDimensionPixelOffset(1, ViewGroup.LayoutParams.WRAP_CONTENT)
                this.height = attrArray.getDimensionPixelOffset(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        } finally {
            attrArray.recycle()
        }
        TextInputUtils.attachFocusValidatorSimple(
            binding.pinEditText,
            binding.textInputLayout
        ) { validatePin() }

        binding.pinEditText.setPinEditInputKey(pinEditInputKey)

    }

    fun clearError(){
        binding.textInputLayout.error = null
    }

    fun clearPin(){
        binding.pinEditText.clear()
        binding.textInputLayout.error=null
    }

    fun setPinEnabled(enabled: Boolean){
        binding.pinEditText.setInputEnabled(enabled)
    }

    fun getPinText() = binding.pinEditText.text?.toString()

    /**
     * Defaults to the generic PIN error string, which is what validatePin shows on failure.
     */
    fun setPinErrorMessage(messageRes:Int = R.string.pinLayout_pinErrorMessage){
        TextInputUtils.showErrorRes(binding.textInputLayout,messageRes)
    }

    fun setPinLayoutListener(pinLayoutListener: PinLayoutListener){
        listener = pinLayoutListener
    }

    /**
     * Returns true and clears the error only when PinEditText.validate accepts the text. A
     * rejected text shows the default error message, and a null text returns false without showing
     * any error.
     */
    private fun validatePin(): Boolean {
        var isValid = false
        if (binding.pinEditText.text != null && binding.pinEditText.text?.toString() != null) {
            if (binding.pinEditText.validate()) {
                binding.textInputLayout.error = null
                isValid = true
            } else {
                setPinErrorMessage()
            }
        }
        return isValid
    }

    interface PinLayoutListener{
        fun onKeyInput(value:Boolean)
    }

}
