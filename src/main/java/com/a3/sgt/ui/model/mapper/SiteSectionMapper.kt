/*
 * Picks an app identifier string from the user's subscriptions and whether the device is a tablet.
 * Each subscription is matched by packageId against the purchased packages to get a
 * PackageInternalDevName. A fixed priority order then chooses a tier: base, internacional, premium
 * or premium plus. The mobile and tablet branches apply identical rules and differ only in the
 * strings they return.
 */
package com.a3.sgt.ui.model.mapper

import com.a3.sgt.data.model.Subscription
import com.velrilix.atresplayercore.usecase.entity.PackageInternalDevName
import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO

class SiteSectionMapper {

    /**
     * Rules are checked in order. A null or empty list, any OTHER, or NOVELAS_NOVA as the only
     * entry gives the base id. Otherwise PREMIUM_INTERNACIONAL outranks PREMIUM_DISNEY and
     * PREMIUM_NACIONAL, and anything left gives premium plus. For example, [NOVELAS_NOVA,
     * PREMIUM_NACIONAL] is not NOVELAS_NOVA alone and has no internacional, so it returns the
     * premium id.
     */
    private fun getMobileAppId(subscriptionNames: List<PackageInternalDevName>?): String {
        return if (subscriptionNames.isNullOrEmpty() ||
            subscriptionNames.contains(PackageInternalDevName.OTHER) ||
            (subscriptionNames.contains(PackageInternalDevName.NOVELAS_NOVA) && subscriptionNames.size == 1)
        ) {
            "atresplayer_mobileapp_androidsmartphone"
        } else if (subscriptionNames.contains(PackageInternalDevName.PREMIUM_INTERNACIONAL)) {
            "atresplayerinternacional_mobileapp_androidsmartphone"
        } else if (subscriptionNames.contains(PackageInternalDevName.PREMIUM_DISNEY) || subscriptionNames.contains(PackageInternalDevName.PREMIUM_NACIONAL)) {
            "atresplayerpremium_mobileapp_androidsmartphone"
        } else {
            "atresplayerpremiumplus_mobileapp_androidsmartphone"
        }
    }

    /**
     * Uses the same order of checks as getMobileAppId, so a package list maps to the same tier on
     * both device types.
     */
    private fun getTabletAppId(subscriptionNames: List<PackageInternalDevName>?): String {
        return if (subscriptionNames.isNullOrEmpty() ||
            subscriptionNames.contains(PackageInternalDevName.OTHER) ||
            (subscriptionNames.contains(PackageInternalDevName.NOVELAS_NOVA) && subscriptionNames.size == 1)
        ) {
            "atresplayer_tabletapp_androidtablet"
        } else if (subscriptionNames.contains(PackageInternalDevName.PREMIUM_INTERNACIONAL)) {
            "atresplayerinternacional_tabletapp_androidtablet"
        } else if (subscriptionNames.contains(PackageInternalDevName.PREMIUM_DISNEY) || subscriptionNames.contains(PackageInternalDevName.PREMIUM_NACIONAL)) {
            "atresplayerpremium_tabletapp_androidtablet"
        } else {
            "atresplayerpremiumplus_tabletapp_androidtablet"
        }
    }

    /**
     * Null subscriptions give null. A null purchases list makes every lookup fail, giving an empty
     * list. Either way the selectors return the base id. Subscriptions without a purchase of equal
     * id are dropped.
     */
    private fun mapSubscriptionsToPackages(subscriptions: List<Subscription?>?, purchases: List<PurchasesPackageBO>?): List<PackageInternalDevName>? {
        return subscriptions?.mapNotNull { subscription ->
            purchases?.find {
                it.id == subscription?.packageId
            }?.let {
                // The enum is rebuilt from the name of the purchase's internalDevName, and any
                // null result is filtered out by mapNotNull.
                PackageInternalDevName.getEnumByString(it.internalDevName.name)
            }
        }
    }

    /**
     * The package mapping runs identically in both branches; only the selector that reads it
     * differs.
     */
    fun getAppId(subscriptions: List<Subscription?>?, purchases: List<PurchasesPackageBO>?, isTablet: Boolean): String {
        return if (isTablet) {
            val subscriptionNames = mapSubscriptionsToPackages(subscriptions, purchases)
            getTabletAppId(subscriptionNames)
        } else {
            val subscriptionNames = mapSubscriptionsToPackages(subscriptions, purchases)
            getMobileAppId(subscriptionNames)
        }
    }
}
