/*
 * Helpers that style and fill TextViews: one gives two joined strings different type styles, one
 * makes the first match of a substring clickable, and one shows text or collapses the view when
 * there is none.
 */
package com.a3.sgt.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.a3.sgt.R

fun TextView.setTwoToneText(normalText: String, spannableText: String) {
    // Span bounds come from the two lengths: for "Hi " and "you", the first part covers 0 to 3 and
    // the second 3 to 6.
    val spannableInitialPosition = normalText.length
    val finalTextPosition = normalText.length + spannableText.length
    val spannableString: Spannable = SpannableString(normalText + spannableText)

    val avenirLight = ResourcesCompat.getFont(context, R.font.avenir_light)
    val avenirHeavy = ResourcesCompat.getFont(context, R.font.avenir_heavy)
    // If either font fails to load, no span is set and the view keeps its old text.
    if (avenirHeavy != null && avenirLight != null) {
        // StyleSpan takes only the typeface's style flag, so each font decides bold or normal
        // weight, not the family drawn.
        spannableString.setSpan(StyleSpan(avenirHeavy.style), 0, spannableInitialPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(avenirLight.style), spannableInitialPosition, finalTextPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), spannableInitialPosition, finalTextPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(null, spannableInitialPosition, finalTextPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spannableString
    }
}

fun makeClickableSpan(
    fullText: Spanned,
    clickableText: String,
    underlineText: Boolean,
    onClick: () -> Unit
): SpannableString {
    // Only the first match gets the span: "Read terms" with "terms" gives 5 to 10.
    val initialPosition = fullText.indexOf(clickableText)
    val finalPosition = initialPosition + clickableText.length
    val spannableString = SpannableString(fullText)
    spannableString.setSpan(object : ClickableSpan() {
        override fun onClick(textView: View) {
            onClick.invoke()
            // Redraws the view so the span's new state shows after the click.
            textView.invalidate()
        }

        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            // Underline follows the caller's flag instead of ClickableSpan's default.
            textPaint.isUnderlineText = underlineText
        }
    }, initialPosition, finalPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    return spannableString
}

fun TextView.setTextOrHide(textToSet: String?) {
    // Null and empty both set GONE, so the view gives up its layout space; text of only spaces is
    // still shown.
    if (textToSet.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        text = textToSet
        visibility = View.VISIBLE
    }
}
