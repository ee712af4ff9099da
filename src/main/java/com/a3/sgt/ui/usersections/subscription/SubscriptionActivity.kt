/*
 * Hosts the subscription purchase screen, with all of its configuration carried in Intent extras.
 * Callers build the Intent with one of the companion factories, and private getters read each
 * extra back from the Intent every time they are accessed. On creation the screen sets the title
 * and crumb trail, stores the navigation origin in loginOrigin, and then refreshPackageSelection
 * puts a PackageSelectionFragment under the tag "PACKAGE_SELECTION_TAG". When packages arrive,
 * showPackages tells that fragment which package and config the checkout item preselects. Payment
 * errors, back presses and result 3003 decide whether the screen stays, reloads or finishes.
 */
package com.a3.sgt.ui.usersections.subscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.a3.sgt.R
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ApiVisibilityErrorDetail
import com.a3.sgt.data.model.CheckoutItem
import com.a3.sgt.data.model.PackagesAndSubscription
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.databinding.ActivitySubscriptionBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.redesign.ui.detail.episode.visibilityerrors.VisibilityErrorSupportFragment
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.usersections.UserSectionDisplayer
import com.a3.sgt.ui.usersections.VpnErrorDisplayer
import com.a3.sgt.ui.usersections.myaccount.packageselection.PackageSelectionFragment
import com.a3.sgt.utils.Constants.LoginNavigationOrigin
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableExtraCompat
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import com.velrilix.payment.PaymentError

