/*
 * Callback for offer taps: a paid-offer tap, or a crossgrade tap carrying an id.
 */
package com.a3.sgt.ui.widget.packageofferview

interface PackageOfferListener {
    fun onOfferClicked(isPaid: Boolean)

    fun onCrossgradeClicked(id: String)
}
