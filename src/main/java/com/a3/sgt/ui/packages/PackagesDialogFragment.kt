/*
 * Shows a full-screen dialog that hosts a PackageRowFragment built from this dialog's own
 * arguments, and reports how it closed through sendResult. newInstance packs the caller's values
 * into the arguments, onViewCreated reads them back into fields, and addPackageRow hands them to
 * the child. The row fragment's callbacks and the CheckoutPresenter's view callbacks both end by
 * calling dismissAllowingStateLoss. Each exit path sets dismissReason, and sometimes resultIntent,
 * before dismissing, and onDismiss turns that reason into a request code and result. The presenter
 * is attached in onAttach right after injection and detached in onDetach.
 */
package com.a3.sgt.ui.packages

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import com.a3.sgt.R
import com.a3.sgt.data.model.CheckoutItem
import com.a3.sgt.data.model.PackageInternalType
import com.a3.sgt.data.model.PageMarketingTypeVO
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.databinding.DialogPremiumPackagesNewBinding
import com.a3.sgt.redesign.entity.user.DataForNavigationPromotion
import com.a3.sgt.ui.base.AppComponentDisplayer
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.base.BaseDialogFragmentV4
import com.a3.sgt.ui.checkout.CheckoutMvpView
import com.a3.sgt.ui.checkout.CheckoutPresenter
import com.a3.sgt.ui.home.HomeActivity
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.player.PlayerActivity
import com.a3.sgt.ui.util.metrics.FunnelConstants.AccessPointValue
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.utils.Constants.LoginNavigationOrigin
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import javax.inject.Inject
import timber.log.Timber

