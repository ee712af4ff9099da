/*
 * Shows a horizontally paging carousel of purchasable packages, lets the user pick one and hands
 * the choice to the inherited payment flow as either a plain purchase or a crossgrade of an
 * existing subscription. newInstance stores the arguments, and onAttach injects and attaches both
 * presenters. The presenters' showPackages call then filters the list, builds the carousel and,
 * when there is more than one card, wires the arrows and scroll handling. The adapter reports
 * picks through onPackageSelected, which the accept button later acts on. A local broadcast
 * receiver, registered on every progress change, ends the flow when an offer broadcast arrives;
 * callback hears confirm, retry and dismiss events throughout.
 */
package com.a3.sgt.ui.packages

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.data.model.PackageInternalType
import com.a3.sgt.data.model.PackagesAndSubscription
import com.a3.sgt.data.model.PageMarketingTypeVO
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.data.model.ProfileNavigationType
import com.a3.sgt.databinding.DialogFragmentPackageRowBinding
import com.a3.sgt.ui.base.AppComponentDisplayer
import com.a3.sgt.ui.base.payment.PaymentSupportFragment
import com.a3.sgt.ui.checkout.CheckoutMvpView
import com.a3.sgt.ui.packages.adapter.PackageRowAdapter
import com.a3.sgt.ui.usersections.myaccount.MyAccountActivity
import com.a3.sgt.ui.usersections.myaccount.profiles.manageprofiles.ProfileManagementActivity
import com.a3.sgt.ui.usersections.subscription.SubscriptionDisplayer
import com.a3.sgt.utils.Constants.LoginNavigationOrigin
import com.velrilix.atresplayercore.sharedlite.extension.getSerializableCompat
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.entity.CrossgradeType
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import com.velrilix.payment.PaymentError
import com.bumptech.glide.Glide
import com.conviva.instrumentation.tracker.ViewInstrumentation
import timber.log.Timber

/**
 * Acts as the adapter's PackageClickAdapterCallback, which reports selections and link clicks, and
 * as the CheckoutMvpView that both presenters drive.
 */
