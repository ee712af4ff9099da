/*
 * Sets a TextView's text with one styled clickable substring. LinkMovementMethod is what routes
 * taps to the ClickableSpan's onClick.
 */
package com.velrilix.atresplayercore.sharedlite.extension

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.ColorInt

fun TextView.setLinkText(
    fullText: String,
    linkText: String,
    typeface: Typeface?,
    @ColorInt color: Int,
    onClick: () -> Unit
) {
    text = fullText.createClickableSpannable(linkText, typeface, color, onClick)
    movementMethod = LinkMovementMethod.getInstance()
}
