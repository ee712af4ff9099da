/*
 * Runs the same PIN-change screen with a different theme and no slide animations on enter or exit.
 * A touch outside the window finishes it without calling setResult, so the caller gets no
 * RESULT_OK.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.changepin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher

class ProfileChangePinActivityDialog : ProfileChangePinActivity() {
    companion object {
        fun start(activity: Activity?, activityResultLauncher: ActivityResultLauncher<Intent>) {
            val intent = Intent(activity, ProfileChangePinActivityDialog::class.java)
            activityResultLauncher.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede super.onCreate so the theme is in place before the base setup runs.
        setTheme(2132017166)
        super.onCreate(savedInstanceState)
        setFinishOnTouchOutside(true)
    }

    override fun applyExitTransition() {
        // No animation
    }
}