class PackageRowFragment : PaymentSupportFragment<DialogFragmentPackageRowBinding>(), PackageClickAdapterCallback,
    CheckoutMvpView {
    /**
     * Bound in onViewCreated, so touching it earlier, for example in onLoadingChanged before the
     * view exists, throws UninitializedPropertyAccessException.
     */
    private lateinit var acceptButton: TextView
    private var snapHelper: PagerSnapHelper? = null
    private var adapter: PackageRowAdapter? = null
    private lateinit var legalText: TextView
    private lateinit var legalArea: LinearLayout
    private var selectedSubscription: PackagesAndSubscription? = null
    /**
     * Count of cards after filtering, set at the end of showPackages; the arrow and scroll bounds
     * compare against it, and it stays 0 until packages arrive.
     */
    private var itemCount = 0
    private var callback: PackageClickCallback? = null
    private var origin: LoginNavigationOrigin? = null
    private var packageId: String? = null
    /**
     * Stays -1 until the adapter reports a pick. It is used both as the index into the selected
     * package's configs and as the inherited selectedPosition.
     */
    private var selectedItemPosition = -1
    /**
     * The same instance is passed to PackageRowAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private var packages = ArrayList<PackagesAndSubscription>()

    /**
     * On the first matching broadcast it unregisters itself before confirming, so later broadcasts
     * are ignored until setProgressVisible registers it again.
     */
    private val offerReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("BROADCAST_SUBSCRIPTION_OFFER" == intent.action) {
                unregisterOfferReceiver()
                callback?.onConfirm()
                initFromIntent(intent)
            }
        }
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. The result itself is ignored: whatever the marketing page returns,
     * profile management is opened with BACK, callback retries, and a SubscriptionDisplayer host
     * finishes after a delay.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            activity?.let {
                ProfileManagementActivity.start(it, ProfileNavigationType.BACK)
            }

            callback?.onRetry()
            (activity as? SubscriptionDisplayer)?.finishAfterDelay()
        }

    /**
     * A missing origin argument is null, which differs from PROMOTION, so it counts as
     * subscription flow.
     */
    override fun isSubscriptionFlow(): Boolean {
        val argumentOrigin = arguments?.getSerializable("ARGUMENT_ORIGIN") as? LoginNavigationOrigin
        return argumentOrigin != LoginNavigationOrigin.PROMOTION
    }

    private val packagesType: AvailablePackagesTypeId?
        get() = arguments?.getSerializable("ARG_TYPE") as? AvailablePackagesTypeId

    /**
     * A missing or null quality becomes 0, so meetsQuality accepts every package.
     */
    private val qualityArgument: Int
        get() = arguments?.getSerializable("ARGUMENT_QUALITY") as? Int ?: 0

    /**
     * The cast relies on the LinearLayoutManager set in setupCarousel. It returns
     * RecyclerView.NO_POSITION (-1) while nothing is laid out.
     */
    private val firstVisiblePosition: Int
        get() = (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    val currentProductPackage: ProductPackage?
        get() = selectedPackage

    private fun updateLogoHeight() {
        val context = context ?: return // Return immediately if context is null
        val layoutParams: ViewGroup.LayoutParams = binding.iconView.layoutParams
        val type = PackageInternalType.NOVELS_NOVA

        // Before layout the position is -1, getOrNull gives null, and the first package's name
        // decides the height instead.
        val visiblePackage = packages.getOrNull(this@PackageRowFragment.firstVisiblePosition)
        val firstPackage = packages.firstOrNull()

        val internalDevName = visiblePackage?.productPackage?.internalDevName
            ?: firstPackage?.productPackage?.internalDevName

        layoutParams.height = if (type == internalDevName) {
            context.resources.getDimensionPixelSize(R.dimen.height_logo_carousel_nova)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.height_logo_carousel)
        }
        binding.iconView.layoutParams = layoutParams
    }

    /**
     * Hides the next arrow on the last page and the previous arrow on the first page, or when no
     * position is known. For example, with 3 cards at position 2 only the previous arrow shows.
     * INVISIBLE keeps the arrows' layout space.
     */
    private fun updateArrowVisibility() {
        binding.thumbnailView.visibility =
            if (firstVisiblePosition == itemCount - 1) View.INVISIBLE else View.VISIBLE
        binding.badgeView.visibility = if (firstVisiblePosition <= 0) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Runs when there are 0 or 1 cards; GONE removes the arrows' space entirely.
     */
    private fun hideNavArrows() {
        Timber.tag(this.simpleClassName).d("Disable nav arrows. items only have one item ")
        binding.badgeView.visibility = View.GONE
        binding.thumbnailView.visibility = View.GONE
    }

    /**
     * Reads the map from the existing subscription's package and keys it by the selected package's
     * id, so the result is null when that pair has no crossgrade defined.
     */
    private fun getCrossgradeType(
        subscription: PackagesAndSubscription,
        crossSubscription: PackagesAndSubscription?
    ): CrossgradeType? {
        val crossGradeTypeMap: Map<String, CrossgradeType>? = crossSubscription?.productPackage?.crossGradeMap
        return crossGradeTypeMap?.get(subscription.productPackage?.id)
    }

    /**
     * Scans the inherited full list, not the filtered carousel, and returns the first item that
     * has a subscription whose status is not DOWNGRADE and whose package id is a key of the
     * selected package's crossGradeMap. If the selected package has no map, continue skips every
     * item and the result is null.
     */
    private fun findCrossgradeSubscription(subscription: PackagesAndSubscription): PackagesAndSubscription? {
        for (item: PackagesAndSubscription? in packagesAndSubscriptions) {
            if (item?.subscription?.status != "DOWNGRADE" && item?.subscription != null) {
                val crossGradeMap: Map<String, CrossgradeType> = subscription.productPackage?.crossGradeMap ?: continue
                if (crossGradeMap.containsKey(item.productPackage?.id)) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * Steps one page from the first visible item; for example, with 3 cards at index 1, next moves
     * to 2.
     */
    private fun scrollPage(isNext: Boolean) {
        var index = firstVisiblePosition
        if (isNext && index < itemCount - 1) {
            index++
        } else if (index > 0) {
            index--
        }
        // Stops scrolling when the position was unknown (-1) and stayed out of range.
        if (index in 0..<itemCount) {
            binding.recyclerView.smoothScrollToPosition(index)
        }
    }

    /**
     * Rebuilds the carousel on each showPackages call with a new adapter over the shared packages
     * list.
     */
    private fun setupCarousel() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        snapHelper = PagerSnapHelper()
        adapter = PackageRowAdapter(packages, this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already set,
        // so it is cleared first; this lets the carousel be set up again on a later package list.
        binding.recyclerView.onFlingListener = null
        snapHelper?.attachToRecyclerView(binding.recyclerView)
        binding.pageIndicator.setRecyclerview(binding.recyclerView)
        activity?.let {
            binding.pageIndicator.setUnselectedIndicatorColor(
                ContextCompat.getColor(
                    it, R.color.white
                )
            )
        }
        binding.pageIndicator.setIndicatorColor(
            ContextCompat.getColor(
                binding.pageIndicator.context, R.color.red_low_dark
            )
        )
        acceptButton.setOnClickListener { view: View -> this.onAcceptClicked(view) }
        // The logo starts from the first package, matching the carousel's initial position.
        context?.let {
            updateLogoHeight()
            Glide.with(it).load(packages.firstOrNull()?.productPackage?.urlLogoImage).into(binding.iconView)
        }
    }

    /**
     * Does nothing until the adapter has reported a selection. A crossgrade is used only when some
     * subscribed item is found and its map yields a type; otherwise selectPackage runs with the
     * same position.
     */
    private fun onAcceptClicked(view: View) {
        ViewInstrumentation.trackClick(view)
        val currentSubscription = selectedSubscription
        if (currentSubscription != null) {
            val crossgradeSubscription = findCrossgradeSubscription(currentSubscription)
            if (crossgradeSubscription != null) {
                val crossgradeType = getCrossgradeType(currentSubscription, crossgradeSubscription)
                if (crossgradeType != null) {
                    // All of these inherited fields are assigned before processCrossgrade and the
                    // funnel tracking run.
                    this.processType = toProcessType(crossgradeType)
                    selectedPackage = currentSubscription.productPackage
                    // The carousel position doubles as the config index. The non-null assertion
                    // throws if the package has no config there.
                    this.configId = selectedPackage?.configs?.get(selectedItemPosition)?.id!!
                    purchaseSubscription = crossgradeSubscription.subscription
                    this.selectedPosition = selectedItemPosition
                    processCrossgrade(crossgradeType)
                    trackCrossgradeFunnel(
                        selectedPackage,
                        selectedPackage?.configs?.get(selectedItemPosition)!!,
                        crossgradeSubscription
                    )
                } else {
                    selectPackage(currentSubscription.productPackage!!, selectedItemPosition)
                }
            } else {
                selectPackage(currentSubscription.productPackage!!, selectedItemPosition)
            }

            // Runs after either path: without a user id, the dialog is dismissed and the inherited
            // resultIntent is passed to the callback.
            if (!userIdAvailable) {
                callback?.onDismiss2()
                callback?.onIntentLaunched(this.resultIntent)
            }
        }
    }

    private fun isDownloadAllowed(packagesAndSubscription: PackagesAndSubscription): Boolean {
        return packagesAndSubscription.productPackage?.isAllowsDownload ?: false
    }

    /**
     * The DOWNLOAD origin keeps only packages that allow downloads, and QUALITY keeps only those
     * meeting the requested quality; any other or missing origin keeps all.
     */
    private fun isAvailableForOrigin(packagesAndSubscription: PackagesAndSubscription): Boolean = when (arguments?.run {
        getSerializable("ARGUMENT_ORIGIN")
    } as? LoginNavigationOrigin) {
        LoginNavigationOrigin.DOWNLOAD -> isDownloadAllowed(packagesAndSubscription)
        LoginNavigationOrigin.QUALITY -> meetsQuality(packagesAndSubscription)
        else -> true
    }

    /**
     * True only for the profile package type when the host is neither the profile management nor
     * the account screen.
     */
    private fun isProfileFlow(): Boolean =
        packagesType == AvailablePackagesTypeId.PACKAGE_TYPE_PROFILE && isOutsideProfileScreens()

    private fun isOutsideProfileScreens(): Boolean =
        activity !is ProfileManagementActivity && activity !is MyAccountActivity

    /**
     * A missing maxQuality counts as 720. For example, a request of 1080 excludes such a package,
     * while 720 keeps it.
     */
    private fun meetsQuality(packagesAndSubscription: PackagesAndSubscription): Boolean = (packagesAndSubscription.productPackage?.maxQuality
        ?: 720) >= qualityArgument

    /**
     * Only called when there are at least two cards, and each call adds another scroll listener.
     */
    private fun setupScrollListener() {
        updateArrowVisibility()
        binding.badgeView.setOnClickListener { view: View -> this.onPreviousClicked(view) }
        binding.thumbnailView.setOnClickListener { view: View -> this.onNextClicked(view) }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Fires on every state change, including when a fling settles, so the arrows, logo
            // height and logo image follow the newly visible card.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                updateArrowVisibility()
                context?.let {
                    updateLogoHeight()
                    Glide.with(it).load(packages.getOrNull(firstVisiblePosition)?.productPackage?.urlLogoImage)
                        .into(binding.iconView)
                }
            }
        })
    }

    private fun onPreviousClicked(view: View) {
        ViewInstrumentation.trackClick(view)
        scrollPage(false)
        updateArrowVisibility()
    }

    private fun onNextClicked(view: View) {
        ViewInstrumentation.trackClick(view)
        scrollPage(true)
        updateArrowVisibility()
    }

    private fun unregisterOfferReceiver() {
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(offerReceiver)
        }
    }

    fun setCallback(callback: PackageClickCallback?) {
        this.callback = callback
    }

    /**
     * Later checks overwrite earlier ones, so the profile package type wins over the DOWNLOAD
     * origin.
     */
    private fun updateTitle() {
        binding.subtitleView.text = getString(R.string.text_signpkg)
        if (origin == LoginNavigationOrigin.DOWNLOAD) {
            binding.subtitleView.text = getString(R.string.help_title12)
        }

        if (packagesType == AvailablePackagesTypeId.PACKAGE_TYPE_PROFILE) {
            binding.subtitleView.text = getString(R.string.text_signpkg_profile)
        }
    }

    override fun onPackageListEmpty() {
        legalArea.visibility = View.INVISIBLE
    }

    override fun showCheckoutError() {
        callback?.onDismiss2()
        onDialogDismissed()
    }

    /**
     * With a packageId, the whole list is requested and narrowed to that id in showPackages.
     * Otherwise the type and search id are sent, falling back to the content id when the search id
     * is null.
     */
    override fun onLoadProducts() {
        super.onLoadProducts()
        if (packageId != null) {
            packagePresenter.loadPackages()
        } else {
            packagePresenter.loadPackages(
                arguments?.getSerializable("ARG_TYPE") as? AvailablePackagesTypeId,
                arguments?.getString("ARG_SEARCH_ID") ?: arguments?.getString("ARG_CONTENT_ID"),
                false
            )
        }
        updateTitle()
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): DialogFragmentPackageRowBinding = DialogFragmentPackageRowBinding.inflate(inflater, container, false)

    override fun onPaymentError(error: PaymentError) {
        super.onPaymentError(error)
        callback?.onDismiss2()
    }

    /**
     * Registers the offer receiver on every call, whether progress is being shown or hidden.
     */
    override fun setProgressVisible(visible: Boolean) {
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(offerReceiver, IntentFilter("BROADCAST_SUBSCRIPTION_OFFER"))
        }
        super.setProgressVisible(visible)
    }

    override fun onCrossgradeFailed() {
    }

    /**
     * In the profile flow the user is sent back to profile management before callback retries.
     */
    override fun onCrossgradeCancelled() {
        if (isProfileFlow()) {
            activity?.let {
                ProfileManagementActivity.start(it, ProfileNavigationType.BACK)
            }
        }
        callback?.onRetry()
    }

    /**
     * In the profile flow, the marketing page is launched through activityLauncher so that its
     * result runs that launcher's callback. Otherwise the base page is shown, followed by a retry
     * and a delayed finish of the host.
     */
    override fun showMarketingPage(pageMarketingType: PageMarketingTypeVO) {
        callback?.onConfirm()
        if (isProfileFlow()) {
            activity?.let {
                navigator.launchPageMarketingForResult(
                    it, pageMarketingType, this.untilDate, this.periodLabel, isSubscriptionFlow(), activityLauncher
                )
            }
        } else {
            super.showMarketingPage(pageMarketingType)
            callback?.onRetry()
            (activity as? SubscriptionDisplayer)?.finishAfterDelay()
        }
    }

    /**
     * Shows the legal footer with the text the adapter passed for the clicked link.
     */
    override fun onUrlClicked(text: String) {
        legalArea.visibility = View.VISIBLE
        legalText.text = text
    }

    override fun onPackageSelected(subscription: PackagesAndSubscription?, position: Int) {
        selectedItemPosition = position
        selectedSubscription = subscription
    }

    override fun finish() {
        callback?.onDismiss2()
    }

    override fun onLoadingChanged(show: Boolean) {
        acceptButton.isEnabled = show
    }

    /**
     * Injection through the host's application component comes first, since both presenters are
     * attached right after; a host that is not an AppComponentDisplayer skips injection.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? AppComponentDisplayer)?.applicationComponent?.userComponentBuilder?.create()
            ?.injectPackageRowFragment(this)
        packagePresenter.attachView(this)
        checkoutPresenter.attachView(this)
    }

    /**
     * Presenters let go of this view before the base class detaches.
     */
    override fun onDetach() {
        packagePresenter.detachView()
        checkoutPresenter.detachView()
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Both values are read here, before the base class creates the view.
        packageId = arguments?.getString("PACKAGE_ID")
        origin = arguments?.getSerializableCompat("ARGUMENT_ORIGIN", LoginNavigationOrigin::class.java)
            as? LoginNavigationOrigin

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Unregisters while the context is still available, then tells the callback the dialog is
     * gone.
     */
    override fun onDestroyView() {
        unregisterOfferReceiver()
        super.onDestroyView()
        callback?.onDismiss2()
    }

    /**
     * The views are taken from the binding the base class has just inflated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        legalArea = binding.footerLayout
        legalText = binding.titleView
        acceptButton = binding.actionButton
    }

    /**
     * Keeps the full list, including subscribed items, for the crossgrade lookup, while the
     * carousel gets only unsubscribed, origin-eligible packages, further narrowed to packageId
     * when one is given. For example, 3 items with one subscribed, no origin and no packageId
     * yield 2 cards and working arrows.
     */
    override fun showPackages(packageAndSubscriptionList: ArrayList<PackagesAndSubscription>) {
        packagesAndSubscriptions.clear()
        this.packages.clear()
        packagesAndSubscriptions = packageAndSubscriptionList
        this.packages.addAll(
            if (!packageId.isNullOrEmpty()) {
                packagesAndSubscriptions
                    .filter { it.subscription == null && isAvailableForOrigin(it) && it.productPackage?.id == packageId }
            } else {
                packageAndSubscriptionList
                    .filter { it.subscription == null && isAvailableForOrigin(it) }
            }
        )

        // Store keys come from the full list, while purchase keys come only from its
        // subscriptions.
        refreshKeys(getGooglePlayIds(packagesAndSubscriptions))
        setupCarousel()
        sendPurchaseKeys(getGooglePlayIdsForSubscriptions(packagesAndSubscriptions))

        // Counted after filtering, so a single matching package hides the arrows.
        itemCount = this.packages.size
        if (itemCount > 1) {
            setupScrollListener()
        } else {
            hideNavArrows()
        }
    }

    companion object {
        /**
         * Each key written here matches the key read elsewhere in this class, and null values are
         * stored as they are.
         */
        fun newInstance(
            packagesType: AvailablePackagesTypeId?,
            idSearchId: String?,
            contentId: String?,
            origin: LoginNavigationOrigin?,
            quality: Int?,
            packageId: String?
        ): Fragment {
            val dialogFragment = PackageRowFragment()
            val arguments = Bundle()
            arguments.putSerializable("ARG_TYPE", packagesType)
            arguments.putString("ARG_SEARCH_ID", idSearchId)
            arguments.putString("ARG_CONTENT_ID", contentId)
            arguments.putSerializable("ARGUMENT_ORIGIN", origin)
            arguments.putSerializable("ARGUMENT_QUALITY", quality)
            arguments.putString("PACKAGE_ID", packageId)
            dialogFragment.arguments = arguments
            return dialogFragment
        }
    }
}
