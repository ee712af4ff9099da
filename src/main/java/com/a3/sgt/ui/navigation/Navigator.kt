/*
 * Routes the app from one screen to another: each public method builds an Intent with the target
 * screen's own factory and then starts it directly, hands it to an ActivityResultLauncher or
 * startActivityForResult, or passes it to launchIntent. launchIntent is the shared path. With
 * launchNewTask false it is a plain startActivity that keeps the factory's flags. With true it
 * replaces those flags with clear-top, then either navigates up to the target or rebuilds a back
 * stack with TaskStackBuilder. Many methods call overridePendingTransition with the slide
 * animations right after the start call, which is when it takes effect. The marketing page,
 * subscription and PIN-change screens are chosen from PageMarketingTypeVO, LoginNavigationOrigin
 * and the pinUseDialog flag.
 */
package com.a3.sgt.ui.navigation

import android.annotation.SuppressLint
import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.NavUtils
import androidx.fragment.app.FragmentActivity
import com.a3.sgt.R
import com.a3.sgt.data.model.Category
import com.a3.sgt.data.model.CheckoutItem
import com.a3.sgt.data.model.CrossgradeData
import com.a3.sgt.data.model.PageMarketingTypeVO
import com.a3.sgt.data.model.ProfileVO
import com.a3.sgt.data.model.PurchaseSubscription
import com.a3.sgt.data.model.UserData
import com.a3.sgt.redesign.entity.menuItem.MenuItemSelected
import com.a3.sgt.redesign.entity.user.DataForNavigationPromotion
import com.a3.sgt.redesign.ui.category.CategoryActivity
import com.a3.sgt.redesign.ui.channelV2.ChannelV2Activity
import com.a3.sgt.redesign.ui.detail.DetailActivity
import com.a3.sgt.redesign.ui.distributive.DistributiveActivity
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerActivity
import com.a3.sgt.redesign.ui.vertical.VerticalActivity
import com.a3.sgt.ui.activatedevice.ActivateDeviceActivity
import com.a3.sgt.ui.cmp.CMPNavigationActivity
import com.a3.sgt.ui.configuration.ConfigurationActivity
import com.a3.sgt.ui.deeplink.DeeplinkActivity
import com.a3.sgt.ui.deeplink.service.DeeplinkService
import com.a3.sgt.ui.deleteaccountconfirmation.ConfirmDeleteAccountActivity
import com.a3.sgt.ui.home.HomeActivity
import com.a3.sgt.ui.marketing.PageMarketingActivity
import com.a3.sgt.ui.marketing.PageMarketingActivityDialog
import com.a3.sgt.ui.marketing.unsubscribe.UnsubscribeRetentionActivity
import com.a3.sgt.ui.menuuser.MenuUserActivity
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.LiveChannelViewModel
import com.a3.sgt.ui.model.VersionControlViewModel
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.player.PlayerActivity
import com.a3.sgt.ui.programming.main.ProgrammingActivity
import com.a3.sgt.ui.rowdetail.tagdetail.TagDetailActivity
import com.a3.sgt.ui.search.SearchActivity
import com.a3.sgt.ui.search.SearchFixedActivity
import com.a3.sgt.ui.splash.SplashActivity
import com.a3.sgt.ui.usersections.chrometab.ChromeTabResultActivity
import com.a3.sgt.ui.usersections.login.LoginActivity
import com.a3.sgt.ui.usersections.login.rememberpassword.RememberPasswordActivity
import com.a3.sgt.ui.usersections.login.rememberpassword.SuccessActivity
import com.a3.sgt.ui.usersections.multioption.RegisterMultiOptionActivity
import com.a3.sgt.ui.usersections.myaccount.MyAccountActivity
import com.a3.sgt.ui.usersections.myaccount.MyAccountActivity.MyAccountTab.OFFERS
import com.a3.sgt.ui.usersections.myaccount.MyAccountActivity.MyAccountTab.PROFILES
import com.a3.sgt.ui.usersections.myaccount.MyAccountActivity.MyAccountTab.SELECTION_PACKAGE
import com.a3.sgt.ui.usersections.myaccount.availableoffers.selectedoffer.SelectedOfferActivity
import com.a3.sgt.ui.usersections.myaccount.crossgrade.CrossgradeActivity
import com.a3.sgt.ui.usersections.myaccount.packageselection.SurveyWebViewActivity
import com.a3.sgt.ui.usersections.myaccount.personaldata.changeemail.ChangeEmailActivity
import com.a3.sgt.ui.usersections.myaccount.personaldata.changepassword.ChangePasswordActivity
import com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata.EditUserActivity
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfileActivity
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.changepin.ProfileChangePinActivity
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.changepin.ProfileChangePinActivityDialog
import com.a3.sgt.ui.usersections.myaccount.unsubscribe.UnsubscribeConfirmationActivity
import com.a3.sgt.ui.usersections.register.RegisterActivity
import com.a3.sgt.ui.usersections.subscription.SubscriptionActivity
import com.a3.sgt.ui.util.ChromeTabUtils
import com.a3.sgt.ui.util.metrics.FunnelConstants.AccessPointValue
import com.a3.sgt.ui.util.metrics.FunnelConstants.PackageValue
import com.a3.sgt.ui.util.metrics.FunnelConstants.ProcessTypeValue
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.versionerror.VersionActivity
import com.a3.sgt.ui.webview.WebViewActivity
import com.a3.sgt.utils.Constants.LoginNavigationOrigin
import javax.inject.Singleton

@Singleton
class Navigator(private val chromeTabUtils: ChromeTabUtils) {
    /**
     * Read only by openProfilePinChange: true opens the dialog-styled PIN change activity, false
     * opens the full-screen one. It starts as false, and a value set by one caller stays for every
     * later call.
     */
    var pinUseDialog = false

