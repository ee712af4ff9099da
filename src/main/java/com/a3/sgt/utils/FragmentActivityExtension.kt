/*
 * Opens the system share chooser with a URL as plain text, and starts it only when some activity
 * resolves the chooser intent.
 */
package com.a3.sgt.utils

import android.content.Intent
import androidx.core.app.ShareCompat
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.shareUrl(url: String) {
    val intent = ShareCompat.IntentBuilder.from(this)
        .setType("text/plain")
        .setText(url)
        .createChooserIntent()

    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}
