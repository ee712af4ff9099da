/*
 * Turns a PackagesAndSubscription into a vertical list of package cards. setData stores every
 * input and calls updateView. If a subscription exists, it builds the subscribed period's row plus
 * the other period as a crossgrade or downgrade card; otherwise it builds up to two offer cards.
 * setupRecycler then installs a new adapter that gets this view as both click listeners. The click
 * callbacks read the stored state and forward to selectionListener, which must be assigned before
 * any click.
 */
package com.a3.sgt.ui.widget.packageofferview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.data.model.ConfigPackage
import com.a3.sgt.data.model.PackagesAndSubscription
import com.a3.sgt.data.model.PackagesListItem
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.data.model.UserAlertType
import com.a3.sgt.data.model.UserAlertVO
import com.a3.sgt.databinding.ItemMyAccountPackagesListViewBinding
import com.a3.sgt.ui.usersections.myaccount.packageselection.OfferSelectionMvpView
import com.velrilix.atresplayercore.usecase.entity.CrossgradeType
import java.util.Locale

class PackagesListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs), PackageSubscriptionListener, PackageOfferListener {

    /**
     * Recreated on every setupRecycler call, so it always reflects the latest list; it stays
     * uninitialized until a list has been built.
     */
    private lateinit var adapter: PackagesListAdapter