    /**
     * Chooses the DetailActivity factory in openDetail. DEFAULT_DETAIL and a null type both lead
     * to the same format intent.
     */
    enum class DetailType {
        FACE_DETAIL,
        EPISODE_DETAIL,
        CLIP_DETAIL,
        DEFAULT_DETAIL,
        TAG_DETAIL,
        AGGREGATOR_DETAIL,
    }

    /**
     * Builds HomeActivity's change-email intent carrying the new address and starts it through
     * launchIntent, so launchNewTask decides between a plain start and the clear-top or back-stack
     * path.
     */
    fun openHomeChangeEmail(
        activity: Activity,
        changeEmail: String,
        launchNewTask: Boolean,
    ) {
        val intent =
            HomeActivity.createChangeEmailIntent(
                activity,
                changeEmail,
            )
        launchIntent(activity, intent, launchNewTask)
    }

    /**
     * Starts DeeplinkActivity with whatever flags DeeplinkActivity.createIntent put on the intent.
     * The URL may be null and is passed on unchanged.
     */
    fun openDeeplink(
        context: Context,
        url: String?,
    ) {
        val intent = DeeplinkActivity.createIntent(context, url)
        context.startActivity(intent)
    }

    /**
     * Same target as openDeeplink, but the factory's flags are dropped before the start.
     */
    fun openDeeplinkPlain(
        context: Context,
        url: String?,
    ) {
        val intent = DeeplinkActivity.createIntent(context, url)
        // Assigning 0 replaces every flag the factory set, rather than removing only some of them,
        // so the activity opens with default launch behaviour.
        intent.flags = 0
        context.startActivity(intent)
    }

    /**
     * Starts DeeplinkService with Context.startService, not an activity, so no screen transition
     * or back stack is involved.
     */
    fun startDeeplinkService(
        context: Context,
        url: String?,
    ) {
        val intent = Intent(context, DeeplinkService::class.java)
        val bundle =
            Bundle().apply {
                // DeeplinkService has to read the URL back under this exact key. A null URL is
                // stored as a null string extra.
                putString("ARGUMENT_URL", url)
            }
        intent.putExtras(bundle)
        context.startService(intent)
    }

    /**
     * Opens the splash screen through launchIntent. With launchNewTask true, the factory's flags
     * are replaced by clear-top.
     */
    fun openSplash(
        activity: Activity,
        launchNewTask: Boolean,
    ) {
        val intent = SplashActivity.createIntent(activity)
        launchIntent(activity, intent, launchNewTask)
    }

    /**
     * Uses HomeActivity's plain intent. openHome below uses the new-task variant instead.
     */
    fun openHomeActivity(
        activity: Activity,
        launchNewTask: Boolean,
    ) {
        val intent = HomeActivity.createIntent(activity)
        launchIntent(
            activity,
            intent,
            launchNewTask,
        )
    }

    /**
     * Always passes false to launchIntent. That keeps whatever flags createNewTaskIntent set,
     * because launchIntent only overwrites flags on the new-task path.
     */
    fun openHome(
        activity: Activity,
        homeUrl: String,
    ) {
        val intent =
            HomeActivity.createNewTaskIntent(
                activity,
                homeUrl,
            )
        launchIntent(activity, intent, false)
    }

    /**
     * Forwards the section title, grid URL, colour and premium flag to SearchFixedActivity
     * unchanged. Null strings are allowed here.
     */
    fun openSearchFixed(
        activity: Activity,
        launchNewTask: Boolean,
        sectionTitle: String?,
        gridUrl: String?,
        sectionColor: String?,
        isPremium: Boolean,
    ) {
        val intent =
            SearchFixedActivity.getCallingIntent(
                activity,
                sectionTitle,
                gridUrl,
                sectionColor,
                isPremium,
            )

        launchIntent(activity, intent, launchNewTask)
    }

    /**
     * Started through VerticalActivity's own start helper with a Context, so there is no
     * launchNewTask option and no transition override.
     */
    fun openVertical(
        context: Context,
        url: String?,
    ) {
        VerticalActivity.start(
            context = context,
            verticalUrl = url,
        )
    }

