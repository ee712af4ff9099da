/*
 * Opens the home screen with the channel menu item selected. createIntent stores the channel URL
 * and main-channel flag as extras and clears the activities above any existing instance. onCreate
 * reads the flag before calling super, so the base class already has it during its own setup.
 */
package com.a3.sgt.ui.channel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.a3.sgt.R
import com.a3.sgt.ui.home.HomeActivity

/**
 * A [HomeActivity] for channels.
 */
class ChannelActivity : HomeActivity() {

    override fun onSetupViews() {
        savedMenuItemId = R.id.home_menu_channel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        if (bundle != null) {
            // getBoolean gives false when the flag is absent or null.
            mIsMainChannel = bundle.getBoolean("ARGUMENT_IS_MAIN_CHANNEL")
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun start(context: Context, channelUrl: String, isMainChannel: Boolean?) {
            context.startActivity(createIntent(context, channelUrl, isMainChannel))

        }

        fun createIntent(context: Context, channelUrl: String, isMainChannel: Boolean?): Intent {
            val intent = Intent(context, ChannelActivity::class.java)
            intent.putExtra("ARGUMENT_CHANNEL_URL", channelUrl)
            intent.putExtra("ARGUMENT_IS_MAIN_CHANNEL", isMainChannel)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }
    }
}
