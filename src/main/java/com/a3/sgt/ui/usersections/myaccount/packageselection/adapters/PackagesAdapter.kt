/*
 * Shows one row per filtered package with a swipeable image strip, a page indicator, a package
 * offer view and a tappable offer summary. updateItems must be called first: it fills the full
 * package list, the filtered rows and the user alerts, then rebinds every row. Each row's view
 * holder reads the full list to find a crossgrade subscription and its type, and passes them to
 * the row's PackagesListView with this adapter's throttling listener. Crossgrade, offer and
 * no-offers clicks from any row go through one shared ControlLastClick.
 */
package com.a3.sgt.ui.usersections.myaccount.packageselection.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.data.model.ConfigPackage
import com.a3.sgt.data.model.PackagesAndSubscription
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.data.model.UserAlertVO
import com.a3.sgt.ui.usersections.myaccount.packageselection.OfferSelectionMvpView
import com.a3.sgt.ui.widget.RecyclerViewCircleIndicator
import com.a3.sgt.ui.widget.packageofferview.PackagesListView
import com.a3.sgt.ui.widget.packageofferview.SubscriptionStateType
import com.a3.sgt.utils.ControlLastClick
import com.velrilix.atresplayercore.usecase.entity.CrossgradeType
import com.conviva.instrumentation.tracker.ViewInstrumentation
import java.util.Locale

/**
 * tablet only chooses which field-key prefix supplies each row's images.
 */
