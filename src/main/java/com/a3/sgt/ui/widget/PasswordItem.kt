package com.a3.sgt.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One password requirement (its text comes from the layout): neutral until the password is
 * checked, then shown as passed or failed.
 */
class PasswordItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private val neutralColor = currentTextColor

    fun validate() {
        setTextColor(neutralColor)
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    fun showPassed() {
        setTextColor(PASSED_COLOR)
        setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.checkbox_on_background, 0, 0, 0)
    }

    fun showFailed() {
        setTextColor(FAILED_COLOR)
        setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_delete, 0, 0, 0)
    }

    private companion object {
        val PASSED_COLOR = Color.rgb(46, 125, 50)
        val FAILED_COLOR = Color.rgb(198, 40, 40)
    }
}
