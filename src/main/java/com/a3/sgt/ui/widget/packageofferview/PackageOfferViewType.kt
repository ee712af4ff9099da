/*
 * Card kinds; readAttributes maps the XML value onto them by ordinal 0–4.
 */
package com.a3.sgt.ui.widget.packageofferview

enum class PackageOfferViewType {
    SUBSCRIPTION,
    OFFER,
    CROSSGRADE,
    UPGRADE,
    DOWNGRADE,
}