class PackagesDialogFragment : BaseDialogFragmentV4<DialogPremiumPackagesNewBinding>(),
    PackageClickCallback, CheckoutMvpView {
    private var loginOrigin: LoginNavigationOrigin? = null
    private var searchId: String? = null
    private var contentId: String? = null
    /**
     * Starts as REASON_CLOSE, so a dismissal that never changes it (finish, showCheckoutError,
     * back press) reports request 203 with RESULT_CANCELED and no data.
     */
    private var dismissReason = REASON_CLOSE
    /**
     * Filled by onIntentLaunched or by a click on the packages container. It is passed on for the
     * REASON_PACKAGE and REASON_LOGIN results and to the marketing page opened in
     * setProgressVisible.
     */
    private var resultIntent: Intent? = null
    private var quality: Int? = null

    private var packageId: String? = null
    private var availablePackagesType: AvailablePackagesTypeId? = null

    @Inject
    lateinit var checkoutPresenter: CheckoutPresenter

    @Inject
    lateinit var navigator: Navigator

    private var accessPoint: AccessPointValue? = null

    private var navigationPromotion: DataForNavigationPromotion? = null
    private var checkoutItem: CheckoutItem? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): DialogPremiumPackagesNewBinding {
        return DialogPremiumPackagesNewBinding.inflate(inflater, container, false)
    }

    /**
     * A null item adds nothing to the presenter.
     */
    private fun purchaseItem(item: CheckoutItem?) {
        item?.let {
            checkoutPresenter.addItem(it)
        }
    }

    /**
     * Opens a marketing page and then closes the dialog. With enabled true it opens the
     * international annual offer. Otherwise it opens the plus offer only when the selected
     * package's internalDevName is PREMIUM_PLUS_NATIONAL, and the plain annual offer in every
     * other case, including when no package is selected.
     */
    override fun setProgressVisible(enabled: Boolean) {
        (activity as? BaseActivity<*>)?.let {
            navigator.openPageMarketingFromIntent(
                it,
                if (enabled) {
                    PageMarketingTypeVO.ANNUAL_OFFER_INTERNATIONAL
                } else {
                    val selectedPackage = getSelectedProductPackage()
                    if (selectedPackage?.internalDevName == PackageInternalType.PREMIUM_PLUS_NATIONAL) {
                        PageMarketingTypeVO.ANNUAL_OFFER_PLUS
                    } else {
                        PageMarketingTypeVO.ANNUAL_OFFER
                    }
                },
                false,
                resultIntent
            )
        }
        // Runs even when the host is not a BaseActivity and no page was opened.
        dismissWithConfirmation()
    }

    private fun dismissWithConfirmation() {
        // In onDismiss this reason gives the same result as REASON_CLOSE: request 203,
        // RESULT_CANCELED, null intent.
        dismissReason = REASON_PACKAGE_CONFIRMATION
        dismissAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        // Injection must happen before attachView, because checkoutPresenter is lateinit and
        // reading it before assignment throws.
        super.onAttach(context)

        (activity as? AppComponentDisplayer)?.getApplicationComponent()
            ?.userComponentBuilder?.create()?.injectPackagesDialogFragment(this)

        checkoutPresenter.attachView(this)
    }

    override fun onDetach() {
        // Detached before super.onDetach so the presenter stops calling back into a fragment that
        // is leaving its activity.
        checkoutPresenter.detachView()
        super.onDetach()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Makes the dialog window fill the screen in both directions. onViewCreated sets the same
        // layout again.
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
        )
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Example: a click on the container sets REASON_LOGIN, so the caller gets request 201,
        // RESULT_CANCELED and the extras intent. REASON_BUY_SUCCESS is the only branch that
        // reports RESULT_OK, using request 206 and an empty Intent.
        when (dismissReason) {
            REASON_PACKAGE -> sendResult(REQUEST_CODE_PACKAGE, RESULT_CANCELED, resultIntent)
            REASON_CLOSE -> sendResult(
                REQUEST_CODE_PLAYER,
                RESULT_CANCELED,
                null
            )
            REASON_LOGIN -> sendResult(REQUEST_CODE_PACKAGE_LOGIN, RESULT_CANCELED, resultIntent)
            REASON_BUY_SUCCESS -> sendResult(
                REQUEST_PACKAGE_BUY_SUCCESS,
                RESULT_OK,
                Intent()
            )
            REASON_PACKAGE_CONFIRMATION -> sendResult(REQUEST_CODE_PLAYER, RESULT_CANCELED, null)
        }
    }

    private fun addPackageRow() {
        // Gives the child the same type, ids, origin, quality and package id that onViewCreated
        // read from the arguments, so onViewCreated must fill those fields before calling this
        // method.
        val packageRowFragment = PackageRowFragment.newInstance(
            availablePackagesType,
            searchId,
            contentId,
            loginOrigin,
            quality,
            packageId
        )
        // commit only schedules the add. The callback is set directly on the instance, so it is
        // already in place when the child attaches.
        childFragmentManager.beginTransaction()
            .add(R.id.packages_container, packageRowFragment)
            .commit()
        (packageRowFragment as PackageRowFragment).setCallback(this)
    }

    override fun finish() {
        dismissAllowingStateLoss()
    }

    override fun onDismiss2() {
        // Hides the progress overlay only if it is not already gone. When context is null it skips
        // the fade but still hides the view.
        if (binding.progress.progressView.visibility != View.GONE) {
            context?.let {
                binding.progress.progressView.animation =
                    AnimationUtils.loadAnimation(it, android.R.anim.fade_out)
            }
            binding.progress.progressView.visibility = View.GONE
        }
    }

    override fun showCheckoutError() {
        dismissAllowingStateLoss()
    }

    override fun onIntentLaunched(intent: Intent) {
        // The launched intent is kept and reported with request 207 once the dialog closes.
        resultIntent = intent
        dismissReason = REASON_PACKAGE
        dismissAllowingStateLoss()
    }

    override fun onConfirm() {
        // Shows the overlay that onDismiss2 later fades out.
        binding.progress.progressView.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDismissButton()

        // If arguments is null, every field below stays null.
        availablePackagesType = arguments?.getSerializable(ARG_TYPE) as? AvailablePackagesTypeId
        searchId = arguments?.getString(ARG_SEARCH_ID)
        contentId = arguments?.getString(ARG_CONTENT_ID)
        loginOrigin =
            arguments?.getSerializable(ARGUMENT_ORIGIN) as? LoginNavigationOrigin
        accessPoint = arguments?.getSerializable(ACCESS_POINT) as? AccessPointValue
        // newInstance stores quality with putSerializable, so it is read back the same way. A
        // missing value gives null.
        quality = arguments?.getSerializable(ARGUMENT_QUALITY) as? Int
        packageId = arguments?.getString(PACKAGE_ID)
        navigationPromotion = getNavigationPromotion()

        // Clears the window background so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setStyle(STYLE_NO_FRAME, android.R.style.Theme)

        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        addPackageRow()

        // listLogged was stored as a nullable Boolean. getBoolean returns false for a missing or
        // null value, so the container is hidden only when true was passed. INVISIBLE keeps its
        // space in the layout.
        if (arguments?.getBoolean(ARG_LIST_LOGGED) == true) {
            binding.packagesContainer.visibility = View.INVISIBLE
        }

        // Login exit: it builds an intent from the current fields, with packageId sent under
        // ARGUMENT_PACKAGE_FILTER, and onDismiss returns that intent with request 201.
        binding.packagesContainer.setOnClickListener {
            dismissReason = REASON_LOGIN
            resultIntent = Intent().apply {
                putExtra(ARGUMENT_ORIGIN, loginOrigin)
                putExtra(ARG_SEARCH_ID, searchId)
                putExtra(ARG_CONTENT_ID, contentId)
                putExtra(ACCESS_POINT, accessPoint)
                putExtra(ARGUMENT_PACKAGE_FILTER, packageId)
            }
            dismissAllowingStateLoss()
        }

        // Runs last, after accessPoint has been read from the arguments.
        trackAccessPoint()
    }

    private fun bindDismissButton() {
        binding.imageView.setOnClickListener {
            dismissReason = REASON_CLOSE
            dismissAllowingStateLoss()
        }
    }

    private fun trackAccessPoint() {
        // When accessPoint is null, the funnel's access point is left unchanged.
        accessPoint?.let { FunnelLaunch.setAccessPoint(it) }
    }

    private fun getNavigationPromotion(): DataForNavigationPromotion? {
        return arguments?.getParcelableCompat<DataForNavigationPromotion>(
            ARG_NAVIGATION_PROMOTION,
            DataForNavigationPromotion::class.java
        )
    }

    /**
     * Asks the host to refresh, whether it is a player or a home activity, then dismisses with
     * whatever reason is current, normally REASON_CLOSE.
     */
    override fun onRetry() {
        Timber.tag(PACKAGE_ROW_FRAGMENT).d("close")
        (activity as? PlayerActivity)?.setRequestFlag()
        (activity as? HomeActivity)?.updateViewAfterPurchase()
        dismissAllowingStateLoss()
    }

    override fun setPurchaseEnabled(enabled: Boolean) {
        // With enabled true it only loads the user's location. With false it adds checkoutItem to
        // the checkout, if there is one.
        if (enabled) {
            checkoutPresenter.loadUserLocation()
        } else {
            purchaseItem(checkoutItem)
        }
    }

    private fun getSelectedProductPackage(): ProductPackage? {
        // Takes the first child that is a PackageRowFragment. Before addPackageRow has run, or
        // while its commit is still pending, this returns null.
        return childFragmentManager.fragments
            .firstOrNull { it is PackageRowFragment }
            ?.let { (it as? PackageRowFragment)?.currentProductPackage }
    }

    /**
     * The reason strings are compared only inside onDismiss. The four request codes are distinct,
     * so the receiver can tell each exit path apart.
     */
    companion object {

        private const val REASON_CLOSE = "close"
        private const val REASON_PACKAGE = "package"
        private const val REASON_PACKAGE_CONFIRMATION = "package_confirmation"
        private const val REASON_LOGIN = "login"
        const val REASON_BUY_SUCCESS = "package_native_buy_success"

        private const val PACKAGE_ROW_FRAGMENT = "PackageRowFragment"

        private const val REQUEST_CODE_PACKAGE_LOGIN = 201
        private const val REQUEST_CODE_PLAYER = 203
        private const val REQUEST_PACKAGE_BUY_SUCCESS = 206
        private const val REQUEST_CODE_PACKAGE = 207

        private const val ARG_LIST_LOGGED = "ARG_LIST_LOGGED"
        private const val ARG_TYPE = "ARG_TYPE"
        private const val ARG_SEARCH_ID = "ARG_SEARCH_ID"
        private const val ARG_CONTENT_ID = "ARG_CONTENT_ID"
        private const val ARGUMENT_QUALITY = "ARGUMENT_QUALITY"
        private const val ARGUMENT_ORIGIN = "ARGUMENT_ORIGIN"
        private const val ACCESS_POINT = "ACCESS_POINT"
        private const val PACKAGE_ID = "PACKAGE_ID"
        private const val ARG_NAVIGATION_PROMOTION = "ARG_NAVIGATION_PROMOTION"
        private const val ARGUMENT_PACKAGE_FILTER = "ARGUMENT_PACKAGE_FILTER"

        /**
         * Every parameter is nullable. Each one is stored in the arguments under its key and read
         * back in onViewCreated, or in getNavigationPromotion for navigationPromotion.
         */
        fun newInstance(
            listLogged: Boolean?,
            availablePackagesType: AvailablePackagesTypeId?,
            searchId: String?,
            contentId: String?,
            origin: LoginNavigationOrigin?,
            accessPointValue: AccessPointValue?,
            quality: Int?,
            packageId: String?,
            navigationPromotion: DataForNavigationPromotion?
        ) =
            PackagesDialogFragment().apply {
                arguments = Bundle().apply {
                    // Stored as a Serializable because the value is nullable. onViewCreated reads
                    // it with getBoolean.
                    putSerializable(ARG_LIST_LOGGED, listLogged)
                    putSerializable(ARG_TYPE, availablePackagesType)
                    putString(ARG_SEARCH_ID, searchId)
                    putString(ARG_CONTENT_ID, contentId)
                    putSerializable(ARGUMENT_QUALITY, quality)
                    putSerializable(ARGUMENT_ORIGIN, origin)
                    putSerializable(ACCESS_POINT, accessPointValue)
                    putString(PACKAGE_ID, packageId)
                    putParcelable(ARG_NAVIGATION_PROMOTION, navigationPromotion)
                }
            }
    }
}
