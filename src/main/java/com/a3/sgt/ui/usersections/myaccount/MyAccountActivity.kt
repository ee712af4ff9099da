/*
 * Hosts the account area as a tabbed screen whose set of tabs depends on payment data loaded by
 * MyAccountPresenter. onCreate attaches the view and requests that data. showPaymentData then
 * builds the tab list, adds matching TabLayout tabs, registers the selection listener and opens
 * the tab named in the launching intent; each selection swaps a fragment into frame_container_2
 * and records a page view. Separately, onResume asks for user alerts, and showUserAlerts decides
 * whether a snackbar offers a payment action that opens a web page through navigator. Dialog, help
 * and activity-result callbacks route back into these same steps.
 */
package com.a3.sgt.ui.usersections.myaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.a3.sgt.R
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ApiVisibilityErrorDetail
import com.a3.sgt.data.model.PackageErrorText
import com.a3.sgt.data.model.ProfileNavigationType
import com.a3.sgt.data.model.UserAlertType
import com.a3.sgt.data.model.UserAlertVO
import com.a3.sgt.databinding.ActivityMyAccountBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.DaggerHelpComponent
import com.a3.sgt.injector.component.HelpComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.redesign.ui.detail.episode.visibilityerrors.VisibilityErrorSupportFragment
import com.a3.sgt.ui.alertbar.base.AvailableAlertBars
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment
import com.a3.sgt.ui.base.GenericDialogListener
import com.a3.sgt.ui.base.UserMenuActivity
import com.a3.sgt.ui.home.HomeActivity
import com.a3.sgt.ui.player.help.HelpDisplayer
import com.a3.sgt.ui.player.help.tablet.PlayerHelpDialogFragment
import com.a3.sgt.ui.usersections.UserSectionDisplayer
import com.a3.sgt.ui.usersections.VpnErrorDisplayer
import com.a3.sgt.ui.usersections.myaccount.availableoffers.AvailableOffersFragment
import com.a3.sgt.ui.usersections.myaccount.packageselection.PackageSelectionFragment
import com.a3.sgt.ui.usersections.myaccount.paidhistory.PaidHistoryFragment
import com.a3.sgt.ui.usersections.myaccount.paymentmethod.PaymentMethodFragment
import com.a3.sgt.ui.usersections.myaccount.paymentmethod.SubscriptionsType
import com.a3.sgt.ui.usersections.myaccount.personaldata.showuserdata.PersonalDataFragment
import com.a3.sgt.ui.usersections.myaccount.personaldata.showuserdata.ShowUserDataInterface
import com.a3.sgt.ui.usersections.myaccount.profiles.ProfilesMyAccountFragment
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelConstants.AccessPointValue
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.FunnelLaunch.FlowType
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.util.metrics.PageMetrics
import com.a3.sgt.ui.widget.CustomSnackbar
import com.a3.sgt.utils.shop.HMSCrashServices
import com.velrilix.atresplayercore.usecase.util.UseCaseKeys
import com.conviva.instrumentation.tracker.ViewInstrumentation
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.tabs.TabLayout
import java.io.Serializable
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the presenter's view and as the listener for package, personal-data, help, dialog,
 * VPN-error and help-tracking callbacks, so the child fragments and dialogs report back through
 * this one activity.
 */