class PackagesAdapter internal constructor(
    private val selectionListener: OfferSelectionMvpView,
    private val tablet: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object

    /**
     * Full list of packages, subscribed or not; used only for crossgrade lookups, never shown
     * directly.
     */
    private val packagesAndSubscriptions: MutableList<PackagesAndSubscription> = ArrayList()
    /**
     * Rows actually shown; getItemCount and onBindViewHolder index into this list, so it sets the
     * row count.
     */
    private val filteredItems: MutableList<PackagesAndSubscription> = ArrayList()
    /**
     * User alerts handed unchanged to every row's PackagesListView.
     */
    private val extraItems: MutableList<UserAlertVO> = ArrayList()
    /**
     * Gets each bound PackagesListView appended in bind and is emptied in updateItems.
     */
    private val packagesListViews: MutableList<PackagesListView> = ArrayList()
    private val clickController = ControlLastClick()

    // Forwards selections to the real listener, dropping clicks that come too quickly after the last one
    private val wrapperSelectionListener: OfferSelectionMvpView =
        object : OfferSelectionMvpView {
            override fun showMessage(offerText: String) {
                selectionListener.showMessage(offerText)
            }

            override fun showCrossgradeOptions(newPackagesAndSubscription: PackagesAndSubscription,
                                               subscription: PackagesAndSubscription?,
                                               newConfigPackage: ConfigPackage,
                                               crossgradeType: CrossgradeType) {
                // Only crossgrade, offer and no-offers clicks are throttled. showMessage and
                // showPackageAt always pass through. One clickController is shared by all rows, so
                // a click on one row also blocks a quick click on another.
                if (clickController.isClickAllowed()) {
                    selectionListener.showCrossgradeOptions(
                        newPackagesAndSubscription,
                        subscription,
                        newConfigPackage,
                        crossgradeType
                    )
                }
            }

            override fun showPackageOffer(
                id: String,
                state: SubscriptionStateType,
                enabled: Boolean,
                productPackage: ProductPackage,
                externalActivationUrl: String
            ) {
                if (clickController.isClickAllowed()) {
                    selectionListener.showPackageOffer(
                        id,
                        state,
                        enabled,
                        productPackage,
                        externalActivationUrl
                    )
                }
            }

            override fun showPackageAt(pp: ProductPackage, position: Int) {
                selectionListener.showPackageAt(pp, position)
            }

            override fun showNoOffers() {
                if (clickController.isClickAllowed()) {
                    selectionListener.showNoOffers()
                }
            }
        }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    /**
     * Copies the three lists into this adapter's own lists, so later changes to the caller's lists
     * do not reach the rows until the next call. A null alert list is stored as empty.
     * notifyDataSetChanged rebinds every visible row.
     */
    fun updateItems(
        listItems: MutableList<PackagesAndSubscription>,
        listItemsFilter: MutableList<PackagesAndSubscription>,
        list: MutableList<UserAlertVO>?
    ) {
        packagesListViews.clear()
        packagesAndSubscriptions.clear()
        packagesAndSubscriptions.addAll(listItems)
        filteredItems.clear()
        filteredItems.addAll(listItemsFilter)
        extraItems.clear()
        extraItems.addAll(list ?: ArrayList())
        notifyDataSetChanged()
    }

    /**
     * Every row uses the same layout, so viewType is not read.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PackageViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // Inflate the layout
        val view = inflater.inflate(R.layout.li_package_view, parent, false)
        return PackageViewHolder(view)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder, position: Int
    ) {
        // A holder of any other type is left unbound.
        val holder = viewHolder as? PackageViewHolder ?: return
        val o = filteredItems[position]
        holder.bind(o, wrapperSelectionListener, extraItems)
    }

    /**
     * Inner so that it can read the adapter's lists and tablet flag. Each findViewById!! throws if
     * the inflated layout lacks that id.
     */
    inner class PackageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val recyclerView: RecyclerView =
            itemView.findViewById<RecyclerView>(R.id.recycler_view)!!
        private val snapHelper = PagerSnapHelper()
        private val indicator: RecyclerViewCircleIndicator =
            itemView.findViewById<RecyclerViewCircleIndicator>(R.id.customindicator)!!
        private val packagesListView: PackagesListView =
            itemView.findViewById<PackagesListView>(R.id.pkv_offer_view)!!
        private val offerTextView: TextView =
            itemView.findViewById<TextView>(R.id.tv_offer)!!

        /**
         * The offer text is captured when the row is bound; showMessage is not throttled, so every
         * tap reaches the listener.
         */
        private fun handleOfferClick(selectionListener: OfferSelectionMvpView, offerText: String, view: View) {
            ViewInstrumentation.trackClick(view)
            selectionListener.showMessage(offerText)
        }

        /**
         * True when some unsubscribed or DOWNGRADE-status package has a crossgrade type that is
         * non-null and not CROSSGRADE. The whole list is scanned on every bind.
         */
        private fun hasCrossgradeAvailable(): Boolean {
            return packagesAndSubscriptions.filter {
                // This condition means that package is not suscribed
                it.subscription == null
                // This condition means that package has status set to "DOWNGRADE".
                || it.subscription?.status == "DOWNGRADE" }
                .any {
                    val type = getCrossgradeType(it, findCrossgradeSubscription(it))
                    type != null && type != CrossgradeType.CROSSGRADE
                }
        }

        /**
         * Reads the type from the found subscription's map, keyed by this item's package id.
         * Example: item A with map {B: …} and subscribed B with map {A: T} gives T; if B's map has
         * no key A, the result is null.
         */
        private fun getCrossgradeType(
            subscription: PackagesAndSubscription,
            crossgradeSubscription: PackagesAndSubscription?
        ): CrossgradeType? {
            return crossgradeSubscription?.productPackage?.crossGradeMap?.get(subscription.productPackage?.id)
        }

        /**
         * Prefix that field keys must start with to count as images for this device type.
         */
        private val packageTypeKey: String
            get() = if (tablet) "packageAndroidTablet" else "packageAndroidMobile"

        /**
         * This gets the fields which are specific for the mobile / tablet version. For now,
         * this function returns a list of strings which are the image URLs.
         */
        private fun getFieldValuesForDevice(pp: ProductPackage?): List<String> {
            // A null package or null fields gives an empty list; null values are dropped and the
            // rest keep their order in fields.
            return pp
                ?.fields
                ?.filter { it.key.startsWith(packageTypeKey) }
                ?.mapNotNull { it.value } ?: emptyList()
        }

        /**
         * Returns "" without changing the text view's visibility when the item is not found in
         * filteredItems or has no product package. Only configs at indexes 0 and 1 get offer text.
         */
        private fun buildOfferText(subscription: PackagesAndSubscription): String {
            val subscriptionPackage = filteredItems.firstOrNull { it == subscription } ?: return ""
            val pp = subscriptionPackage.productPackage ?: return ""
            val configs = pp.configs ?: emptyList()

            val offerText0 = (if (configs.getOrNull(0) != null) getOfferText(0, pp) else null) ?: ""
            val offerText1 = (if (configs.getOrNull(1) != null) getOfferText(1, pp) else null) ?: ""

            updateOfferTextVisibility(offerText0, offerText1)
            return buildOfferHtml(offerText0, offerText1, configs)
        }

        /**
         * Picks the first subscribed package whose status is not DOWNGRADE and whose product id is
         * a key in the item's crossgrade map. Later matches are ignored.
         */
        private fun findCrossgradeSubscription(subscription: PackagesAndSubscription): PackagesAndSubscription? {
            return packagesAndSubscriptions.find {
                it.subscription != null &&
                        it.subscription?.status != "DOWNGRADE" &&
                        (subscription.productPackage?.crossGradeMap?.containsKey(it.productPackage?.id) == true)
            }
        }

        private fun getOfferText(index: Int, pp: ProductPackage): String {
            return pp.getOfferText(index)
        }

        /**
         * Each config with a non-null label and non-blank text adds "<b>Label:</b> text", with the
         * label's first character upper-cased. Index 0 is followed by a blank line. Example:
         * labels "monthly" and "annual" with texts "9.99" and "" give "<b>Monthly:</b> 9.99" once
         * trim removes the trailing newlines.
         */
        private fun buildOfferHtml(s0: String, s1: String, configs: List<ConfigPackage?>): String {
            return if (configs.isNotEmpty()) {
                val offerTexts = listOf(s0, s1)
                val formHtml = StringBuilder()
                configs.forEachIndexed { index, config ->
                    val offerText = offerTexts.getOrNull(index) ?: ""
                    config?.label?.let { originalLabel ->
                        val capitalizedLabel = originalLabel.replaceFirstChar {
                            it.uppercase(
                                Locale.ROOT
                            )
                        }
                        if (offerText.isNotBlank()) {
                            formHtml.append("<b>$capitalizedLabel:</b> $offerText")
                            if (index == 0) formHtml.append("\n\n")
                        }
                    }
                }
                formHtml.toString().trim()
            } else {
                ""
            }
        }

        /**
         * INVISIBLE rather than GONE, so the offer line keeps its space in the row.
         */
        private fun updateOfferTextVisibility(s0: String, s1: String) {
            if (s0.isEmpty() && s1.isEmpty()) {
                offerTextView.visibility = View.INVISIBLE
            } else {
                offerTextView.visibility = View.VISIBLE
            }
        }

        /**
         * Holders are reused, so every per-item part is set again here: listener, image adapter,
         * indicator, package data and offer click handler.
         */
        fun bind(
            item: PackagesAndSubscription,
            selectionListener: OfferSelectionMvpView,
            list: MutableList<UserAlertVO>?
        ) {
            // Set before setData so the package view already holds the throttling listener when it
            // gets its data.
            packagesListView.selectionListener = selectionListener
            recyclerView.adapter =
                PackageImagesAdapter(getFieldValuesForDevice(item.productPackage))
            // Called again after the new image adapter is set, so the indicator follows the
            // current item's images.
            indicator.setRecyclerview(recyclerView)
            val unselectedColor = ContextCompat.getColor(itemView.context, R.color.white_light2)
            indicator.setUnselectedIndicatorColor(unselectedColor)
            val selectedColor = ContextCompat.getColor(itemView.context, R.color.blue)
            indicator.setIndicatorColor(selectedColor)
            // The same lookup result supplies both the subscription and the crossgrade type passed
            // to setData.
            val crossGradeSubscription = findCrossgradeSubscription(item)
            packagesListView.setData(
                item,
                list,
                crossGradeSubscription,
                getCrossgradeType(item, crossGradeSubscription),
                hasCrossgradeAvailable()
            )
            packagesListViews.add(packagesListView)

            // Built once per bind and captured by the click listener below; it also sets the text
            // view's visibility.
            val offerText = buildOfferText(item)
            offerTextView.setOnClickListener { view -> handleOfferClick(selectionListener, offerText, view) }
        }

        init {
            // Runs once per holder. The layout manager and snap helper survive rebinding, and a
            // PagerSnapHelper attaches to only one RecyclerView, so they are not set up in bind.
            recyclerView.layoutManager = LinearLayoutManager(
                itemView.context, LinearLayoutManager.HORIZONTAL, false
            )
            // Makes each swipe settle on exactly one image.
            snapHelper.attachToRecyclerView(recyclerView)
            indicator.setRecyclerview(recyclerView)
            val unselectedColor = ContextCompat.getColor(itemView.context, R.color.white_light2)
            indicator.setUnselectedIndicatorColor(unselectedColor)
            indicator.setIndicatorColor(R.color.blue)
        }
    }
}
