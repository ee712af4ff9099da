/*
 * Turns a list of PackagesListItem into RecyclerView rows of two kinds: subscription rows and
 * offer rows. getItemViewType picks the kind from each item's type. onCreateViewHolder inflates
 * the matching layout into a holder, and onBindViewHolder passes the item's fields and the
 * matching listener into that holder's custom view. Offer holders also add their PackageOfferView
 * to a shared list that getOfferViews returns, and that list is only added to here.
 */
package com.a3.sgt.ui.widget.packageofferview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.data.model.PackagesListItem

@Suppress("UnusedPrivateMember")
class PackagesListAdapter(
    private val items: ArrayList<PackagesListItem>,
    private val offerListener: PackageOfferListener,
    private val subscriptionListener: PackageSubscriptionListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds each distinct PackageOfferView bound so far. Offer rows that have never been bound are
     * not in it.
     */
    private val offerViews = ArrayList<PackageOfferView>()
    /**
     * Replaced by the offer holder bound most recently.
     */
    private var currentOffer: VHOffer? = null

    private fun inflateItem(
        parent: ViewGroup,
        itemViewType: Int,
    ) = LayoutInflater.from(parent.context).inflate(
        itemViewType,
        parent,
        false,
    )

    override fun getItemCount() = items.size

    /**
     * Only the SUBSCRIPTION type maps to 0. Every other type maps to OFFER_VIEW_TYPE, so an item
     * typed SUBSCRIPTION gives 0 and any other item gives 1.
     */
    override fun getItemViewType(position: Int) = when (PackageOfferViewType.SUBSCRIPTION == items[position].type) {
        true -> {
            SUBSCRIPTION_VIEW_TYPE
        }

        false -> {
            OFFER_VIEW_TYPE
        }
    }

    fun getOfferViews(): ArrayList<PackageOfferView> = offerViews

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (holder.itemViewType) {
            SUBSCRIPTION_VIEW_TYPE -> {
                val holderView = holder as VHSubscription
                holderView.bind(items[position], subscriptionListener)
            }

            else -> {
                // This cast holds because onCreateViewHolder builds a VHOffer for every view type
                // other than SUBSCRIPTION_VIEW_TYPE.
                val holderView = holder as VHOffer
                currentOffer = holderView
                // The last argument becomes isPaid and is true only at position 0. An offer at
                // position 0 gets true, and an offer at position 2 gets false.
                holderView.bind(
                    items[position],
                    offerListener,
                    position == 0,
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemViewType: Int,
    ): RecyclerView.ViewHolder =
        when (itemViewType) {
            SUBSCRIPTION_VIEW_TYPE -> {
                VHSubscription(
                    inflateItem(
                        parent,
                        2131558821,
                    ),
                )
            }

            else -> {
                VHOffer(
                    inflateItem(
                        parent,
                        2131558817,
                    ),
                )
            }
        }

    inner class VHOffer(
        private val view: View,
    ) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws when the inflated layout has no view with this id. The same holds in
         * VHSubscription.
         */
        private val offerView: PackageOfferView = view.findViewById<PackageOfferView>(R.id.packageOfferView)!!

        fun bind(
            item: PackagesListItem,
            onItemClick: PackageOfferListener,
            first: Boolean,
        ) {
            offerView.setListner(onItemClick)
            offerView.setOfferData(
                viewType = item.type,
                title = item.title,
                redTitle = item.redTitle,
                description = item.description,
                price = item.price,
                isPaid = first,
                id = item.id,
            )
            // Each view is added once, so a rebound recycled view appears in the list only once.
            if (!offerViews.contains(offerView)) offerViews.add(offerView)
        }
    }

    class VHSubscription(
        private val view: View,
    ) : RecyclerView.ViewHolder(view) {
        private val subscriptionView: PackageSubscriptionView = view.findViewById<PackageSubscriptionView>(R.id.packageSubscriptionView)!!

        fun bind(
            item: PackagesListItem,
            onItemClick: PackageSubscriptionListener,
        ) {
            subscriptionView.setListener(onItemClick)
            subscriptionView.setPaidError(item.hasPaidError)
            // The item title is lowercased before it is formatted into the string resource.
            subscriptionView.setTitle(
                view.context.getString(R.string.accounts_packageslist_subscriptiontitle, item.title.lowercase()),
            )
            subscriptionView.setStateType(item.stateType)
            subscriptionView.setDescription(item.description)
            subscriptionView.setId(item.id)
            // Passes the holder's adapter position as it stands at bind time.
            subscriptionView.setPosition(position)
        }
    }

    companion object {
        /**
         * These values only need to differ, because getItemViewType returns them and both onCreate
         * and onBind branch on them.
         */
        private const val SUBSCRIPTION_VIEW_TYPE = 0
        private const val OFFER_VIEW_TYPE = 1
    }
}
