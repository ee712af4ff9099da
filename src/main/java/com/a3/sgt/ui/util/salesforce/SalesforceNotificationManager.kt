/*
 * Connects the app to Marketing Cloud: initialize matches push to whether the device allows
 * notifications, setEnabled hands the SDK one of two ready listeners chosen by the flag,
 * trackEvent sends custom events, and refreshContactKey sets the profile id from the stored user.
 */
package com.a3.sgt.ui.util.salesforce

import android.content.Context
import com.a3.sgt.data.sharedpreferences.A3PlayerConfiguration
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.components.events.EventManager
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase

/**
 * Push notices through Marketing Cloud: push is on while the user allows notifications, and the
 * notice events are tracked there.
 */
class SalesforceNotificationManager(
    private val context: Context,
    private val accountUseCase: AccountUseCase,
    private val configuration: A3PlayerConfiguration,
    private val utils: NotificationUtils,
    private val checker: SurveyLauncherChecker,
) : NotificationManager {

    override fun initialize() {
        setEnabled(utils.areNotificationsEnabled())
    }

    override fun setEnabled(enabled: Boolean) {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp(
                if (enabled) NotificationManagerSecondaryReadyListener(this) else NotificationManagerReadyListener(this),
            )
        }
    }

    /**
     * Only records the request through utils; nothing else happens here.
     */
    override fun requestPermission() {
        utils.markPermissionRequested()
    }

    override fun trackEvent(eventName: String, attributes: Map<String, Any>) {
        SFMCSdk.track(EventManager.customEvent(eventName, attributes))
    }

    /**
     * The Marketing Cloud contact key follows the stored user: the user's id, or empty when no
     * user is stored.
     */
    override fun refreshContactKey() {
        // first("") takes the first value, or "" when the stream ends empty, and onErrorReturnItem
        // turns a failure into "" too, so a failed lookup sets an empty profile id.
        accountUseCase.getUserDataDataOnly()
            .map { it.id?.toString().orEmpty() }
            .first("")
            .onErrorReturnItem("")
            .subscribe { contactKey -> SFMCSdk.requestSdk { it.identity.setProfileId(contactKey) } }
    }

    companion object {
        @JvmStatic
        fun onPushModuleEnable(manager: SalesforceNotificationManager, pushModule: PushModuleInterface) {
            pushModule.pushMessageManager.enablePush()
        }

        @JvmStatic
        fun onPushModuleDisable(manager: SalesforceNotificationManager, pushModule: PushModuleInterface) {
            pushModule.pushMessageManager.disablePush()
        }
    }
}