    /**
     * Opens the configuration screen and then applies the slide animation.
     */
    fun openConfiguration(
        activity: Activity,
        launchNewTask: Boolean,
    ) {
        val intent = ConfigurationActivity.createIntent(activity)
        launchIntent(
            activity,
            intent,
            launchNewTask,
        )
        // overridePendingTransition affects only the transition just requested, so it has to
        // follow the start call. On the TaskStackBuilder path it applies to that stack launch
        // instead.
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Same launch and animation sequence as openConfiguration, targeting the device activation
     * screen.
     */
    fun openActivateDevice(
        activity: Activity,
        launchNewTask: Boolean,
    ) {
        val intent = ActivateDeviceActivity.createIntent(activity)
        launchIntent(
            activity,
            intent,
            launchNewTask,
        )
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * isUrlPage defaults to false, and a null passed explicitly is also turned into false before
     * reaching the factory. hasFilter, in contrast, is forwarded as a nullable value.
     */
    fun openDistributive(
        activity: Activity,
        launchNewTask: Boolean,
        url: String?,
        title: String?,
        hasFilter: Boolean?,
        isUrlPage: Boolean? = false,
    ) {
        // Example: calling with isUrlPage = null gives isUrlPage = false in the intent. hasFilter
        // = null stays null.
        val intent =
            DistributiveActivity.createIntent(
                context = activity,
                url = url,
                title = title,
                hasFilter = hasFilter,
                isUrlPage = isUrlPage ?: false,
            )

        launchIntent(activity, intent, launchNewTask)
    }

    /**
     * Always a plain start (launchNewTask false), followed by the slide animation. Every argument,
     * including the nullable origin and pin code, goes straight to
     * RememberPasswordActivity.newIntent.
     */
    fun openRememberPassword(
        activity: Activity,
        loginNavigationOrigin: LoginNavigationOrigin?,
        origin: String?,
        pinCode: String?,
        programId: Int,
        isProgram: Boolean,
        programTitle: String?,
    ) {
        val intent =
            RememberPasswordActivity.newIntent(
                activity,
                loginNavigationOrigin,
                origin,
                pinCode,
                programId,
                isProgram,
                programTitle,
            )
        launchIntent(activity, intent, false)
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * The data map arrives with unknown key and value types and is handed on as Map<Any, Any>.
     */
    fun openChromeTabResult(
        activity: Activity,
        title: String,
        url: String,
        data: Map<*, *>,
    ) {
        // Because of generic type erasure, this cast never checks the entries at runtime. Any Map
        // instance passes, whatever it holds.
        @Suppress("UNCHECKED_CAST")
        val intent = ChromeTabResultActivity.createIntent(activity, title, url, data as Map<Any, Any>)
        launchIntent(activity, intent, false)
    }

    /**
     * Bypasses launchIntent. It starts the configuration screen with an extra that allows
     * free-account deletion, then closes the calling activity.
     */
    fun openConfigurationDeleteFree(activity: Activity) {
        val intent =
            Intent(activity, ConfigurationActivity::class.java).apply {
                // If a ConfigurationActivity already exists in the task, it is moved to the front
                // rather than created again, and it receives this intent through onNewIntent.
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                putExtra("DELETE_FREE_ACCOUNT_ALLOW", true)
            }
        activity.startActivity(intent)
        // finish comes after startActivity, so the caller is removed from the stack. Back from the
        // configuration screen therefore does not return to it.
        activity.finish()
    }

    /**
     * isPrincipal serves as launchNewTask for launchIntent.
     */
    fun openWebViewWithAdditionalData(
        activity: Activity,
        title: String,
        urlParam: String,
        isPrincipal: Boolean,
    ) {
        // Subscription URLs carry the funnel's additional data as a query parameter
        val uriPath =
            if (urlParam.contains(ProcessTypeValue.SUBSCRIPTION.toString())) {
                "$urlParam/?additionalData=${FunnelLaunch.getAppJsonEncoded()}"
            } else {
                // Example: a urlParam containing the SUBSCRIPTION process-type text anywhere
                // becomes urlParam followed by "/?additionalData=" and the encoded funnel JSON.
                // Any other URL is used exactly as given. The test is a plain case-sensitive
                // substring match.
                urlParam
            }
        // The title and the possibly extended URL go to WebViewActivity, then the intent is
        // launched with isPrincipal deciding the new-task path.
        val intent = WebViewActivity.createIntent(activity, title, uriPath)
        launchIntent(activity, intent, isPrincipal)
    }

    fun openWebView(
        activity: Activity,
        title: String,
        urlParam: String,
        launchNewTask: Boolean,
    ) {
        val intent = WebViewActivity.createIntent(activity, title, urlParam)
        launchIntent(activity, intent, launchNewTask)
    }

    /**
     * Delegates to the type object itself. All three marketing launchers below branch on this
     * single answer.
     */
    private fun isPageMarketingDialog(typeVO: PageMarketingTypeVO): Boolean = typeVO.isPageMarketingDialog()

    /**
     * Builds the marketing page from the data of an existing intent. A null intent makes the whole
     * method do nothing.
     */
    fun openPageMarketingFromIntent(
        activity: Activity,
        typeVO: PageMarketingTypeVO,
        launchNewTask: Boolean,
        intent: Intent?,
    ) {
        intent?.let {
            val marketingActivityIntent =
                if (activity is PlayerActivity || !isPageMarketingDialog(typeVO)) {
                    PageMarketingActivity.createIntentFromData(typeVO, intent, activity)
                } else {
                    PageMarketingActivityDialog.createIntentFromData(typeVO, intent, activity)
                }

            launchIntent(
                activity,
                marketingActivityIntent,
                launchNewTask,
            )
        }
    }

    /**
     * Same PlayerActivity and dialog rule as openPageMarketingFromIntent, but the intent is built
     * from the type alone.
     */
    fun openPageMarketingFromAccessPoint(
        activity: Activity,
        typeVO: PageMarketingTypeVO,
        launchNewTask: Boolean,
        accessPoint: AccessPointValue?,
    ) {
        val marketingActivityIntent =
            if (activity is PlayerActivity || !isPageMarketingDialog(typeVO)) {
                PageMarketingActivity.createIntent(activity, typeVO)
            } else {
                // The dialog variant gets a null marketing id on this path.
                PageMarketingActivityDialog.createIntent(activity, typeVO, null)
            }

        launchIntent(
            activity,
            marketingActivityIntent,
            launchNewTask,
        )
    }

    /**
     * Unlike the two methods above, this one does not check for PlayerActivity. A dialog type
     * always opens the dialog activity here.
     */
    fun launchPageMarketingForResult(
        activity: Activity,
        typeVO: PageMarketingTypeVO,
        marketingId: String?,
        urlRedirectionMarketing: String?,
        isFirstTimeFlag: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>,
    ) {
        // The full-screen variant carries the marketing id, redirection URL and first-time flag
        // through the subscription factory.
        val marketingActivityIntent =
            if (isPageMarketingDialog(typeVO)) {
                PageMarketingActivityDialog.createIntent(activity, typeVO, marketingId)
            } else {
                PageMarketingActivity.createIntentWithSubscription(
                    activity,
                    typeVO,
                    marketingId,
                    urlRedirectionMarketing,
                    isFirstTimeFlag,
                )
            }

        // The result goes to the caller's ActivityResultLauncher callback. launchIntent and the
        // slide animation are not involved.
        resultLauncher.launch(
            marketingActivityIntent,
        )
    }

    /**
     * Nothing at all is launched when the type is not a dialog and urlRedirection is null.
     */
    fun openPageMarketingWithIds(
        activity: Activity,
        typeVO: PageMarketingTypeVO,
        launchNewTask: Boolean,
        marketingId: String?,
        urlRedirection: String?,
        isFirstTimeFlag: Boolean,
    ) {
        // Branches are tried in order, so a dialog type wins even when urlRedirection is set.
        // Example: dialog type with URL "x" opens the dialog, not the subscription page.
        when {
            isPageMarketingDialog(typeVO) -> {
                val nextIntent = PageMarketingActivityDialog.createIntent(activity, typeVO, marketingId)
                launchIntent(activity, nextIntent, launchNewTask)
            }
            // Reached only for non-dialog types. The non-null URL is passed to the
            // subscription-aware factory.
            urlRedirection != null -> {
                val nextIntent =
                    PageMarketingActivity.createIntentWithSubscription(
                        activity,
                        typeVO,
                        marketingId,
                        urlRedirection,
                        isFirstTimeFlag,
                    )
                launchIntent(activity, nextIntent, launchNewTask)
            }
        }
    }

    /**
     * Convenience entry to the login screen with no item, program or promotion data. Only the
     * origin and launchNewTask come from the caller.
     */
    fun openLogin(
        activity: Activity,
        launchNewTask: Boolean,
        origin: LoginNavigationOrigin?,
    ) {
        // Everything else is fixed: delete false, programType 0, isProgram false, and null for the
        // pin code and the promotion data.
        openLoginWithPromotion(
            activity = activity,
            delete = false,
            launchNewTask = launchNewTask,
            itemId = null,
            itemUrl = null,
            programId = "",
            programTitle = null,
            programType = 0,
            isProgram = false,
            loginNavigationOrigin = origin,
            pinCode = null,
            dataForNavigationPromotion = null,
        )
    }

    /**
     * Forwards every checkout, marketing and program argument to LoginActivity.createLoginIntent
     * in the same order. It then launches through launchIntent and plays the slide animation.
     */
    fun openLoginWithItem(
        activity: Activity,
        delete: Boolean,
        launchNewTask: Boolean,
        itemId: String?,
        itemUrl: String?,
        marketingId: String?,
        item: CheckoutItem?,
        type: PackageValue?,
        urlRedirectionMarketing: String?,
        menu: String?,
        marketingName: String?,
        programId: String?,
        programTitle: String?,
        programType: Int,
        isProgram: Boolean,
        loginNavigationOrigin: LoginNavigationOrigin?,
        pinCode: String?,
        dataForNavigationPromotion: DataForNavigationPromotion?,
    ) {
        val intent =
            LoginActivity.createLoginIntent(
                activity,
                delete,
                itemId,
                itemUrl,
                marketingId,
                item,
                type,
                urlRedirectionMarketing,
                menu,
                marketingName,
                programId,
                programTitle,
                programType,
                isProgram,
                loginNavigationOrigin,
                pinCode,
                dataForNavigationPromotion,
            )
        launchIntent(activity, intent, launchNewTask)
        // Runs after launchIntent so it applies to the transition just started.
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Calls the same LoginActivity.createLoginIntent as openLoginWithItem, with null or empty
     * values in the checkout and marketing argument slots it has no parameters for.
     */
    fun openLoginWithPromotion(
        activity: Activity,
        delete: Boolean,
        launchNewTask: Boolean,
        itemId: String?,
        itemUrl: String?,
        programId: String?,
        programTitle: String?,
        programType: Int,
        isProgram: Boolean,
        loginNavigationOrigin: LoginNavigationOrigin?,
        pinCode: String?,
        dataForNavigationPromotion: DataForNavigationPromotion?,
    ) {
        // Arguments are positional, so each value lands in the slot of the same position in the
        // factory's parameter list.
        val intent =
            LoginActivity.createLoginIntent(
                activity,
                delete,
                itemId,
                itemUrl,
                programId,
                null,
                null,
                "",
                "",
                "",
                "",
                programTitle,
                programType,
                isProgram,
                loginNavigationOrigin,
                pinCode,
                dataForNavigationPromotion,
            )
        launchIntent(activity, intent, launchNewTask)
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Puts the login screen on top of a fresh home screen. Back from login lands on home.
     */
    fun openHomeWithLogin(activity: Activity) {
        val intent =
            LoginActivity.createLoginIntent(
                activity,
                LoginNavigationOrigin.HOME,
            )
        // startActivities treats the array as a stack: HomeActivity sits at the bottom and the
        // login intent, the last element, is the one shown. The calling activity is not finished.
        activity.startActivities(
            arrayOf(
                HomeActivity.createIntent(activity),
                intent,
            ),
        )
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    fun openMenuUser(activity: Activity) {
        MenuUserActivity.start(activity)
    }

    /**
     * Both URLs may be null and are forwarded unchanged to ProgrammingActivity.
     */
    fun openProgramming(
        activity: Activity,
        programmingUrl: String?,
        mosaicUrl: String?,
        launchNewTask: Boolean,
    ) {
        val intent =
            ProgrammingActivity.createIntent(
                activity,
                programmingUrl,
                mosaicUrl,
            )
        launchIntent(activity, intent, launchNewTask)
    }

    /**
     * Opens the account screen on its default tab, then plays the slide animation.
     */
    fun openMyAccount(
        activity: Activity,
        launchNewTask: Boolean,
    ) {
        val intent = MyAccountActivity.createIntent(activity)
        launchIntent(activity, intent, launchNewTask)
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Opens the account screen on the package-selection tab, always as a plain start.
     */
    fun openMyAccountPackageSelection(activity: Activity) {
        val intent = MyAccountActivity.createIntentForTab(activity, SELECTION_PACKAGE)
        launchIntent(activity, intent, false)
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Differs from openMyAccountPackageSelection in two ways: it skips launchIntent and the slide
     * animation.
     */
    fun openMyAccountPackageSelectionClearTop(activity: Activity) {
        val intent = MyAccountActivity.createIntentForTab(activity, SELECTION_PACKAGE)
        // Replaces all factory flags with clear-top, so activities above an existing
        // MyAccountActivity in the task are finished.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
    }

    /**
     * Profiles tab, plain start, slide animation.
     */
    fun openMyAccountProfiles(activity: Activity) {
        val intent = MyAccountActivity.createIntentForTab(activity, PROFILES)
        launchIntent(activity, intent, false)
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Offers tab, with the same launch and animation sequence as the other tab methods.
     */
    fun openMyAccountOffers(activity: Activity) {
        val intent =
            MyAccountActivity.createIntentForTab(
                context = activity,
                myAccountTab = OFFERS,
            )
        launchIntent(
            activity = activity,
            intent = intent,
            launchNewTask = false,
        )
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Opens the delete-account confirmation through launchIntent, then plays the slide animation.
     */
    fun openConfirmDeleteAccount(
        activity: Activity,
        launchNewTask: Boolean,
    ) {
        val intent = ConfirmDeleteAccountActivity.newIntent(activity)
        launchIntent(
            activity,
            intent,
            launchNewTask,
        )
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * All survey data, including the nullable typeVO and flag strings, is forwarded unchanged. The
     * launch is always plain, followed by the slide animation.
     */
    fun openSurveyWebView(
        activity: Activity,
        title: String,
        url: String,
        date: String,
        typeVO: PageMarketingTypeVO?,
        subscriptionId: String,
        isFromCancelTef: String?,
        isTerminateServiceTef: String?,
        linkClick: String?,
    ) {
        val intent =
            SurveyWebViewActivity.createIntent(
                activity,
                title,
                url,
                date,
                typeVO,
                subscriptionId,
                isFromCancelTef,
                isTerminateServiceTef,
                linkClick,
            )

        launchIntent(activity, intent, false)
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Always a plain start followed by the slide animation. The date, type, subscription id and
     * marketing name pass through unchanged.
     */
    fun openUnsubscribeConfirmation(
        activity: Activity,
        date: String,
        typeVO: PageMarketingTypeVO?,
        subscriptionId: String,
        marketingName: String,
    ) {
        val intent =
            UnsubscribeConfirmationActivity.newIntent(
                activity,
                date,
                typeVO,
                subscriptionId,
                marketingName,
            )
        launchIntent(
            activity,
            intent,
            false,
        )
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Identical to openRegisterWithUserData except that the factory receives null user data.
     */
    fun openRegisterWithCheckout(
        activity: Activity,
        delete: Boolean,
        launchNewTask: Boolean,
        itemId: String?,
        itemUrl: String?,
        marketingId: String?,
        type: PackageValue?,
        urlRedirectionMarketing: String?,
        menu: String?,
        promotion: String?,
        promotionText: String?,
        item: CheckoutItem?,
        marketingName: String?,
        programId: Int,
        isProgram: Boolean,
        loginNavigationOrigin: LoginNavigationOrigin?,
        pinCode: String?,
    ) {
        val intent =
            RegisterActivity.createSubscriptionIntent(
                activity,
                null,
                delete,
                itemId,
                itemUrl,
                marketingId,
                type,
                urlRedirectionMarketing,
                menu,
                promotion,
                promotionText,
                item,
                marketingName,
                programId,
                isProgram,
                loginNavigationOrigin,
                pinCode,
            )
        launchIntent(activity, intent, launchNewTask)
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Pre-fills registration with the given UserData. All other checkout and program arguments are
     * forwarded as they are.
     */
    fun openRegisterWithUserData(
        activity: Activity,
        userData: UserData,
        delete: Boolean,
        launchNewTask: Boolean,
        itemId: String?,
        itemUrl: String?,
        marketingId: String?,
        type: PackageValue?,
        urlRedirectionMarketing: String?,
        menu: String?,
        promotion: String?,
        promotionText: String?,
        item: CheckoutItem?,
        marketingName: String?,
        programId: Int,
        isProgram: Boolean,
        loginNavigationOrigin: LoginNavigationOrigin?,
        pinCode: String?,
    ) {
        val intent =
            RegisterActivity.createSubscriptionIntent(
                activity,
                userData,
                delete,
                itemId,
                itemUrl,
                marketingId,
                type,
                urlRedirectionMarketing,
                menu,
                promotion,
                promotionText,
                item,
                marketingName,
                programId,
                isProgram,
                loginNavigationOrigin,
                pinCode,
            )
        launchIntent(activity, intent, launchNewTask)
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Uses RegisterActivity's navigation factory, which takes no checkout item, promotion or user
     * data.
     */
    fun openRegister(
        activity: Activity,
        delete: Boolean,
        launchNewTask: Boolean,
        itemId: String?,
        itemUrl: String?,
        marketingId: String?,
        loginNavigationOrigin: LoginNavigationOrigin?,
        pinCode: String?,
        dataForNavigationPromotion: DataForNavigationPromotion?,
    ) {
        val intent =
            RegisterActivity.createNavigationIntent(
                activity,
                delete,
                itemId,
                itemUrl,
                marketingId,
                loginNavigationOrigin,
                pinCode,
                dataForNavigationPromotion,
            )
        launchIntent(activity, intent, launchNewTask)
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Skips launchIntent. The launchNewTask value is handed to SubscriptionActivity's factory,
     * which decides what it means for the intent.
     */
    fun openSubscriptionHome(
        activity: Activity,
        launchNewTask: Boolean,
        deeplinkUrl: String?,
    ) {
        val intent =
            SubscriptionActivity.createGoPremiumIntent(
                activity,
                launchNewTask,
                deeplinkUrl,
            )
        activity.startActivity(intent)
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Requires a non-null origin and opens the package-filter subscription screen, always as a
     * plain start.
     */
    fun openSubscription(
        activity: Activity,
        delete: Boolean,
        itemId: String?,
        item: CheckoutItem?,
        loginNavigationOrigin: LoginNavigationOrigin,
    ) {
        activity.startActivity(
            SubscriptionActivity.createPackageFilterIntent(activity, delete, itemId, item, loginNavigationOrigin),
        )
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Like the other private openSubscription helpers, it is reached only through
     * openSubscriptionByOrigin.
     */
    private fun openSubscriptionFormat(
        activity: Activity,
        delete: Boolean,
        itemId: String?,
        itemUrl: String?,
        item: CheckoutItem?,
    ) {
        // orEmpty turns a null itemId into an empty string, because the factory takes a non-null
        // id.
        val intent =
            SubscriptionActivity.createFormatIntent(
                activity,
                delete,
                itemId.orEmpty(),
                itemUrl,
                item,
            )
        activity.startActivity(intent)
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Channel (live) variant. It applies the same null-to-empty itemId rule and the same slide
     * animation.
     */
    private fun openSubscriptionLive(
        activity: Activity,
        delete: Boolean,
        itemId: String?,
        itemUrl: String?,
        item: CheckoutItem?,
    ) {
        activity.startActivity(SubscriptionActivity.createChannelIntent(activity, delete, itemId.orEmpty(), itemUrl, item))
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Download variant with the same itemId rule.
     */
    private fun openSubscriptionDownload(
        activity: Activity,
        delete: Boolean,
        itemId: String?,
        itemUrl: String?,
        item: CheckoutItem?,
    ) {
        activity.startActivity(SubscriptionActivity.createDownloadIntent(activity, delete, itemId.orEmpty(), itemUrl, item))
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Recording variant with the same itemId rule.
     */
    private fun openSubscriptionRecording(
        activity: Activity,
        delete: Boolean,
        itemId: String?,
        itemUrl: String?,
        item: CheckoutItem?,
    ) {
        activity.startActivity(
            SubscriptionActivity.createRecordingIntent(activity, delete, itemId.orEmpty(), itemUrl, item),
        )
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Quality variant. It is the only one that forwards qualityIndex, which may be null.
     */
    @SuppressLint("CheckResult")
    private fun openSubscriptionQuality(
        activity: Activity,
        delete: Boolean,
        itemId: String?,
        itemUrl: String?,
        item: CheckoutItem?,
        qualityIndex: Int?,
    ) {
        val intent =
            SubscriptionActivity.createQualityIntent(
                activity,
                delete,
                itemId.orEmpty(),
                itemUrl,
                item,
                qualityIndex,
            )

        activity.startActivity(intent)
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * CMP variant. It needs no item data, only the delete flag.
     */
    fun openSubscriptionCmp(
        activity: Activity,
        delete: Boolean,
    ) {
        activity.startActivity(SubscriptionActivity.createCmpIntent(activity, delete))
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Picks the subscription screen that matches where the user came from. Origins not listed
     * below open nothing.
     */
    @SuppressLint("CheckResult")
    fun openSubscriptionByOrigin(
        activity: Activity,
        delete: Boolean,
        itemId: String,
        loginNavigationOrigin: LoginNavigationOrigin,
        qualityItemUrl: String?,
        item: CheckoutItem?,
        qualityIndex: Int?,
        promotion: String?,
    ) {
        // Example: EPISODE and FORMAT both open the format screen with itemId and qualityItemUrl.
        // QUALITY also passes qualityIndex.
        when (loginNavigationOrigin) {
            LoginNavigationOrigin.LIVE -> openSubscriptionLive(activity, delete, itemId, qualityItemUrl, item)
            LoginNavigationOrigin.CMP -> openSubscriptionCmp(activity, delete)
            LoginNavigationOrigin.EPISODE -> openSubscriptionFormat(activity, delete, itemId, qualityItemUrl, item)
            LoginNavigationOrigin.FORMAT -> openSubscriptionFormat(activity, delete, itemId, qualityItemUrl, item)
            LoginNavigationOrigin.RECORDING ->
                openSubscriptionRecording(
                    activity,
                    delete,
                    itemId,
                    qualityItemUrl,
                    item,
                )
            LoginNavigationOrigin.DOWNLOAD ->
                openSubscriptionDownload(
                    activity,
                    delete,
                    itemId,
                    qualityItemUrl,
                    item,
                )
            LoginNavigationOrigin.QUALITY ->
                openSubscriptionQuality(
                    activity,
                    delete,
                    itemId,
                    qualityItemUrl,
                    item,
                    qualityIndex,
                )
            // HOME opens the go-premium screen, and promotion is passed in the deeplinkUrl
            // position.
            LoginNavigationOrigin.HOME ->
                openSubscriptionHome(
                    activity,
                    delete,
                    promotion,
                )
            else -> {
            }
        }
    }

    /**
     * A null origin returns at once without starting anything or playing an animation.
     */
    fun openRegisterMultiOption(
        activity: Activity,
        isAdditionalMarketingDialog: Int,
        loginNavigationOrigin: LoginNavigationOrigin?,
        userData: UserData?,
    ) {
        if (loginNavigationOrigin == null) return
        // isAdditionalMarketingDialog is the request code under which the caller's
        // onActivityResult receives the result.
        activity.startActivityForResult(
            if (loginNavigationOrigin != null) {
                RegisterMultiOptionActivity.createIntent(activity, loginNavigationOrigin, userData)
            } else {
                null
            },
            isAdditionalMarketingDialog,
        )
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * The result returns through the caller's launcher. The animation is set after launch so it
     * applies to that transition.
     */
    fun openEditUser(
        resultLauncher: ActivityResultLauncher<Intent>,
        activity: FragmentActivity,
    ) {
        val intent = EditUserActivity.createIntent(activity)
        resultLauncher.launch(intent)
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * The pinUseDialog field decides which variant opens. Both variants report through the same
     * resultLauncher.
     */
    fun openProfilePinChange(
        resultLauncher: ActivityResultLauncher<Intent>,
        activity: FragmentActivity,
    ) {
        if (pinUseDialog) {
            ProfileChangePinActivityDialog.start(activity, resultLauncher)
        } else {
            ProfileChangePinActivity.start(activity, resultLauncher)
        }
    }

    /**
     * The result comes back to the caller's onActivityResult under requestCodeVersion. The view
     * model may be null.
     */
    fun openVersion(
        activity: Activity,
        versionControlViewModel: VersionControlViewModel?,
        requestCodeVersion: Int,
    ) {
        val intent = VersionActivity.createIntent(activity, versionControlViewModel)
        activity.startActivityForResult(intent, requestCodeVersion)
    }

    /**
     * Only the category's link href reaches TagDetailActivity. The start is always plain.
     */
    fun openTagDetail(
        activity: Activity,
        category: Category,
    ) {
        val intent = TagDetailActivity.createIntent(activity, category.link.href)
        launchIntent(activity, intent, false)
    }

    /**
     * itemId and isPremium go to every factory unchanged. Only the detail type changes which one
     * is called.
     */
    fun openDetail(
        activity: Activity,
        itemId: String?,
        detailType: DetailType?,
        launchNewTask: Boolean,
        isPremium: Boolean,
    ) {
        // A null detailType falls to else and gets the same format intent as DEFAULT_DETAIL, with
        // null and false as the last two arguments.
        val intent =
            when (detailType) {
                DetailType.FACE_DETAIL -> {
                    DetailActivity.createFaceIntent(activity, itemId, isPremium)
                }
                DetailType.EPISODE_DETAIL -> {
                    DetailActivity.createEpisodeIntent(activity, itemId, isPremium)
                }
                DetailType.CLIP_DETAIL -> {
                    DetailActivity.createClipIntent(activity, itemId, isPremium)
                }
                DetailType.TAG_DETAIL -> {
                    DetailActivity.createTagIntent(activity, itemId, isPremium)
                }
                DetailType.DEFAULT_DETAIL -> {
                    DetailActivity.createFormatIntent(activity, itemId, isPremium, null, false)
                }
                DetailType.AGGREGATOR_DETAIL -> {
                    DetailActivity.createAggregatorIntent(activity, itemId, isPremium)
                }
                else ->
                    DetailActivity.createFormatIntent(activity, itemId, isPremium, null, false)
            }
        launchIntent(activity, intent, launchNewTask)
    }

    /**
     * Opens the download section with no URL, always on the new-task path of launchIntent.
     */
    fun openMyAtresplayerNewTask(activity: Activity) {
        val intent = MyAtresplayerActivity.newDownloadIntent(activity, null)
        launchIntent(activity, intent, true)
    }

    /**
     * Builds the same section intent and animation as openMyAtresplayerList.
     */
    fun openMyAtresplayer(activity: Activity) {
        val intent = MyAtresplayerActivity.newSectionIntent(activity)
        launchIntent(activity, intent, false)
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Download section with a caller-supplied URL, as a plain start and without the slide
     * animation.
     */
    fun openMyAtresplayerWithUrl(
        activity: Activity,
        url: String?,
    ) {
        val intent = MyAtresplayerActivity.newDownloadIntent(activity, url)
        launchIntent(
            activity = activity,
            intent = intent,
            launchNewTask = false,
        )
    }

    /**
     * Same intent and animation as openMyAtresplayer.
     */
    fun openMyAtresplayerList(activity: Activity) {
        val intent = MyAtresplayerActivity.newSectionIntent(activity)
        launchIntent(activity, intent, false)
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * The uri may be null, which gives the same intent as openCmp.
     */
    fun openCmpWithUri(
        activity: Activity,
        uri: Uri?,
        launchNewTask: Boolean,
    ) {
        launchIntent(activity, CMPNavigationActivity.createIntent(activity, uri), launchNewTask)
    }

    fun openCmp(
        activity: Activity,
        launchNewTask: Boolean,
    ) {
        launchIntent(activity, CMPNavigationActivity.createIntent(activity, null), launchNewTask)
    }

    /**
     * Forwards all search context (item, marketing, menu and special format ids) to
     * SearchActivity. Every value may be null.
     */
    fun openSearch(
        activity: Activity,
        launchNewTask: Boolean,
        itemId: String?,
        itemUrl: String?,
        marketingId: String?,
        menu: String?,
        specialFormatUuid: String?,
        specialFormatId: String?,
    ) {
        val intent =
            SearchActivity.getCallingIntent(
                activity,
                itemId,
                itemUrl,
                marketingId,
                menu,
                specialFormatUuid,
                specialFormatId,
            )
        launchIntent(activity, intent, launchNewTask)
    }

    /**
     * Skips launchIntent, so it is always a plain start followed by the slide animation.
     */
    fun openSelectedOffer(activity: Activity) {
        activity.startActivity(SelectedOfferActivity.createIntent(activity))
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * The result comes back through resultLauncher, and any animation travels as launch options
     * instead of a later overridePendingTransition call.
     */
    fun openCrossgrade(
        activity: Activity,
        crossgradeData: CrossgradeData,
        card: PurchaseSubscription?,
        showDetail: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>,
    ) {
        val intent =
            CrossgradeActivity.newIntent(
                activity,
                crossgradeData,
                card,
                showDetail,
            )
        // takeIf yields null when the caller is UnsubscribeRetentionActivity, so that caller
        // launches with no custom animation options. Every other caller gets the slide animation.
        resultLauncher.launch(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(
                activity,
                R.anim.slide_in_left,
                R.anim.slide_out_right,
            ).takeIf { activity !is UnsubscribeRetentionActivity },
        )
    }

    /**
     * Always a plain start, with every login-origin and target argument forwarded unchanged.
     */
    fun openSuccess(
        activity: Activity,
        loginNavigationOrigin: LoginNavigationOrigin?,
        targetId: String?,
        userEmail: String?,
        programId: Int,
        isProgram: Boolean,
        targetType: String?,
    ) {
        val intent =
            SuccessActivity.newIntent(
                activity,
                loginNavigationOrigin,
                targetId,
                userEmail,
                programId,
                isProgram,
                targetType,
            )
        launchIntent(activity, intent, false)
    }

    /**
     * Always marks SEARCH as the selected menu item, whichever screen calls it.
     */
    fun openCategory(
        context: Context,
        categoryUrl: String,
        categoryTitle: String?,
    ) {
        CategoryActivity.start(context, categoryUrl, categoryTitle, MenuItemSelected.SEARCH)
    }

    /**
     * Also fixes the selected menu item to SEARCH and forwards the logged-in state.
     */
    fun openChannels(
        context: Context,
        channelsUrl: String,
        isLogged: Boolean,
    ) {
        ChannelV2Activity.start(context, channelsUrl, MenuItemSelected.SEARCH, isLogged)
    }

    /**
     * openChat defaults to false.
     */
    fun openPlayerLive(
        activity: Activity,
        itemIdMediaSession: MediaItemExtension,
        liveChannelViewModel: LiveChannelViewModel,
        restTime: Boolean,
        openChat: Boolean = false,
    ) {
        val intent =
            PlayerActivity.getCallingIntent(
                activity,
                itemIdMediaSession,
                liveChannelViewModel,
                openChat,
            )
        // restTime is what decides the launch path. Example: restTime true replaces the intent's
        // flags with clear-top and takes the new-task route.
        launchIntent(activity, intent, restTime)
    }

    /**
     * Same launch rule as openPlayerLive, but for an on-demand item, with no chat option.
     */
    fun openPlayerItem(
        activity: Activity,
        itemIdMediaSession: MediaItemExtension,
        itemDetailViewModel: ItemDetailViewModel,
        restTime: Boolean,
    ) {
        val intent =
            PlayerActivity.getCallingIntent(
                activity,
                itemIdMediaSession,
                itemDetailViewModel,
            )
        launchIntent(activity, intent, restTime)
    }

    /**
     * Result via the caller's launcher, with the slide animation set after launch.
     */
    fun openChangeEmail(
        resultLauncher: ActivityResultLauncher<Intent>,
        activity: FragmentActivity,
    ) {
        val intent = ChangeEmailActivity.newIntent(activity)
        resultLauncher.launch(intent)
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * Same result and animation sequence as openChangeEmail.
     */
    fun openChangePassword(
        resultLauncher: ActivityResultLauncher<Intent>,
        activity: FragmentActivity,
    ) {
        val intent = ChangePasswordActivity.createIntent(activity)
        resultLauncher.launch(intent)
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    /**
     * NewProfileActivity's own start helper does the launch, using the caller's launcher and
     * profile.
     */
    fun openNewProfile(
        activityResultLauncher: ActivityResultLauncher<Intent>,
        activity: FragmentActivity,
        profileVO: ProfileVO,
    ) {
        NewProfileActivity.start(
            activity = activity,
            activityResultLauncher = activityResultLauncher,
            profileVO = profileVO,
        )
    }

    // When a new task is requested, navigates up to the parent if possible, otherwise rebuilds the back stack
    private fun launchIntent(
        activity: Activity,
        intent: Intent,
        launchNewTask: Boolean,
    ) {
        // Only this branch touches the intent's flags. A plain start keeps whatever flags the
        // factory set.
        if (launchNewTask) {
            // Assignment replaces every flag the factory set. On this path clear-top is the only
            // flag the intent still carries.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Reads the parent declared for the current activity, not for the target, and yields
            // null when none is declared.
            val upIntent = NavUtils.getParentActivityIntent(activity)
            // The up-navigation branch needs three conditions: the current activity has a parent,
            // the target can be reached without recreating the task, and the current activity is
            // not the task root. Failing any one of them leads to the rebuilt stack.
            if (upIntent != null && !NavUtils.shouldUpRecreateTask(activity, intent) && !activity.isTaskRoot) {
                // Starts the target with clear-top and finishes the current activity, so the
                // target replaces it and anything between them is finished.
                NavUtils.navigateUpTo(activity, intent)
            } else {
                // Builds the target's declared parent chain below it and starts the whole stack as
                // a new task.
                TaskStackBuilder
                    .create(activity)
                    .addNextIntentWithParentStack(intent)
                    .startActivities()
            }
        } else {
            // Plain start in the current task. The calling activity stays underneath.
            activity.startActivity(intent)
        }
    }

    /**
     * nextIntent may be null and is handed unchanged to UnsubscribeRetentionActivity's factory.
     * The launch then goes through launchIntent.
     */
    fun openUnsubscribeRetention(
        activity: Activity,
        launchNewTask: Boolean,
        nextIntent: Intent?,
    ) {
        val intent = UnsubscribeRetentionActivity.createIntent(activity, nextIntent)
        launchIntent(
            activity,
            intent,
            launchNewTask,
        )
    }
}