class MyAccountActivity : BaseActivity<ActivityMyAccountBinding>(),
    UserSectionDisplayer,
    MyAccountMvpView,
    PackageSelectionDisplayer,
    ShowUserDataInterface,
    HelpDisplayer,
    GenericDialogListener,
    VpnErrorDisplayer,
    PlayerHelpDialogFragment.PlayerHelpDialogTrackListener {

    /**
     * Set only when injectDependencies manages to create userComponent; onCreate uses it at once,
     * so injection has to have run first.
     */
    @Inject
    lateinit var presenter: MyAccountPresenter

    /**
     * Stays null when injectDependencies receives a null ApplicationComponent; child screens reach
     * it through getUserComponent.
     */
    private var userComponent: UserComponent? = null
    private lateinit var mHelpComponent: HelpComponent

    /**
     * Holds the tab read from the intent during initTab and is then overwritten by every tab
     * selection; a tag that is not a MyAccountTab falls back to PERSONAL_DATA.
     */
    private var selectedTab: MyAccountTab = MyAccountTab.PERSONAL_DATA
    /**
     * Its order must match the TabLayout positions one to one, because currentTab looks up entries
     * by selectedTabPosition.
     */
    private val tabs: MutableList<MyAccountTab> = ArrayList()
    /**
     * Null until showUserAlerts first sees a change; read by handleAlertAction, hasActionableAlert
     * and the package fragment.
     */
    private var userAlerts: List<UserAlertVO>? = null
    private var subscriptionsType: SubscriptionsType = SubscriptionsType.NONE
    /**
     * tabPath and tabTitle are set by showFragmentForTab and reused by onResume to repeat the page
     * view of the visible tab.
     */
    private var tabPath: String? = null
    private var tabTitle: String? = null
    private var currentFragment: Fragment? = null
    private var alertSnackbar: CustomSnackbar? = null
    /**
     * packageId and configId start empty and are filled only by showPackageName and
     * showPackagePrice; until then the reactivate params carry empty strings.
     */
    private var packageId = ""
    private var configId = ""
    private var hasOffers: Boolean = false

    @Inject
    lateinit var hmsCrashServices: HMSCrashServices

    /**
     * Lets onResume skip the first page view, which openTab already records, and send one on each
     * later resume; hideLoading clears it again.
     */
    private var resumedOnce: Boolean = false

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts. Other screens launch intents through getResultLauncher, and only an OK
     * result whose RESULT_DATA_EDITED extra equals DATA_EDITED_OK reaches the personal data
     * fragment.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null && data.getStringExtra("RESULT_DATA_EDITED") != null &&
                    data.getStringExtra("RESULT_DATA_EDITED") == "DATA_EDITED_OK"
                ) {
                    // Any other tab being visible drops the confirmation without a message.
                    if (currentFragment is PersonalDataFragment) {
                        (currentFragment as PersonalDataFragment).showSuccessSnackbar()
                    }
                }
            }
        }

    /**
     * Takes its flow type from the dialog: crossgrade only for CROSS_GRADE_WITHOUT_PAID_METHOD,
     * reactivate for every other type. It adds the package and config ids last received from the
     * presenter. A null result from buildNavigationParams becomes an empty map, so callers always
     * get a map.
     */
    private fun buildReactivateParams(dialogType: GenericDialogFragment.DialogType): Map<String, Any> {
        return buildNavigationParams(
            Pair.create(
                "type", when (dialogType) {
                    GenericDialogFragment.DialogType.REACTIVATE_WITHOUT_PAID_METHOD -> FlowType.reactivate
                    GenericDialogFragment.DialogType.CROSS_GRADE_WITHOUT_PAID_METHOD -> FlowType.crossgrade
                    else -> FlowType.reactivate
                }
            ),
            Pair.create("packageId", packageId),
            Pair.create("targetConfigId", configId),
            Pair.create("typeOfEntryPoint", AccessPointValue.REACTIVATE),
        ) ?: emptyMap()
    }

    /**
     * Used both by the alert action and by the cancel-downgrade dialog, which share the
     * ERROR_PAYMENT_MODAL entry point.
     */
    private fun buildErrorPaymentParams(): Map<String, Any> =
        buildNavigationParams(Pair.create("typeOfEntryPoint", AccessPointValue.ERROR_PAYMENT_MODAL)) ?: HashMap()

    /**
     * The redirect is the retoken alert's url, or an empty string when the alert has none.
     */
    private fun buildVerifySipayParams(redirect: String): Map<String, Any> = buildNavigationParams(
        Pair.create("redirect", redirect),
        Pair.create("typeOfEntryPoint", AccessPointValue.VERIFY_SIPAY_SNACKBAR)
    ) ?: HashMap()

    enum class MyAccountTab {
        PERSONAL_DATA,
        PROFILES,
        SELECTION_PACKAGE,
        OFFERS,
        PAID_HISTORY,
        PAYMENT_METHOD
    }

    /**
     * Runs after the tabs exist and the listener is registered. Adding the first tab already
     * selects position 0 before the listener is in place, so that selection opens no fragment.
     * When the wanted tab differs from the current one, selecting it fires the listener, which
     * opens the tab; the posted select() repeats it after layout. Otherwise selecting would not
     * fire onTabSelected, so the tab is opened directly.
     */
    private fun initTab() {
        selectedTab = readTabFromIntent()
        val desiredIndex: Int = indexOfTab(selectedTab)
        if (currentTab != selectedTab) {
            val tabLayout: TabLayout = binding.tabLayout
            val targetTab: TabLayout.Tab? = tabLayout.getTabAt(desiredIndex)

            tabLayout.selectTab(targetTab)
            tabLayout.post {
                targetTab?.select()
            }
        } else {
            openTab(selectedTab)
        }
    }

    /**
     * CANCEL_DOWNGRADE_WITHOUT_PAID_METHOD gets the error-payment params; every other type, listed
     * or not, gets the reactivate params.
     */
    private fun buildDialogParams(dialogType: GenericDialogFragment.DialogType): Map<String, Any> = when (dialogType) {
        GenericDialogFragment.DialogType.REACTIVATE_WITHOUT_PAID_METHOD,
        GenericDialogFragment.DialogType.CROSS_GRADE_WITHOUT_PAID_METHOD,
        -> buildReactivateParams(dialogType)
        GenericDialogFragment.DialogType.CANCEL_DOWNGRADE_WITHOUT_PAID_METHOD -> buildErrorPaymentParams()
        else -> buildReactivateParams(dialogType)
    }

    /**
     * Reached from the snackbar button. Any alert other than the retoken type takes priority and
     * opens the payment-method page. Only when every alert is of the retoken type is the
     * verification page opened, for the first such alert. Both routes fall back to the
     * subscription error dialog when the hmsCrashServices check fails.
     */
    private fun handleAlertAction() {
        if (!userAlerts.isNullOrEmpty()) {
            val payAlert: UserAlertVO? = userAlerts?.find { alert ->
                alert.type != UserAlertType.SIPAY_RETOKEN_ISSUE
            }
            if (payAlert != null) {
                if (hmsCrashServices.isHuaweiSupported(this)) {
                    LaunchHelper.trackPaymentMethodModal(this, "actualizar")
                    navigator.openChromeTabResult(
                        this,
                        getString(R.string.my_account_subscription_title),
                        CONST_USER_PAYMENT_METHOD_WEB_PATH,
                        buildErrorPaymentParams()
                    )
                } else {
                    showSubscriptionError()
                }
            } else {
                val retokenIssue: UserAlertVO? = userAlerts?.find { alert ->
                    alert.type == UserAlertType.SIPAY_RETOKEN_ISSUE
                }
                if (retokenIssue != null) {
                    if (hmsCrashServices.isHuaweiSupported(this)) {
                        LaunchHelper.trackPaymentVerifyModal(this, FunnelConstants.ActionValue.VERIFY.toString())
                        navigator.openChromeTabResult(
                            this,
                            getString(R.string.my_account_subscription_title),
                            USER_PAYMENT_UPDATE_WEB_PATH,
                            buildVerifySipayParams(retokenIssue.url ?: "")
                        )
                    } else {
                        showSubscriptionError()
                    }
                }
            }
        }
    }

    /**
     * Offers win over any third-party value. For example, hasOffers true with a Google third party
     * gives WEB; hasOffers false with an unknown or null value gives NONE.
     */
    private fun toSubscriptionsType(
        thirdParty: String?,
        hasOffers: Boolean
    ): SubscriptionsType {
        return when {
            hasOffers -> SubscriptionsType.WEB
            thirdParty == UseCaseKeys.SubscriptionThirdPartyType.THIRD_PARTY_GOOGLE.value -> SubscriptionsType.THIRD_PARTY_GOOGLE
            thirdParty == UseCaseKeys.SubscriptionThirdPartyType.THIRD_PARTY_APPLE.value -> SubscriptionsType.THIRD_PARTY_APPLE
            else -> SubscriptionsType.NONE
        }
    }

    /**
     * Order fixes the tab positions. For example, a Google third-party subscription without offers
     * gives five tabs with PAID_HISTORY at index 4, and offers give six. OFFERS can only appear
     * together with PAYMENT_METHOD, since hasOffers forces WEB.
     */
    private fun buildTabList() {
        tabs.clear()
        tabs.add(MyAccountTab.PERSONAL_DATA)
        tabs.add(MyAccountTab.PROFILES)
        tabs.add(MyAccountTab.SELECTION_PACKAGE)
        if (subscriptionsType != SubscriptionsType.NONE) {
            tabs.add(MyAccountTab.PAYMENT_METHOD)
        }
        if (hasOffers) {
            tabs.add(MyAccountTab.OFFERS)
        }
        tabs.add(MyAccountTab.PAID_HISTORY)
    }

    /**
     * Compares the two lists as sets through mutual containsAll, so order and duplicates are
     * ignored. For example, old [A, B] and new [B, A, A] count as unchanged. A null old list is
     * treated as empty, so a first call with an empty list reports no change.
     */
    private fun alertsChanged(newAlerts: List<UserAlertVO>): Boolean {
        val oldAlerts = userAlerts.orEmpty()
        val hasChanged = !(oldAlerts.containsAll(newAlerts) && newAlerts.containsAll(oldAlerts))
        return hasChanged
    }

    /**
     * True when at least one alert is of a type other than the retoken issue and the two pending
     * types; only those alerts justify showing the snackbar.
     */
    private fun hasActionableAlert(): Boolean =
        userAlerts?.firstOrNull {
            it.type != UserAlertType.SIPAY_RETOKEN_ISSUE &&
                it.type != UserAlertType.PENDING_DOWNGRADE &&
                it.type != UserAlertType.PENDING_DISNEY_LINK
        } != null

    /**
     * Every call builds a new fragment instance, and the tab's path and title are stored for page
     * tracking. The fragment replaces the container contents without a back stack entry, so Back
     * leaves the activity instead of stepping through tabs.
     */
    private fun showFragmentForTab(myAccountTab: MyAccountTab) {
        currentFragment = when (myAccountTab) {
            MyAccountTab.PERSONAL_DATA -> {
                tabPath = "/usuario/cuenta/datos-personales"
                tabTitle = "Datos personales"
                PersonalDataFragment.newInstance()
            }
            MyAccountTab.PROFILES -> {
                tabPath = "/usuario/cuenta/perfiles"
                tabTitle = "Perfiles"
                ProfilesMyAccountFragment.newInstance(ProfileNavigationType.HOME)
            }
            MyAccountTab.SELECTION_PACKAGE -> {
                tabPath = "/usuario/cuenta/suscripcion-y-paquetes"
                tabTitle = "Suscripci\u00f3n y paquetes"
                // Receives the alerts known at this moment; later changes are pushed through
                // setAlertList in showUserAlerts.
                PackageSelectionFragment.newInstance(alertList = userAlerts)
            }
            MyAccountTab.PAID_HISTORY -> {
                tabPath = "/usuario/cuenta/historial-de-pagos"
                tabTitle = "Historial de pagos"
                PaidHistoryFragment.newInstance()
            }
            MyAccountTab.PAYMENT_METHOD -> {
                tabPath = "/usuario/cuenta/metodo-de-pago"
                tabTitle = "M\u00e9todo de pago"
                PaymentMethodFragment.newInstance(subscriptionsType)
            }
            MyAccountTab.OFFERS -> {
                tabPath = "/usuario/cuenta/ofertas-y-promociones"
                tabTitle = "Ofertas"
                AvailableOffersFragment.newInstance()
            }
        }
        currentFragment?.let {
            replaceFragmentNoBackStack(R.id.frame_container_2, it, "")
        }
    }

    /**
     * Tracking must follow showFragmentForTab, because trackPageView reads the tabPath and
     * tabTitle that it has just set.
     */
    private fun openTab(myAccountTab: MyAccountTab) {
        showFragmentForTab(myAccountTab)
        trackPageView()
    }

    /**
     * Each tab is tagged with its MyAccountTab, and the selection listener reads the enum back
     * from that tag rather than from the tab position.
     */
    private fun addTabs() {
        for (myAccountTab: MyAccountTab in tabs) {
            val tab = binding.tabLayout.newTab()
            val titleResId = when (myAccountTab) {
                MyAccountTab.PERSONAL_DATA -> R.string.myaccount_personal_tab
                MyAccountTab.PROFILES -> R.string.myaccount_profiles_tab
                MyAccountTab.SELECTION_PACKAGE -> R.string.myaccount_selection_tab
                MyAccountTab.PAID_HISTORY -> R.string.myaccount_history_tab
                MyAccountTab.PAYMENT_METHOD -> R.string.myaccount_payment_tab
                MyAccountTab.OFFERS -> R.string.myaccount_offers_tab
            }
            binding.tabLayout.addTab(tab.setText(getString(titleResId)).setTag(myAccountTab))
        }

        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
    }

    /**
     * selectedTabPosition is -1 when nothing is selected, and getOrElse turns that, or any
     * position past the list, into PERSONAL_DATA.
     */
    private val currentTab: MyAccountTab
        get() = tabs.getOrElse(binding.tabLayout.selectedTabPosition) { MyAccountTab.PERSONAL_DATA }

    /**
     * indexOf returns -1 for a missing tab, and taking the larger of that and 0 yields 0.
     */
    private fun indexOfTab(tab: MyAccountTab): Int {
        val index: Int = tabs.indexOf(tab)

        // A tab missing from the list falls back to the first position
        return listOf(index, 0).max()
    }

    /**
     * Any extra that is missing or not a MyAccountTab falls back to PERSONAL_DATA.
     */
    private fun readTabFromIntent(): MyAccountTab {
        val tabFromIntent: Serializable? = intent?.getSerializableExtra("MY_ACCOUNT_TAB_KEY")
        val myAccountTab: MyAccountTab? = when (tabFromIntent) {
            is MyAccountTab -> tabFromIntent
            else -> null
        }

        return myAccountTab ?: MyAccountTab.PERSONAL_DATA
    }

    /**
     * Removes both the help fragment shown inside a dialog and the help dialog itself, if present.
     * State-loss commits let this run even after the state has been saved.
     */
    override fun showHelp() {
        supportFragmentManager.findFragmentByTag("tag_help_fragment_inside_dialog")?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        supportFragmentManager.findFragmentByTag(PlayerHelpDialogFragment::class.java.simpleName)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    /**
     * Only requests data here; no tabs exist until the presenter calls showPaymentData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        presenter.loadPaymentData()
        alertBarViewModel.selectAlertBar(AvailableAlertBars.MY_ACCOUNT)
    }

    /**
     * With a null component, no UserComponent is created and nothing is injected into this
     * activity, while the help component is still built from the null value.
     */
    override fun injectDependencies(component: ApplicationComponent?) {
        val builder: UserComponent.Builder? = component?.userComponentBuilder
        userComponent = component?.let {
            builder?.create()
        }
        userComponent?.injectMyAccountActivity(this)
        mHelpComponent = DaggerHelpComponent.builder()
            .applicationComponent(component)
            .build()
    }

    /**
     * The path becomes the page id, the chapter becomes the section and the group becomes the
     * program of the page metrics.
     */
    fun trackPage(path: String?, sectionChapter: String?, sectionGroup: String?) {
        LaunchHelper.trackPageView(
            PageMetrics.Builder()
                .setPageId(path)
                .setSection(sectionChapter)
                .setProgram(sectionGroup)
                .build(),
            this
        )
    }

    /**
     * Sets the user-zone access point before each tracked page view, so later funnel events start
     * from this screen.
     */
    private fun trackPageView() {
        FunnelLaunch.setAccessPoint(AccessPointValue.USER_ZONE)
        trackPage(tabPath, tabTitle.toString(), "usuario")
    }

    /**
     * Each call creates and shows a new snackbar and keeps only the newest one in alertSnackbar.
     * The button runs handleAlertAction.
     */
    private fun showAlertSnackbar() {
        alertSnackbar = CustomSnackbar.make(
            binding.contentLayout,
            getString(R.string.my_account_alerts_snackbar_message),
            getString(R.string.my_account_alerts_snackbar_button)
        ) { view: View ->
            ViewInstrumentation.trackClick(view)
            handleAlertAction()
        }
        alertSnackbar?.apply {
            addCallback(
                object : BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
                    // Clears the bottom margin added in onShown, so the content fills the screen
                    // again.
                    override fun onDismissed(transientBottomBar: CustomSnackbar?, event: Int) {
                        val layoutParams: ViewGroup.LayoutParams = binding.frameContainer.layoutParams
                        val marginLayoutParams: ViewGroup.MarginLayoutParams =
                            layoutParams as ViewGroup.MarginLayoutParams
                        marginLayoutParams.setMargins(0, 0, 0, 0)
                        binding.frameContainer.layoutParams = marginLayoutParams
                        super.onDismissed(transientBottomBar, event)
                    }

                    override fun onShown(snackbar: CustomSnackbar?) {
                        val layoutParams: ViewGroup.LayoutParams = binding.frameContainer.layoutParams
                        val marginLayoutParams: ViewGroup.MarginLayoutParams =
                            layoutParams as ViewGroup.MarginLayoutParams
                        // Pushes the content up by the snackbar height plus 30 pixels, using 150
                        // when the view is unavailable. For example, a 120-pixel snackbar gives a
                        // 150-pixel margin.
                        var actualViewHeight: Int = snackbar?.view?.height ?: 150
                        actualViewHeight += 30
                        marginLayoutParams.setMargins(0, 0, 0, actualViewHeight)
                        binding.frameContainer.layoutParams = marginLayoutParams
                        super.onShown(snackbar)
                    }
                }
            )
        }
        alertSnackbar?.show()
    }

    override fun showPackagePrice(configId: String) {
        this.configId = configId
    }

    override fun showPackageName(packageId: String) {
        this.packageId = packageId
    }

    /**
     * Shown instead of a web page when the hmsCrashServices check fails; dismissing it opens the
     * help dialog through onDialogDismissed.
     */
    private fun showSubscriptionError() {
        GenericDialogFragment.newInstanceWithMessage(
            GenericDialogFragment.DialogType.SUBSCRIPTION_ERROR_WITH_HELP, getString(PackageErrorText.PURCHASE_UNKNOWN_ERROR.resource), this
        ).show(supportFragmentManager, "GenericDialogFragment")
    }

    /**
     * Opens the payment-method page with params chosen by the dialog type, so reactivate,
     * crossgrade and cancel-downgrade each report their own flow.
     */
    override fun onDialogPositive(dialogType: GenericDialogFragment.DialogType) {
        navigator.openChromeTabResult(
            this,
            getString(R.string.my_account_title),
            CONST_USER_PAYMENT_METHOD_WEB_PATH,
            buildDialogParams(dialogType)
        )
    }

    override fun onDialogNegative(dialogType: GenericDialogFragment.DialogType) {
    }

    /**
     * Order matters: hasOffers must be set before toSubscriptionsType and buildTabList, the tabs
     * must exist before the listener is added, and initTab must run last so its selection reaches
     * the listener.
     */
    override fun showPaymentData(myAccountPaymentData: MyAccountPaymentData) {
        hasOffers = myAccountPaymentData.showOfferTab
        subscriptionsType = toSubscriptionsType(myAccountPaymentData.paymentMethod, hasOffers)
        buildTabList()
        addTabs()
        title = getString(R.string.my_account_title)
        enableHomeAsUp()
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val tag: Any? = tab?.tag
                    val selectedTab: MyAccountTab? = when (tag) {
                        is MyAccountTab -> tag
                        else -> null
                    }

                    // Writes the activity's field, not the local of the same name, so the
                    // shadowing here must be kept in mind when editing.
                    this@MyAccountActivity.selectedTab = selectedTab ?: MyAccountTab.PERSONAL_DATA

                    openTab(this@MyAccountActivity.selectedTab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            }
        )
        initTab()
    }

    /**
     * Replaces the current content with an error fragment in the same container. tabPath and
     * tabTitle keep the values of the last tab, so a later resume tracks that tab.
     */
    override fun showVpnError(
        apiErrorType: DataManagerError.APIErrorType,
        apiVisibilityErrorDetail: ApiVisibilityErrorDetail
    ) {
        currentFragment = VisibilityErrorSupportFragment.newInstance(
            apiErrorType,
            apiVisibilityErrorDetail
        )

        currentFragment?.let {
            replaceFragmentNoBackStack(
                R.id.frame_container_2,
                it,
                ""
            )
        }
    }

    override fun getUserComponent(): UserComponent? {
        return userComponent
    }

    override fun getResultLauncher(): ActivityResultLauncher<Intent> = activityResultLauncher

    /**
     * Clearing the flag means the next onResume records no page view.
     */
    override fun hideLoading() {
        resumedOnce = false
    }

    fun reloadContent() {
    }

    /**
     * A list with the same alerts as before is ignored entirely, so the snackbar is neither shown
     * again nor dismissed. On a change, the snackbar state follows hasActionableAlert, and the
     * package fragment gets the new list if it is visible.
     */
    override fun showUserAlerts(alerts: List<UserAlertVO>?) {
        val newAlerts = alerts.orEmpty()
        if (alertsChanged(newAlerts)) {
            userAlerts = alerts
            if (hasActionableAlert()) {
                showAlertSnackbar()
            } else {
                dismissAlertSnackbar()
            }
            (currentFragment as? PackageSelectionFragment)?.setAlertList(userAlerts)
        }
    }

    private fun dismissAlertSnackbar() {
        alertSnackbar?.dismiss()
    }

    /**
     * Alerts are reloaded on every resume, and showUserAlerts filters out unchanged results.
     */
    override fun onResume() {
        super.onResume()
        if (resumedOnce) {
            trackPage(tabPath, tabTitle.toString(), "usuario")
        }
        resumedOnce = true
        presenter.loadUserAlerts()
    }

    /**
     * When this is the only activity in the task, Back opens HomeActivity, reusing an existing
     * instance through the clear-top and single-top flags, and finishes this screen.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_reverse, R.anim.slide_right_out)
        }
    }

    override fun onHomeUpPressed() {
        super.onHomeUpPressed()
        onBackPressed()
    }

    override fun getHelpComponent(): HelpComponent = mHelpComponent

    /**
     * Confirms the sent help form with HELP_FORM_SUCCESS, a type onDialogDismissed ignores, and
     * then removes the open help fragments.
     */
    override fun dismissHelp() {
        GenericDialogFragment.newInstance(
            GenericDialogFragment.DialogType.HELP_FORM_SUCCESS,
            this
        ).show(supportFragmentManager, "GenericDialogFragment")
        Timber.d(UserMenuActivity::class.java.simpleName + " onSendHelpSuccess")
        showHelp()
    }

    /**
     * Shows the snackbar again as long as an actionable alert remains, so it comes back after each
     * dismissal.
     */
    override fun onSnackbarDismissed() {
        if (hasActionableAlert()) {
            showAlertSnackbar()
        }
    }

    /**
     * Request code 3003 reopens the package tab whatever the result code, which rebuilds its
     * fragment and tracks the page; other codes go to the superclass.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 3003) {
            openTab(MyAccountTab.SELECTION_PACKAGE)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Runs for every dialog type, so dismissing any GenericDialogFragment shown here, other than
     * the help-success confirmation, opens the help dialog.
     */
    override fun onDialogDismissed(dialogType: GenericDialogFragment.DialogType) {
        if (dialogType == GenericDialogFragment.DialogType.HELP_FORM_SUCCESS) return
        PlayerHelpDialogFragment.newInstance(false).show(supportFragmentManager, PlayerHelpDialogFragment::class.java.simpleName)
    }

    override fun createViewBinding(): ActivityMyAccountBinding {
        return ActivityMyAccountBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Payment-method page opened from the alert action and from the positive button of the
         * dialogs.
         */
        private const val CONST_USER_PAYMENT_METHOD_WEB_PATH = "https://www.player.example//usuario/cuenta/metodos-de-pago"
        /**
         * Verification page opened for the retoken alert, with the alert's url passed as the
         * redirect.
         */
        private const val USER_PAYMENT_UPDATE_WEB_PATH = "https://www.player.example//usuario/actualizacion-pago"

        /**
         * Opens on the personal data tab.
         */
        fun createIntent(activity: Activity?): Intent {
            return createIntentForTab(activity, MyAccountTab.PERSONAL_DATA)
        }

        /**
         * The tab is stored under the key readTabFromIntent reads; an unknown or missing value
         * there lands on PERSONAL_DATA.
         */
        fun createIntentForTab(
            context: Activity?,
            myAccountTab: MyAccountTab
        ): Intent {
            val intent = Intent(context, MyAccountActivity::class.java)
            intent.putExtra("MY_ACCOUNT_TAB_KEY", myAccountTab)
            return intent
        }

        /**
         * Same extra as createIntentForTab, but accepts any Context; started from outside an
         * activity, the caller has to add a new-task flag itself.
         */
        fun createIntentFromContext(
            context: Context,
            myAccountTab: MyAccountTab
        ): Intent {
            val intent = Intent(context, MyAccountActivity::class.java)
            intent.putExtra("MY_ACCOUNT_TAB_KEY", myAccountTab)
            return intent
        }
    }
}
