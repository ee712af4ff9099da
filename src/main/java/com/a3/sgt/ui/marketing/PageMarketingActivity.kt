/*
 * Shows a marketing page whose kind comes from the page-type extra on the launching intent, and
 * routes the user onward when a child screen returns. onCreate records the funnel access point and
 * places a PageMarketingFragment for that type; when the type is missing it calls
 * onDialogDismissed instead. onActivityResult maps request codes 1231 to 1245 to navigator calls,
 * funnel tracking, an offer broadcast or finish, reading further extras from the activity's own
 * intent. The companion builders write the extras that the getters here read back, so keys must
 * stay in step on both sides.
 */
package com.a3.sgt.ui.marketing

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.core.util.Pair
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.a3.sgt.R
import com.a3.sgt.data.model.PackagesAndSubscription
import com.a3.sgt.data.model.PageMarketingTypeVO
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.databinding.ActivityPageMarketingLayoutBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.DaggerRowsComponent
import com.a3.sgt.injector.component.RowsComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.injector.module.RowsModule
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.player.PlayerActivity
import com.a3.sgt.ui.row.RowDisplayer
import com.a3.sgt.ui.usersections.UserSectionDisplayer
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.sharedlite.extension.parcelableArrayListExtraCompat
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableExtraCompat
import com.velrilix.atresplayercore.sharedlite.extension.getSerializableCompat
import com.velrilix.atresplayercore.sharedlite.extension.getSerializableExtraCompat

