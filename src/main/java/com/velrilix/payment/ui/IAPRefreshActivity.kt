/*
 * Shows its layout and finishes itself as soon as it resumes, so launching it briefly puts this
 * screen in front and then hands control back to the activity below it.
 */
package com.velrilix.payment.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.velrilix.payment.R

class IAPRefreshActivity : FragmentActivity() {

    companion object {
        /**
         * Launches from the given activity with no extras or flags.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, IAPRefreshActivity::class.java)
            activity.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iap_refresh)
    }

    override fun onResume() {
        super.onResume()
        // Closes itself as soon as it reaches the foreground
        finish()
    }
}
