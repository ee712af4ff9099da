/*
 * Builds a Spannable of the receiver in which the first occurrence of a given text is bold or
 * italic per the typeface style, coloured and clickable.
 */
package com.velrilix.atresplayercore.sharedlite.extension

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.ColorInt

fun String.createClickableSpannable(
    text: String,
    typeface: Typeface?,
    @ColorInt color: Int,
    onClick: () -> Unit
): Spannable =
    SpannableString(this).apply {
        // Only the first match is spanned; indexOf gives -1 when absent, and then no span is set.
        // For example, "Hello world" with "world" gives start 6 and end 11.
        val start = this@createClickableSpannable.indexOf(text)
        val end = start + text.length

        if (start > -1 && end > -1) {
            setSpan(typeface?.let { StyleSpan(it.style) }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = onClick.invoke()
                    // The empty override keeps ClickableSpan from applying its default link colour
                    // and underline, so the ForegroundColorSpan colour shows.
                    override fun updateDrawState(ds: TextPaint) {}
                },
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