    /**
     * Inflates and attaches the layout to this view on first access, which only happens in
     * setupRecycler, so the view has no children before the first list is built.
     */
    private val binding by lazy {
        ItemMyAccountPackagesListViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Every click callback calls this, so a click before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectionListener: OfferSelectionMvpView

    private var packagesAndSubscription: PackagesAndSubscription? = null
    private var pendingPackagesAndSubscription: PackagesAndSubscription? = null
    private var userAlerts: List<UserAlertVO>? = null
    private var crossgradeType: CrossgradeType? = null
    private var enabled = false

    private fun showSubscription() {
        // With a subscription present, productPackage is asserted non-null here, so a subscription
        // without a product package throws.
        if (packagesAndSubscription?.subscription != null) {
            val productPackage = packagesAndSubscription!!.productPackage!!
            val configs = productPackage.configs
            val packagesListItems = ArrayList<PackagesListItem>()

            val subscription = packagesAndSubscription!!.subscription

            //provide specific KEY / DESCRIPTION
            val description: String
            // The fourth flag is true when thirdParty is null or empty, and the alert type comes
            // from the current userAlerts.
            val subscriptionStateType = SubscriptionStateType.resolveState(
                subscription!!.status,
                subscription.isRenewalPending,
                subscription.attributes.thirdParty.isNullOrEmpty(),
                getSubscriptionStateAlertType(),
                subscription.attributes.thirdParty
            )
            val subscriptionPackItem = PackagesListItem()
            subscriptionPackItem.type = PackageOfferViewType.SUBSCRIPTION
            subscriptionPackItem.title =
                getPeriodLabel(packagesAndSubscription!!.productPackage, subscription.periodType)
            subscriptionPackItem.state = context.getString(subscriptionStateType.textId)
            subscriptionPackItem.stateType = subscriptionStateType
            description =
                getStateDescription(subscriptionStateType, subscription.untilDate)
            subscriptionPackItem.description = description
            subscriptionPackItem.id = subscription.id
            subscriptionPackItem.hasPaidError = subscriptionStateType.hasPaidError

            // Only the first two configs are considered, and the break stops at the list end.
            // Example: configs [month, year] with a yearly subscription gives a crossgrade (or
            // downgrade) card for month at index 0 and the subscription row at index 1. With no
            // configs, an empty list is installed.
            for (i in 0..1) {
                if (i == configs.size) break
                if (subscription.periodType == configs[i].periodType) {
                    packagesListItems.add(subscriptionPackItem)
                } else {
                    packagesListItems.add(
                        createPackageItem(
                            i,
                            if (subscription.status == DOWNGRADE) PackageOfferViewType.DOWNGRADE else PackageOfferViewType.CROSSGRADE
                        )
                    )
                }
            }
            // Runs even when no item was added, which clears any previous list.
            setupRecycler(packagesListItems)
        }
    }

    /** Maps the current crossgrade type to the offer view type
     * @return the specific PackageOfferViewType
     */
    private fun getPackViewTypeWithCrossType(): PackageOfferViewType {
        return when (crossgradeType) {
            CrossgradeType.UPGRADE -> PackageOfferViewType.UPGRADE
            CrossgradeType.DOWNGRADE -> PackageOfferViewType.DOWNGRADE
            else -> PackageOfferViewType.OFFER
        }
    }

    /**
     * @return returns the type of subscription state
     */
    private fun getSubscriptionStateAlertType(): SubscriptionStateType.AlertType {
        // A payment method issue wins over a retoken issue when both alerts exist; null or empty
        // alerts give NONE.
        return if (userAlerts?.find { it.type == UserAlertType.PAYMENT_METHOD_ISSUE } != null) {
            SubscriptionStateType.AlertType.METHOD_PAID
        } else if (userAlerts?.find { it.type == UserAlertType.SIPAY_RETOKEN_ISSUE } != null) {
            SubscriptionStateType.AlertType.SIPAY
        } else {
            SubscriptionStateType.AlertType.NONE
        }
    }

    /**
     * Returns null when there is no product package or no config with that id, and the click is
     * then ignored.
     */
    private fun findConfigPackage(
        packagesAndSubscription: PackagesAndSubscription,
        configId: String
    ): ConfigPackage? {
        return packagesAndSubscription.productPackage?.configs?.find { configPackage ->
            configPackage.id == configId
        }
    }

    /**
     * The active third-party operator state uses a fixed description; every other state formats
     * untilDate.
     */
    private fun getStateDescription(type: SubscriptionStateType, untilDate: Long): String {
        return if (type == SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_ACTIVE_THIRD_PARTY_OPERATOR) {
            context.getString(type.textDescriptionId)
        } else {
            SubscriptionStateType.run { type.formatDateText(untilDate, resources) }
        }
    }

    /**
     * Uses the label of the first config with a matching period type; returns an empty string when
     * nothing matches or the label is null.
     */
    private fun getPeriodLabel(pp: ProductPackage?, periodType: String): String {
        pp?.configs?.find { it.periodType == periodType }?.let {
            return it.label ?: ""
        }
        return ""
    }

    /**
     * Callers check the index against the configs size first, because get would throw past the end
     * of the list.
     */
    private fun createPackageItem(index: Int, type: PackageOfferViewType): PackagesListItem {
        val packConfigs = packagesAndSubscription?.productPackage?.configs
        return PackagesListItem().apply {
            this.type = type
            // The slash is always added, so an unknown period yields just "/".
            redTitle = "/" + getPeriodText(context, packConfigs?.get(index)?.periodType)
            description = packagesAndSubscription?.productPackage?.getPromoText(index) ?: ""
            price = packConfigs?.get(index)?.price?.formatPrice() ?: ""
            id = packConfigs?.get(index)?.id ?: ""
            externalActivationUrl =
                packagesAndSubscription?.subscription?.externalActivationUrl ?: ""
        }
    }

    private fun getPeriodText(context: Context, periodType: String?): String {
        // Matching ignores case, so "MONTH" and "month" both map to the month string; null or any
        // other value maps to an empty string.
        return when (periodType?.lowercase(Locale.ROOT)) {
            MONTH_PERIOD -> context.getString(R.string.packages_period_month)
            YEAR_PERIOD -> context.getString(R.string.packages_period_year)
            else -> ""
        }
    }

    private fun showPackageOffers() {
        packagesAndSubscription?.productPackage?.run {
            // With no first config, setupRecycler is not called, so whatever list was shown before
            // stays on screen.
            if (configs.getOrNull(0) != null) {
                val packages: ArrayList<PackagesListItem> = ArrayList()
                packages.add(createPackageItem(0, getPackViewTypeWithCrossType()))
                if (configs.getOrNull(1) != null) {
                    packages.add(createPackageItem(1, getPackViewTypeWithCrossType()))
                }
                setupRecycler(packages)
            }
        }
    }

    /**
     * Installs a fresh layout manager and adapter on each call, discarding the previous items and
     * their views.
     */
    private fun setupRecycler(packages: ArrayList<PackagesListItem>) {
        binding.packagesList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = PackagesListAdapter(packages, this, this)
        binding.packagesList.adapter =
            adapter
    }

    private fun updateView() {
        if (packagesAndSubscription?.subscription != null) {
            showSubscription()
        } else {
            showPackageOffers()
        }
    }

    override fun onCrossgradeClicked(id: String) {
        // Copies the field into a local so the null check holds for the calls below.
        val packagesAndSubscription = packagesAndSubscription ?: return
        findConfigPackage(packagesAndSubscription, id)?.let {
            selectionListener.showCrossgradeOptions(
                packagesAndSubscription,
                pendingPackagesAndSubscription,
                it,
                crossgradeType ?: CrossgradeType.CROSSGRADE
            )
        }
    }

    override fun onOfferClicked(monthly: Boolean) {
        packagesAndSubscription?.let {
            // Monthly maps to config index 0 and anything else to index 1; a missing product
            // package returns without calling the listener.
            selectionListener.showPackageAt(it.productPackage ?: return, if (monthly) 0 else 1)
        }
    }

    /**
     * The enabled passed to the listener is this parameter, not the stored field.
     */
    override fun onSubscriptionClicked(
        alias: String,
        currentType: SubscriptionStateType,
        enabled: Boolean
    ) {
        packagesAndSubscription?.productPackage?.let {
            selectionListener.showPackageOffer(
                alias, currentType, enabled, it,
                packagesAndSubscription?.subscription?.externalActivationUrl ?: ""
            )
        }
    }

    override fun onPaidErrorClicked() {
        selectionListener.showNoOffers()
    }

    /**
     * Each read asks the current adapter, so it throws if no list has been built yet.
     */
    val packagesListViews: ArrayList<PackageOfferView>
        get() = adapter.getOfferViews()

    /**
     * Overwrites all stored state, including with nulls, before rebuilding, so earlier alerts or
     * crossgrade types do not carry over.
     */
    fun setData(
        packagesAndSubscription: PackagesAndSubscription,
        userAlerts: List<UserAlertVO>?,
        pendingPackagesAndSubscription: PackagesAndSubscription?,
        crossgradeType: CrossgradeType?,
        enabled: Boolean
    ) {
        this.packagesAndSubscription = packagesAndSubscription
        this.userAlerts = userAlerts
        this.pendingPackagesAndSubscription = pendingPackagesAndSubscription
        this.crossgradeType = crossgradeType
        this.enabled = enabled
        updateView()
    }

    companion object {
        /**
         * Compared against the subscription status to choose a downgrade card over a crossgrade
         * card.
         */
        private const val DOWNGRADE = "DOWNGRADE"
        private const val MONTH_PERIOD = "month"
        private const val YEAR_PERIOD = "year"
    }
}
