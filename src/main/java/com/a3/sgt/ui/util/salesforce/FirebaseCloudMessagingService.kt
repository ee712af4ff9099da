/*
 * Firebase messaging service that routes incoming pushes and new tokens to Marketing Cloud.
 * Messages carrying the AppsFlyer uninstall key are dropped, and other messages are forwarded to
 * the Marketing Cloud push manager only when it recognises them as its own, after their data is
 * logged. Each new token goes to AppsFlyer as its uninstall token and to the Marketing Cloud push
 * manager. requestSdk takes a callback, so the Marketing Cloud hand-off happens when that callback
 * runs rather than inside the Firebase call.
 */
package com.a3.sgt.ui.util.salesforce

import com.a3.sgt.utils.logMessage
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface

class FirebaseCloudMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data.containsKey(APPS_FLYER_IDENTIFIER)) return // Avoid forwarding to SDK when using AppsFlyer's uninstall tracker
        // Pushes not from Marketing Cloud are ignored by this service.
        if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
            // Every data key and value is written to the log.
            remoteMessage.data.forEach { (key, value) ->
                logMessage("${TAG} - Key : $key - Value: $value")
            }
            SFMCSdk.requestSdk { dispatchMessage(remoteMessage, it) }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // AppsFlyer gets the token so it can track uninstalls through the same Firebase token.
        AppsFlyerLib.getInstance().updateServerUninstallToken(this.applicationContext, token)
        SFMCSdk.requestSdk { dispatchToken(token, it) }
    }

    companion object {
        /**
         * The fully qualified class name serves as the log prefix.
         */
        private val TAG = FirebaseCloudMessagingService::class.java.name

        private const val APPS_FLYER_IDENTIFIER =
            "af-uinstall-tracking" // AppsFlyer's uninstall tracker identifier

        // Hands the push message to the Marketing Cloud push module once it is ready
        private fun dispatchMessage(
            message: RemoteMessage,
            sdk: SFMCSdk,
        ) = sdk.mp { pushModule ->
            forwardMessageToPush(message, pushModule)
        }

        /**
         * Gives the message to the push module's message manager.
         */
        private fun forwardMessageToPush(
            message: RemoteMessage,
            pushModule: PushModuleInterface,
        ) = pushModule.pushMessageManager.handleMessage(message)

        // Hands the new push token to the Marketing Cloud push module once it is ready
        private fun dispatchToken(
            token: String,
            sdk: SFMCSdk,
        ) = sdk.mp { pushModule ->
            applyPushToken(token, pushModule)
        }

        /**
         * Stores the new token in the push module's message manager.
         */
        private fun applyPushToken(
            token: String,
            pushModule: PushModuleInterface,
        ) = pushModule.pushMessageManager.setPushToken(token)
    }
}