open class PageMarketingActivity : BaseActivity<ActivityPageMarketingLayoutBinding>(),
    UserSectionDisplayer, RowDisplayer, PageMarketingFragment.LoadedFragmentListener {

    private lateinit var pageMarketingFragment: PageMarketingFragment

    private var userComponent: UserComponent? = null
    private var rowsComponent: RowsComponent? = null

    /**
     * Rebuilt on every read; it tags Chrome-tab openings with the abandoned-shopping-cart entry
     * point, and a null result is replaced by an empty map at each use.
     */
    private val entryPointParams: Map<String, Any?>?
        get() = buildNavigationParams(
            Pair("typeOfEntryPoint", FunnelConstants.AccessPointValue.ABANDONED_SHOPPING_CART)
        )

    /**
     * Date and subscription type are written only by putBaseExtras and
     * createIntentWithSubscription; intents built by putDataExtras carry neither, so the fragment
     * receives null for both.
     */
    private fun createFragment(pageMarketingType: PageMarketingTypeVO?): PageMarketingFragment {
        val date: String? = intent?.getStringExtra("EXTRA_DATE")
        val subType: String? = intent?.getStringExtra("EXTRA_SUBSCRIPTION_TYPE")
        return PageMarketingFragment.newInstance(pageMarketingType, date, subType)
    }

    private fun hasPendingCrossgrade(): Boolean {
        // False when the intent is null or the flag was never put.
        return intent?.getBooleanExtra("ARG_HAS_PENDING_CROSSGRADE", false) ?: false
    }

    /**
     * Read afresh from the intent on each access; any value that is not a PageMarketingTypeVO
     * yields null.
     */
    private val pageMarketingType: PageMarketingTypeVO?
        get() {
            return intent?.getSerializableExtraCompat("EXTRA_PAGE_MARKETING_TYPE", PageMarketingTypeVO::class.java) as? PageMarketingTypeVO
        }

    /**
     * This is the only place the lateinit pageMarketingFragment is assigned, and request code 1233
     * later calls reloadPage on it.
     */
    private fun showFragment(pageMarketingType: PageMarketingTypeVO?) {
        val fragment = createFragment(pageMarketingType)
        pageMarketingFragment = fragment
        replaceFragmentNoBackStack(binding.fragmentContainer.id, fragment, "PageMarketingFragment")
    }

    /**
     * Chooses between showing the page and dismissing, depending only on whether the intent names
     * a page type.
     */
    private fun initContent() {
        val type = pageMarketingType
        if (type != null) {
            showFragment(type)
        } else {
            onDialogDismissed()
        }
    }

    private fun openRegretDialog() {
        // Reopens the marketing flow as the regret page and passes this activity's intent along
        // with it.
        navigator.openPageMarketingFromIntent(
            this,
            PageMarketingTypeVO.REGRET_PREMIUM_NO_ADS, false,
            intent
        )
    }

    /**
     * Does nothing when there is no intent or no survey URL; a missing date or subscription id
     * becomes an empty string, while frequency, package id and marketing name may be passed as
     * null.
     */
    private fun openSurveyUrl() {
        val pageMarketingVO = intent ?: return
        val surveyUrl = pageMarketingVO.getStringExtra("ARG_SURVEY_URL") ?: return

        val subscriptionDate = intent?.getStringExtra("ARG_SUBSCRIPTION_DATE") ?: ""
        val type = pageMarketingType
        val subscriptionId = intent?.getStringExtra("ARG_SUBSCRIPTION_ID") ?: ""
        val frequencyType: String? = intent?.getStringExtra("ARG_FRECUENCY_TYPE")
        val packageId: String? = intent?.getStringExtra("ARG_PACKAGE_ID")
        navigator.openSurveyWebView(
            this,
            "Dar de baja", surveyUrl, subscriptionDate, type, subscriptionId,
            frequencyType, packageId, intent?.getStringExtra("ARG_MARKETING_NAME")
        )
    }

    private fun openChangeSubscription() {
        navigator.openUnsubscribeRetention(this, false, intent)
    }

    private fun openAccountSettings() {
        navigator.openConfigurationDeleteFree(this)
    }

    // Forwards the chosen offer button and its result to the listener of the offer broadcast, then closes.
    private fun sendOfferBroadcast(data: Intent, position: Int, resultCode: Int) {
        // Callers pass this activity's own intent as data, so the package comes from the
        // ARG_PACKAGE extra that putDataExtras copies in.
        val intent = Intent("BROADCAST_SUBSCRIPTION_OFFER")
        intent.putExtra("ARG_RESULTCODE", resultCode)
        intent.putExtra("ARG_PACKAGE_POSITION", position)
        intent.putExtra("ARG_PACKAGE", data.getParcelableExtraCompat("ARG_PACKAGE", ProductPackage::class.java))
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        finish()
    }

    /**
     * The three tracking helpers send to the same "cuentasUsuario" funnel and differ only in which
     * FunnelLaunch event they build.
     */
    private fun trackAction(action: FunnelConstants.ActionValue) {
        LaunchHelper.trackFunnel("cuentasUsuario", FunnelLaunch.unsubscribeClickCancel(action, null, null))
    }

    private fun trackCancelSubscription(action: FunnelConstants.ActionValue) {
        LaunchHelper.trackFunnel("cuentasUsuario", FunnelLaunch.unsubscribeCancelChoice(action))
    }

    private fun trackChangeSubscription(action: FunnelConstants.ActionValue) {
        LaunchHelper.trackFunnel("cuentasUsuario", FunnelLaunch.unsubscribeChangeSubscription(action))
    }

    override fun getUserComponent(): UserComponent? {
        return userComponent
    }

    override fun createViewBinding(): ActivityPageMarketingLayoutBinding =
            ActivityPageMarketingLayoutBinding.inflate(layoutInflater)

    /**
     * False unless the flag is present; only createIntentWithSubscription and putDataExtras write
     * it.
     */
    val isEpisodeOrigin: Boolean
        get() {
            val intent = this.intent
            return intent?.getBooleanExtra("EXTRA_IS_EPISODE_ORIGIN", false) ?: false
        }

    /**
     * Set by the builders in this class to whether the caller was a PlayerActivity; it is false
     * for intents from the dialog builders, which never write it.
     */
    protected val isPlayer: Boolean
        get() = intent.getBooleanExtra("EXTRA_IS_PLAYER", false)

    override fun isAlertBarEnabled(): Boolean {
        return false
    }

    override fun isCmpRequired(): Boolean = false

    /**
     * Repeats the check from initContent, so a page without a type is dismissed once its content
     * has loaded.
     */
    override fun onContentLoaded() {
        val type = pageMarketingType
        if (type == null) {
            onDialogDismissed()
        }
    }

    /**
     * Each request code is handled independently; codes not listed fall through with no action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1231 -> navigator.openSubscriptionHome(this, true, null)
            1232 -> openAccountSettings()
            // RESULT_OK opens the shopping cart in a Chrome tab; any other result reloads the page
            // currently shown.
            1233 -> if (resultCode == Activity.RESULT_OK) {
                val title = getString(R.string.your_shopping_cart_title)
                val url = "https://www.atresplayer.com//usuario/cuenta/suscripcion-y-paquetes/carrito"
                val entryPointParams = this.entryPointParams ?: emptyMap()
                navigator.openChromeTabResult(this, title, url, entryPointParams)
            } else {
                pageMarketingFragment.reloadPage()
            }
            1234, 1235 -> {
                // Position of the offer button that was pressed
                val code = if (requestCode == 1234)
                    0
                else
                    1
                // Example: request 1235 broadcasts position 1 with the child's result code, and
                // the activity then finishes.
                sendOfferBroadcast(intent, code, resultCode)
            }
            1236 -> {
                trackCancelSubscription(FunnelConstants.ActionValue.CLICK_NOT_CANCEL_SUSCRIPTION)
                // The cancel type comes from the returned data; when it is absent nothing is
                // opened, although the event has already been tracked.
                val enumValue =
                    data?.getSerializableExtraCompat("ARG_CANCEL_TYPE", PageMarketingTypeVO::class.java) as? PageMarketingTypeVO
                if (enumValue != null) {
                    navigator.openPageMarketingFromAccessPoint(
                        this,
                        enumValue, false, FunnelConstants.AccessPointValue.USER_ZONE
                    )
                }
            }
            1237 -> {
                // Only the tracking event depends on the page type; both branches go on to the
                // survey.
                if (pageMarketingType == PageMarketingTypeVO.REGRET_PREMIUM_NO_ADS) {
                    trackChangeSubscription(FunnelConstants.ActionValue.CLICK_CANCEL_SUSCRIPTION)
                } else {
                    trackCancelSubscription(FunnelConstants.ActionValue.CLICK_CANCEL_SUSCRIPTION)
                }
                openSurveyUrl()
            }
            1238 -> {
                trackAction(FunnelConstants.ActionValue.CLICK_CANCEL_SUSCRIPTION)
                finish()
            }
            1239 -> {
                navigator.openHomeActivity(this@PageMarketingActivity, true)
                finish()
            }
            1240 -> {
                navigator?.openDeeplink(this@PageMarketingActivity, "atresplayer://www.atresplayer.com/novelas-nova")
                finish()
            }
            1241 -> finish()
            1242 -> {
                navigator?.openMyAccountPackageSelectionClearTop(this)
                finish()
            }
            1243 -> {
                val activateUrl = data?.getStringExtra("EXTRA_ACTIVATE_URL")
                // The URL is read from the returned data; when it is null or empty the activity
                // finishes instead of opening a tab.
                if (!activateUrl.isNullOrEmpty()) {
                    val title = getString(R.string.subscription_home_title)
                    val url = data?.getStringExtra("EXTRA_ACTIVATE_URL") ?: ""
                    val entryPointParams = this.entryPointParams ?: emptyMap()
                    navigator.openChromeTabResult(this, title, url, entryPointParams)
                } else
                    finish()
            }
            // With a pending crossgrade this re-enters the 1237 branch with the same result code
            // and data, so it tracks and opens the survey instead of the regret page.
            1244 -> if (hasPendingCrossgrade()) {
                onActivityResult(1237, resultCode, data)
            } else {
                trackCancelSubscription(FunnelConstants.ActionValue.CLICK_CANCEL_SUSCRIPTION)
                openRegretDialog()
            }
            1245 -> {
                trackChangeSubscription(FunnelConstants.ActionValue.CLICK_CHANGE_SUBSCRIPTION)
                openChangeSubscription()
            }
        }
    }

    override fun onBackPressed() {
        // As the task root, going back opens home instead, and super is not called, so this
        // activity is not finished here.
        if (isTaskRoot) {
            navigator.openHomeActivity(this@PageMarketingActivity, true)
        } else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The access point is applied only when present; it is set before initContent, which may
        // already create the fragment.
        val accessPoint = intent.extras?.getSerializableCompat(REQUEST_KEY_ACCESS_POINT, FunnelConstants.AccessPointValue::class.java) as? FunnelConstants.AccessPointValue
        if (accessPoint != null)
            setAccessPoint(accessPoint)
        initContent()
    }

    override fun applyOrientation() {
        // On API 26 (O) the dialog subclass makes no orientation request at all; everywhere else a
        // player origin forces sensor landscape, and other cases keep the base behaviour.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O || this !is PageMarketingActivityDialog) {
            if (isPlayer) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else
                super.applyOrientation()
        }
    }

    override fun getRowsComponent(): RowsComponent? {
        return rowsComponent
    }

    override fun injectDependencies(appComponent: ApplicationComponent?) {
        // userComponent stays null when no application component is given; rowsComponent is built
        // in every case, with this activity passed to RowsModule.
        userComponent = appComponent?.userComponentBuilder?.create()
        userComponent?.injectPageMarketingActivity(this)
        rowsComponent = DaggerRowsComponent.builder()
            .applicationComponent(appComponent)
            .rowsModule(RowsModule(this))
            .build()
    }

    /**
     * A marketing row with no items hides itself; the rest of the page stays as it is.
     */
    override fun onRowHidden() {
    }

    /**
     * Some getters read these keys as string literals with the same values, for example
     * "EXTRA_PAGE_MARKETING_TYPE", so renaming a constant means changing those reads as well.
     */
    companion object {
        const val REQUEST_KEY_ACCESS_POINT = "ACCESS_POINT"
        const val REQUEST_KEY_DATA = "ARG_CONTENT_ID"
        const val REQUEST_KEY_PACKAGE = "ARG_PACKAGE"
        const val REQUEST_SEARCH_ID = "ARG_SEARCH_ID"
        const val REQUEST_KEY_PAGE_MARKETING_TYPE = "EXTRA_PAGE_MARKETING_TYPE"
        const val REQUEST_KEY_SURVEY_URL = "ARG_SURVEY_URL"
        const val REQUEST_KEY_SUBSCRIPTION_DATE = "ARG_SUBSCRIPTION_DATE"
        const val REQUEST_KEY_SUBSCRIPTION_ID = "ARG_SUBSCRIPTION_ID"
        const val REQUEST_KEY_SUBSCRIPTION_TYPE = "EXTRA_SUBSCRIPTION_TYPE"
        const val REQUEST_KEY_FREQUENCY_TYPE = "ARG_FRECUENCY_TYPE"
        const val REQUEST_KEY_PACKAGE_ID = "ARG_PACKAGE_ID"
        const val REQUEST_KEY_NAME_MARKETING = "ARG_MARKETING_NAME"

        /**
         * Writes no date, so the page fragment receives null for it.
         */
        fun createIntent(activity: Activity?, pageMarketingType: PageMarketingTypeVO?): Intent {
            val intent = Intent(activity, PageMarketingActivity::class.java)
            intent.putExtra("EXTRA_IS_PLAYER", activity is PlayerActivity)
            return putBaseExtras(intent, pageMarketingType, null)
        }

        fun createIntentWithSubscription(
            activity: Activity?, pageMarketingType: PageMarketingTypeVO?, date: String?, subscriptionType: String?,
            isEpisodeOrigin: Boolean
        ): Intent {
            val intent = Intent(activity, PageMarketingActivity::class.java)
            intent.putExtra("EXTRA_IS_PLAYER", activity is PlayerActivity)
            intent.putExtra(REQUEST_KEY_SUBSCRIPTION_TYPE, subscriptionType)
            intent.putExtra("EXTRA_IS_EPISODE_ORIGIN", isEpisodeOrigin)
            return putBaseExtras(intent, pageMarketingType, date)
        }

        /**
         * Copies the known extras from data into a fresh intent and adds the player flag that
         * putDataExtras does not write.
         */
        fun createIntentFromData(
            pageMarketingType: PageMarketingTypeVO?,
            data: Intent, activity: Activity?
        ): Intent {
            val intent = Intent(activity, PageMarketingActivity::class.java)
            intent.putExtra("EXTRA_IS_PLAYER", activity is PlayerActivity)
            return putDataExtras(intent, pageMarketingType, data)
        }

        /**
         * Each listed key is copied from data even when it is absent, so missing values are stored
         * as null. The date, subscription type and player flag are not copied.
         */
        fun putDataExtras(intent: Intent, pageMarketingVO: PageMarketingTypeVO?, data: Intent): Intent {
            intent.putExtra(REQUEST_KEY_ACCESS_POINT, data.extras?.getSerializableCompat(REQUEST_KEY_ACCESS_POINT, FunnelConstants.AccessPointValue::class.java))
            intent.putExtra(REQUEST_KEY_DATA, data.extras?.getString(REQUEST_KEY_DATA))
            intent.putExtra(REQUEST_KEY_PACKAGE, data.extras?.getParcelableCompat(REQUEST_KEY_PACKAGE, ProductPackage::class.java))
            intent.putExtra(REQUEST_SEARCH_ID, data.extras?.getString(REQUEST_SEARCH_ID))
            intent.putExtra(REQUEST_KEY_PAGE_MARKETING_TYPE, pageMarketingVO)
            intent.putExtra(REQUEST_KEY_SURVEY_URL, data.extras?.getString(REQUEST_KEY_SURVEY_URL))
            intent.putExtra(
                REQUEST_KEY_SUBSCRIPTION_DATE, data.extras?.getString(
                    REQUEST_KEY_SUBSCRIPTION_DATE
                )
            )
            intent.putExtra(REQUEST_KEY_SUBSCRIPTION_ID, data.extras?.getString(REQUEST_KEY_SUBSCRIPTION_ID))
            intent.putExtra(REQUEST_KEY_FREQUENCY_TYPE, data.extras?.getString(REQUEST_KEY_FREQUENCY_TYPE))
            intent.putExtra(REQUEST_KEY_PACKAGE_ID, data.extras?.getString(REQUEST_KEY_PACKAGE_ID))
            intent.putParcelableArrayListExtra(
                "ARG_PACKAGES_AND_SUBSCRIPTIONS",
                data.parcelableArrayListExtraCompat("ARG_PACKAGES_AND_SUBSCRIPTIONS", PackagesAndSubscription::class.java)
            )
            intent.putExtra(REQUEST_KEY_NAME_MARKETING, data.extras?.getString(REQUEST_KEY_NAME_MARKETING))
            intent.putExtra("ARG_HAS_PENDING_CROSSGRADE", data.extras?.getBoolean("ARG_HAS_PENDING_CROSSGRADE"))
            intent.putExtra("EXTRA_IS_EPISODE_ORIGIN", data.extras?.getBoolean("EXTRA_IS_EPISODE_ORIGIN"))
            return intent
        }

        /**
         * Shared by every builder in both classes; it sets only the page type and the date.
         */
        fun putBaseExtras(intent: Intent, pageMarketingVO: PageMarketingTypeVO?, date: String?): Intent {
            intent.putExtra(REQUEST_KEY_PAGE_MARKETING_TYPE, pageMarketingVO)
            intent.putExtra("EXTRA_DATE", date)
            return intent
        }
    }
}
