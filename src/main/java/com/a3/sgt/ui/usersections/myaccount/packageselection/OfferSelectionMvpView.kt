/*
 * Declares the display operations that an offer-selection screen provides, so that its caller can
 * show offers, an empty state, messages or crossgrade choices without touching the UI directly.
 */
package com.a3.sgt.ui.usersections.myaccount.packageselection

import com.a3.sgt.data.model.ConfigPackage
import com.a3.sgt.data.model.PackagesAndSubscription
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.ui.widget.packageofferview.SubscriptionStateType
import com.velrilix.atresplayercore.usecase.entity.CrossgradeType

interface OfferSelectionMvpView {

    fun showNoOffers()

    fun showPackageOffer(
        id: String,
        state: SubscriptionStateType,
        available: Boolean,
        pack: ProductPackage,
        text: String,
    )

    fun showPackageAt(pack: ProductPackage, position: Int)

    fun showMessage(message: String)

    /**
     * pack is nullable, so crossgrade options can be requested with no second package alongside
     * the subscribed one.
     */
    fun showCrossgradeOptions(
        subscribed: PackagesAndSubscription,
        pack: PackagesAndSubscription?,
        config: ConfigPackage,
        crossgradeType: CrossgradeType,
    )
}
