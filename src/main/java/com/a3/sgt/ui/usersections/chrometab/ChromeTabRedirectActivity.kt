/*
 * Hands a browser-tab redirect URI to ChromeTabResultActivity, then finishes.
 */
package com.a3.sgt.ui.usersections.chrometab

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class ChromeTabRedirectActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /* Forward the redirect data to the existing ChromeTabResultActivity
         * and close this one */
        startActivity(Intent(this, ChromeTabResultActivity::class.java).apply {
            data = intent.data
            // CLEAR_TOP with SINGLE_TOP reuses the running instance, which receives the URI
            // through its onNewIntent instead of a new copy being created.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        })
        finish()
    }
}