class SubscriptionActivity : BaseActivity<ActivitySubscriptionBinding>(), UserSectionDisplayer,
    SubscriptionDisplayer, VpnErrorDisplayer {
    /**
     * Set only in injectDependencies and returned by getUserComponent. It stays null when no
     * application component is given.
     */
    private var userComponent: UserComponent? = null

    override fun isAlertBarEnabled() = false

    override fun isCmpRequired() = false

    override fun getUserComponent(): UserComponent? {
        return userComponent
    }

    override fun createViewBinding(): ActivitySubscriptionBinding {
        return ActivitySubscriptionBinding.inflate(layoutInflater)
    }

    override fun onHomeUpPressed() {
        super.onHomeUpPressed()
        onBackPressed()
    }

    /**
     * Reads false when there is no intent or no extra. It chooses the four-crumb trail in
     * setupCrumbTrail and the crumb index in updateCrumbTrail.
     */
    override val isNewUser: Boolean
        get() {
            return intent?.getBooleanExtra("NEW_USER_KEY", false) ?: false
        }
    /**
     * Read from the PACKAGE_FILTER_ID extra, which createPackageFilterIntent and
     * createGoPremiumIntent write. It is null for the other factories.
     */
    val packageFilterId: String?
        get() {
            return intent?.getStringExtra("PACKAGE_FILTER_ID")
        }

    /**
     * resetCheckoutSteps hides the content container and rebuilds the crumbs from the first step.
     * The error fragment reuses the package-selection tag, so a later showPackages finds a
     * fragment that is not a PackageSelectionFragment and does nothing.
     */
    override fun showVpnError(
        apiErrorType: DataManagerError.APIErrorType,
        apiVisibilityErrorDetail: ApiVisibilityErrorDetail
    ) {
        resetCheckoutSteps()
        replaceFragmentNoBackStack(
            R.id.content_fragment_container,
            VisibilityErrorSupportFragment.newInstance(
                apiErrorType,
                apiVisibilityErrorDetail
            ), "PACKAGE_SELECTION_TAG"
        )
    }

    override fun onPaymentError(paymentError: PaymentError?) {
        // The screen stays open in three cases: a non-cancel error for which
        // handleCmpBackNavigation returns true, a user cancel with no checkout item, or any error
        // when the origin is PROMOTION. Because of short-circuiting, handleCmpBackNavigation runs
        // only for non-cancel errors. Example: USER_CANCELED with a checkout item and origin
        // EPISODE reaches finish().
        if ((paymentError != PaymentError.USER_CANCELED && handleCmpBackNavigation()) ||
            (paymentError == PaymentError.USER_CANCELED && checkoutItem == null) ||
            loginOrigin == LoginNavigationOrigin.PROMOTION
        ) {
            return
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 3003 rebuilds crumbs and the package fragment whatever the resultCode is. Every
        // other request goes to the base class.
        if (requestCode == 3003) {
            refreshPackageSelection()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // The screen is left only when handleCmpBackNavigation returns false, and then with the
        // slide-out-bottom animation.
        if (!handleCmpBackNavigation()) {
            super.onBackPressed()
            overridePendingTransition(R.anim.anim_stay_in, R.anim.anim_slide_out_bottom)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle()
        setupCrumbTrail(isNewUser)
        // Stored before the fragment is built so that onPaymentError can check it. It reads NONE
        // when the extra is missing.
        loginOrigin = loginNavigationOrigin
        refreshPackageSelection()
    }

    override fun finishAfterDelay() {
        // Posts finish() to the main thread 500 ms later.
        Handler(mainLooper)
            .postDelayed({ finish() }, 500)
    }

    /**
     * Acts only when the tagged fragment is a PackageSelectionFragment and findSelectedPackage
     * resolves a match. In that case the content container is hidden and the package and config
     * index are preselected; otherwise the container keeps its visibility.
     */
    override fun showPackages(packagesAndSubscriptions: List<PackagesAndSubscription>) {
        val fragment =
            supportFragmentManager.findFragmentByTag("PACKAGE_SELECTION_TAG") as? PackageSelectionFragment
        if (fragment != null) {
            val pair = findSelectedPackage(packagesAndSubscriptions)
            if (pair != null) {
                hideProgressBar()
                fragment.selectPackage(
                    pair.first,
                    pair.second
                )
            }
        }
    }

    /**
     * Returns null when there is no checkout item, no package with its id, or no config whose id
     * equals selectedConfigId. Example: configs with ids [a, b, c] and selectedConfigId b give
     * (package, 1).
     */
    private fun findSelectedPackage(packagesAndSubscriptions: List<PackagesAndSubscription>): Pair<ProductPackage, Int>? {
        val checkoutItem = checkoutItem ?: return null
        val pair = packagesAndSubscriptions
            .firstOrNull { it.productPackage?.id == checkoutItem.id }
            ?: return null

        val pack = pair.productPackage ?: return null
        val indexOfFirst = pack.configs.indexOfFirst { it.id == checkoutItem.selectedConfigId }
        if (indexOfFirst < 0) return null
        return pack to indexOfFirst
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent?) {
        // Builds a new user component on each call. A null application component leaves it null,
        // and injection is then skipped.
        userComponent = applicationComponent?.userComponentBuilder?.create()
        userComponent?.injectSubscriptionActivity(this)
    }

    private fun initCheckoutCrumbs() {
        // With a checkout item the trail jumps to the register crumb and the content container is
        // shown until showPackages preselects.
        if (checkoutItem != null) {
            updateCrumbTrail(isNewUser)
            showProgressBar()
        }
    }

    /**
     * Re-read from the intent on every access, so it reflects any intent currently set.
     */
    private val checkoutItem: CheckoutItem?
        get() {
            if (intent != null) {
                return intent.getParcelableExtraCompat("CHECK_OUT_ITEM", CheckoutItem::class.java)
            }
            return null
        }

    private val contentId: String?
        get() {
            return intent?.getStringExtra("CONTENT_ID_KEY")
        }

    private val loginNavigationOrigin: LoginNavigationOrigin
        get() {
            return intent?.let {
                // Falls back to NONE when there is no intent, no extra, or a value of another
                // type.
                it.getSerializableExtra("ORIGIN_KEY") as? LoginNavigationOrigin
            } ?: LoginNavigationOrigin.NONE
        }

    private val videoQuality: Int?
        get() {
            // Null only when there is no intent. A missing extra reads as 0.
            return intent?.getIntExtra("VIDEO_QUALITY_KEY", 0)
        }

    private val isGoPremium: Boolean
        get() {
            return intent?.getBooleanExtra("GO_PREMIUM_KEY", false) ?: false
        }

    private val searchId: String?
        get() {
            return intent?.getStringExtra("SEARCH_ID_KEY")
        }

    private val searchTypeId: AvailablePackagesTypeId?
        get() {
            // Null when the extra is missing or is not an AvailablePackagesTypeId.
            return intent?.getSerializableExtra("SEARCH_TYPE_ID_KEY") as? AvailablePackagesTypeId
        }

    private fun updateCrumbTrail(newUser: Boolean) {
        val crumbTrailList = binding.crumbTrailList
        // Both indices point at the register crumb built by setupCrumbTrail. It is index 2 after
        // choose-package and account-and-payment for new users, and index 1 after
        // account-and-payment otherwise.
        if (newUser) {
            crumbTrailList.selectCrumb(2)
        } else {
            crumbTrailList.selectCrumb(1)
        }
    }

    /**
     * Used by showVpnError to return the crumbs to their starting state.
     */
    private fun resetCheckoutSteps() {
        hideProgressBar()
        setupCrumbTrail(isNewUser)
    }

    private fun hideProgressBar() {
        binding.contentContainer.visibility = View.GONE
    }

    private fun setupCrumbTrail(isNewUser: Boolean) {
        val crumbTrailList = binding.crumbTrailList
        // New users get four crumbs with the first two flagged true and scroll to index 1. Other
        // users get three crumbs with only the first flagged true and scroll to 0.
        if (isNewUser) {
            crumbTrailList.setCrumbs(
                listOf(true, true, false, false),
                listOf(
                    getString(R.string.user_account_crumb_choose_package),
                    getString(R.string.user_account_crumb_account_and_payment),
                    getString(R.string.user_account_crumb_register),
                    getString(R.string.login_purchase_login_crumb)
                )
            )
            crumbTrailList.scrollToPosition(1)
        } else {
            crumbTrailList.setCrumbs(
                listOf(true, false, false),
                listOf(
                    getString(R.string.user_account_crumb_account_and_payment),
                    getString(R.string.user_account_crumb_register),
                    getString(R.string.login_purchase_login_crumb)
                )
            )
            crumbTrailList.scrollToPosition(0)
        }
    }

    private fun initTitle() {
        title = getString(R.string.app_title_during_purchase)
        enableHomeAsUp()
    }

    private fun showPackageSelection() {
        // Every intent value is re-read at this point, and the last argument is always null. The
        // tag is the one that showPackages looks up.
        replaceFragmentNoBackStack(
            R.id.content_fragment_container,
            PackageSelectionFragment.newInstance(
                searchTypeId,
                searchId,
                contentId,
                isGoPremium,
                videoQuality,
                packageFilterId,
                loginNavigationOrigin,
                null
            ), "PACKAGE_SELECTION_TAG"
        )
    }

    /**
     * Crumbs are set before the fragment is replaced. This runs from onCreate and after request
     * 3003.
     */
    private fun refreshPackageSelection() {
        initCheckoutCrumbs()
        showPackageSelection()
    }

    private fun showProgressBar() {
        binding.contentContainer.visibility = View.VISIBLE
    }

    companion object {
        private fun createIntent(activity: Activity?): Intent {
            return Intent(activity, SubscriptionActivity::class.java)
        }

        /**
         * Writes the new-user flag and checkout item. createSearchIntent, createCmpIntent and
         * createGoPremiumIntent build on it.
         */
        private fun createIntentWithItem(
            activity: Activity?,
            isNewUser: Boolean,
            item: CheckoutItem?
        ): Intent {
            val intent = createIntent(activity)
            intent.putExtra("NEW_USER_KEY", isNewUser)
            intent.putExtra("CHECK_OUT_ITEM", item)
            return intent
        }

        /**
         * contentId and videoQuality are written even when they are null.
         */
        fun createSearchIntent(
            activity: Activity?,
            isNewUser: Boolean,
            searchId: String,
            searchType: AvailablePackagesTypeId,
            contentId: String? = null,
            checkoutItem: CheckoutItem? = null,
            videoQuality: Int? = null
        ): Intent {
            val intent =
                createIntentWithItem(activity, isNewUser, checkoutItem)
            intent.putExtra("SEARCH_ID_KEY", searchId)
            intent.putExtra("SEARCH_TYPE_ID_KEY", searchType)
            intent.putExtra("CONTENT_ID_KEY", contentId)
            intent.putExtra("VIDEO_QUALITY_KEY", videoQuality)
            return intent
        }

        /**
         * Marks the intent as a format search with origin EPISODE. The download, quality and
         * recording factories call this and then overwrite ORIGIN_KEY, since putExtra replaces the
         * value stored under the same key.
         */
        fun createFormatIntent(
            activity: Activity?,
            isNewUser: Boolean,
            formatId: String,
            contentId: String? = null,
            checkoutItem: CheckoutItem? = null,
            videoQuality: Int? = null
        ): Intent {
            val intent = createSearchIntent(
                activity,
                isNewUser,
                formatId,
                AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
                contentId,
                checkoutItem,
                videoQuality
            )
            intent.putExtra("ORIGIN_KEY", LoginNavigationOrigin.EPISODE)
            return intent
        }

        fun createDownloadIntent(
            activity: Activity?,
            isNewUser: Boolean,
            formatId: String,
            contentId: String?,
            checkoutItem: CheckoutItem?
        ): Intent {
            val intent = createFormatIntent(
                activity,
                isNewUser,
                formatId,
                contentId, checkoutItem
            )
            intent.putExtra("ORIGIN_KEY", LoginNavigationOrigin.DOWNLOAD)
            return intent
        }

        /**
         * Builds a channel search with origin LIVE.
         */
        fun createChannelIntent(
            activity: Activity?,
            isNewUser: Boolean,
            channelId: String,
            packageFilterId: String?,
            checkoutItem: CheckoutItem?
        ): Intent {
            val intent = createSearchIntent(
                activity,
                isNewUser,
                channelId,
                AvailablePackagesTypeId.PACKAGE_TYPE_CHANNEL,
                packageFilterId,
                checkoutItem
            )
            intent.putExtra("ORIGIN_KEY", LoginNavigationOrigin.LIVE)
            return intent
        }

        /**
         * Writes no search extras, so searchTypeId and searchId read back as null. A null origin
         * reads back as NONE.
         */
        fun createPackageFilterIntent(
            activity: Activity?,
            isNewUser: Boolean,
            packageFilterId: String?,
            checkoutItem: CheckoutItem?,
            loginNavigationOrigin: LoginNavigationOrigin?
        ): Intent {
            val intent = createIntent(activity)
            intent.putExtra("NEW_USER_KEY", isNewUser)
            intent.putExtra("PACKAGE_FILTER_ID", packageFilterId)
            intent.putExtra("CHECK_OUT_ITEM", checkoutItem)
            intent.putExtra("ORIGIN_KEY", loginNavigationOrigin)
            return intent
        }

        fun createQualityIntent(
            activity: Activity?, isNewUser: Boolean, formatId: String, contentId: String?,
            checkoutItem: CheckoutItem?, videoQuality: Int?
        ): Intent {
            val intent = createFormatIntent(
                activity,
                isNewUser,
                formatId,
                contentId,
                checkoutItem,
                videoQuality
            )
            intent.putExtra("ORIGIN_KEY", LoginNavigationOrigin.QUALITY)
            return intent
        }

        fun createRecordingIntent(
            activity: Activity?, isNewUser: Boolean, formatId: String, contentId: String?,
            checkoutItem: CheckoutItem?
        ): Intent {
            val intent = createFormatIntent(activity, isNewUser, formatId, contentId, checkoutItem)
            intent.putExtra("ORIGIN_KEY", LoginNavigationOrigin.RECORDING)
            return intent
        }

        fun createCmpIntent(activity: Activity?, isNewUser: Boolean): Intent {
            // Passes false and then overwrites NEW_USER_KEY with isNewUser. It sets the CMP wall
            // search type without a search id.
            val intent = createIntentWithItem(activity, false, null)
            intent.putExtra("NEW_USER_KEY", isNewUser)
            intent.putExtra("ORIGIN_KEY", LoginNavigationOrigin.CMP)
            intent.putExtra("SEARCH_TYPE_ID_KEY", AvailablePackagesTypeId.PACKAGE_TYPE_CMP_WALL)
            return intent
        }

        /**
         * Writes no origin, so loginNavigationOrigin reads NONE. isGoPremium reads true.
         */
        fun createGoPremiumIntent(
            activity: Activity?,
            isNewUser: Boolean,
            packageFilterId: String?
        ): Intent {
            val intent = createIntentWithItem(activity, false, null)
            intent.putExtra("GO_PREMIUM_KEY", true)
            intent.putExtra("NEW_USER_KEY", isNewUser)
            intent.putExtra("PACKAGE_FILTER_ID", packageFilterId)
            return intent
        }
    }
}
