/*
 * A Material text field for a PIN. The constructor sets a numeric, hidden input type and a length
 * cap. It also adds a watcher that, after every text change, passes validate's result to the
 * listener set with setPinEditInputKey.
 */
package com.a3.sgt.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * Field of a numeric PIN of [PIN_LENGTH] digits, hidden as typed. Each change tells the listener
 * whether the PIN is now complete.
 */
class PinEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    interface PinEditInputKey {
        fun onKeyInput(value: Boolean)
    }

    private var pinEditInputKey: PinEditInputKey? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // The filter stops typed or set text at PIN_LENGTH characters. It does not check that the
        // characters are digits; validate does that.
        filters = arrayOf(InputFilter.LengthFilter(PIN_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Runs after every change, including clear() and setText calls from code. With no
            // listener set, nothing happens.
            override fun afterTextChanged(s: Editable?) {
                pinEditInputKey?.onKeyInput(validate())
            }
        })
    }

    fun setPinEditInputKey(listener: PinEditInputKey?) {
        pinEditInputKey = listener
    }

    fun validate(): Boolean {
        val pin = text?.toString().orEmpty()
        // Char.isDigit accepts any Unicode decimal digit, not only 0 to 9. For example, "12a4" and
        // "123" both give false.
        return pin.length == PIN_LENGTH && pin.all { it.isDigit() }
    }

    fun clear() {
        // Triggers the watcher, so the listener receives false.
        setText("")
    }

    fun setInputEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    companion object {
        const val PIN_LENGTH = 4
    }
}
