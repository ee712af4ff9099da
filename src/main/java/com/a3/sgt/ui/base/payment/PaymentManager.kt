/*
 * Maps a package internal type to the marketing page for each subscription step (reactivate,
 * unsubscribe, register confirmation, upgrade, selection confirmation), and maps a subscription's
 * third-party value to a localized error message. Four of the page lookups also store the matching
 * funnel package in packageValue, so a caller reads that field after calling one of them;
 * getUpgradePage leaves it untouched. The error lookups resolve a PackageErrorText resource
 * through the injected Context. The remaining helpers search a ProductPackage's configs by id or
 * by period, and test for two specific package types.
 */
package com.a3.sgt.ui.base.payment

import android.content.Context
import com.a3.sgt.data.model.PackageErrorText
import com.a3.sgt.data.model.PackageInternalType
import com.a3.sgt.data.model.PageMarketingTypeVO
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.data.model.PurchaseSubscription
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.velrilix.atresplayercore.usecase.util.UseCaseKeys.SubscriptionThirdPartyType

/**
 * Besides the Context, packageValue is the only state. Each of the four assigning page lookups
 * overwrites it, so its value reflects whichever of them ran last.
 */
class PaymentManager(private val context: Context) {

    // Funnel package of the page last resolved by one of the page lookups
    lateinit var packageValue: FunnelConstants.PackageValue

    /**
     * Returns the reactivation page for the type and, as a side effect, sets packageValue to the
     * matching funnel package. For example, PREMIUM_DISNEY yields REACTIVATE_PREMIUM_DISNEY with
     * packageValue DISNEY.
     */
    fun getReactivatePage(type: PackageInternalType?): PageMarketingTypeVO {
        when (type) {
            PackageInternalType.PREMIUM_NO_ADS -> {
                packageValue = FunnelConstants.PackageValue.PREMIUM_NO_ADS
                return PageMarketingTypeVO.REACTIVATE_PREMIUM_NO_ADS
            }
            PackageInternalType.PREMIUM -> {
                packageValue = FunnelConstants.PackageValue.NATIONAL
                return PageMarketingTypeVO.REACTIVATE_NATIONAL
            }
            PackageInternalType.PREMIUM_PLUS_NATIONAL -> {
                packageValue = FunnelConstants.PackageValue.NATIONAL_PLUS
                return PageMarketingTypeVO.REACTIVATE_NATIONAL_PLUS
            }
            PackageInternalType.PREMIUM_DISNEY -> {
                packageValue = FunnelConstants.PackageValue.DISNEY
                return PageMarketingTypeVO.REACTIVATE_PREMIUM_DISNEY
            }
            // For NOVELS_NOVA the funnel value VIX goes with the NOVA page, and the same pairing
            // recurs in every assigning lookup.
            PackageInternalType.NOVELS_NOVA -> {
                packageValue = FunnelConstants.PackageValue.VIX
                return PageMarketingTypeVO.REACTIVATE_NOVA
            }
            PackageInternalType.PREMIUM_INTERNATIONAL -> {
                packageValue = FunnelConstants.PackageValue.INTERNATIONAL
                return PageMarketingTypeVO.REACTIVATE_INTERNATIONAL
            }
            else -> {
                // A null type and any type not listed above take the PREMIUM outcome, NATIONAL
                // with REACTIVATE_NATIONAL, so this method never fails for an unknown type.
                packageValue = FunnelConstants.PackageValue.NATIONAL
                return PageMarketingTypeVO.REACTIVATE_NATIONAL
            }
        }
    }

    /**
     * Same mapping shape as getReactivatePage but with UNSUBSCRIBE pages. A change to the type
     * list has to be made in each of these parallel when blocks to keep them aligned.
     */
    fun getUnsubscribePage(type: PackageInternalType?): PageMarketingTypeVO {
        when (type) {
            PackageInternalType.PREMIUM_NO_ADS -> {
                packageValue = FunnelConstants.PackageValue.PREMIUM_NO_ADS
                return PageMarketingTypeVO.UNSUBSCRIBE_PREMIUM_NO_ADS
            }
            PackageInternalType.PREMIUM -> {
                packageValue = FunnelConstants.PackageValue.NATIONAL
                return PageMarketingTypeVO.UNSUBSCRIBE_NATIONAL
            }
            PackageInternalType.PREMIUM_PLUS_NATIONAL -> {
                packageValue = FunnelConstants.PackageValue.NATIONAL_PLUS
                return PageMarketingTypeVO.UNSUBSCRIBE_NATIONAL_PLUS
            }
            PackageInternalType.PREMIUM_DISNEY -> {
                packageValue = FunnelConstants.PackageValue.DISNEY
                return PageMarketingTypeVO.UNSUBSCRIBE_PREMIUM_DISNEY
            }
            PackageInternalType.NOVELS_NOVA -> {
                packageValue = FunnelConstants.PackageValue.VIX
                return PageMarketingTypeVO.UNSUBSCRIBE_NOVA
            }
            PackageInternalType.PREMIUM_INTERNATIONAL -> {
                packageValue = FunnelConstants.PackageValue.INTERNATIONAL
                return PageMarketingTypeVO.UNSUBSCRIBE_INTERNATIONAL
            }
            else -> {
                // Fallback for null or unlisted types, identical to the PREMIUM branch.
                packageValue = FunnelConstants.PackageValue.NATIONAL
                return PageMarketingTypeVO.UNSUBSCRIBE_NATIONAL
            }
        }
    }

    /**
     * Picks the post-registration confirmation page and records packageValue the same way. For
     * example, PREMIUM_INTERNATIONAL gives INTERNATIONAL and
     * REGISTER_CONFIRMATION_SUSCRIPTION_INTERNATIONAL.
     */
    fun getRegisterConfirmationPage(type: PackageInternalType?): PageMarketingTypeVO {
        when (type) {
            PackageInternalType.PREMIUM_NO_ADS -> {
                packageValue = FunnelConstants.PackageValue.PREMIUM_NO_ADS
                return PageMarketingTypeVO.REGISTER_CONFIRMATION_SUSCRIPTION_PREMIUM_NO_ADS
            }
            PackageInternalType.PREMIUM -> {
                packageValue = FunnelConstants.PackageValue.NATIONAL
                return PageMarketingTypeVO.REGISTER_CONFIRMATION_SUSCRIPTION_NATIONAL
            }
            PackageInternalType.PREMIUM_PLUS_NATIONAL -> {
                packageValue = FunnelConstants.PackageValue.NATIONAL_PLUS
                return PageMarketingTypeVO.REGISTER_CONFIRMATION_SUSCRIPTION_NATIONAL_PLUS
            }
            PackageInternalType.PREMIUM_DISNEY -> {
                packageValue = FunnelConstants.PackageValue.DISNEY
                return PageMarketingTypeVO.REGISTER_CONFIRMATION_SUSCRIPTION_PREMIUM_DISNEY
            }
            PackageInternalType.NOVELS_NOVA -> {
                packageValue = FunnelConstants.PackageValue.VIX
                return PageMarketingTypeVO.REGISTER_CONFIRMATION_SUSCRIPTION_NOVA
            }
            PackageInternalType.PREMIUM_INTERNATIONAL -> {
                packageValue = FunnelConstants.PackageValue.INTERNATIONAL
                return PageMarketingTypeVO.REGISTER_CONFIRMATION_SUSCRIPTION_INTERNATIONAL
            }
            else -> {
                packageValue = FunnelConstants.PackageValue.NATIONAL
                return PageMarketingTypeVO.REGISTER_CONFIRMATION_SUSCRIPTION_NATIONAL
            }
        }
    }

    /**
     * Unlike the other page lookups, this one takes a non-null type and does not write
     * packageValue, so the field keeps the value from an earlier lookup. If none ran, reading the
     * lateinit field throws UninitializedPropertyAccessException.
     */
    fun getUpgradePage(internalDevName: PackageInternalType): PageMarketingTypeVO {
        return when (internalDevName) {
            PackageInternalType.PREMIUM_NO_ADS ->
                PageMarketingTypeVO.UPGRADE_PREMIUM_NO_ADS
            PackageInternalType.PREMIUM ->
                PageMarketingTypeVO.UPGRADE_NATIONAL
            PackageInternalType.PREMIUM_PLUS_NATIONAL ->
                PageMarketingTypeVO.UPGRADE_NATIONAL_PLUS
            PackageInternalType.PREMIUM_DISNEY ->
                PageMarketingTypeVO.UPGRADE_DISNEY
            PackageInternalType.NOVELS_NOVA ->
                PageMarketingTypeVO.UPGRADE_NOVA
            PackageInternalType.PREMIUM_INTERNATIONAL ->
                PageMarketingTypeVO.UPGRADE_INTERNATIONAL
            else -> PageMarketingTypeVO.UPGRADE_NATIONAL
        }
    }

    /**
     * Returns the page confirming the chosen subscription and sets packageValue. A null type falls
     * back to the NATIONAL page and package.
     */
    fun getConfirmationSelectionPage(type: PackageInternalType?): PageMarketingTypeVO {
        when (type) {
            PackageInternalType.PREMIUM_NO_ADS -> {
                packageValue = FunnelConstants.PackageValue.PREMIUM_NO_ADS
                return PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_PREMIUM_NO_ADS
            }
            PackageInternalType.PREMIUM -> {
                packageValue = FunnelConstants.PackageValue.NATIONAL
                return PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_NATIONAL
            }
            PackageInternalType.PREMIUM_PLUS_NATIONAL -> {
                packageValue = FunnelConstants.PackageValue.NATIONAL_PLUS
                return PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_NATIONAL_PLUS
            }
            PackageInternalType.PREMIUM_DISNEY -> {
                packageValue = FunnelConstants.PackageValue.DISNEY
                return PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_PREMIUM_DISNEY
            }
            PackageInternalType.NOVELS_NOVA -> {
                packageValue = FunnelConstants.PackageValue.VIX
                return PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_NOVA
            }
            PackageInternalType.PREMIUM_INTERNATIONAL -> {
                packageValue = FunnelConstants.PackageValue.INTERNATIONAL
                return PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_INTERNATIONAL
            }
            else -> {
                packageValue = FunnelConstants.PackageValue.NATIONAL
                return PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_NATIONAL
            }
        }
    }

    /**
     * Builds the reactivation error text from the subscription's thirdParty value. A null
     * subscription, null attributes or null thirdParty make the safe-call chain yield null, which
     * matches no provider value, so the else branch gives the unknown-error text and the result is
     * never null.
     */
    fun getReactivateSubscriptionError(subscription: PurchaseSubscription?): String {
        return context.getString(
                when (subscription?.attributes?.thirdParty) {
                    // Each branch compares against the provider's value, so thirdParty must equal
                    // it exactly; any other value lands in else.
                    SubscriptionThirdPartyType.THIRD_PARTY_VODAFONE.value ->
                        PackageErrorText.PURCHASE_REACTIVATE_SUBSCRIPTION_MANAGED_BY_VODAFONE.resource
                    SubscriptionThirdPartyType.THIRD_PARTY_MOVISTAR.value ->
                        PackageErrorText.PURCHASE_REACTIVATE_SUBSCRIPTION_MANAGED_BY_MOVISTAR.resource
                    SubscriptionThirdPartyType.THIRD_PARTY_APPLE.value ->
                        PackageErrorText.PURCHASE_REACTIVATE_SUBSCRIPTION_MANAGED_BY_APPLE.resource
                    SubscriptionThirdPartyType.THIRD_PARTY_GOOGLE.value ->
                        PackageErrorText.PURCHASE_REACTIVATE_SUBSCRIPTION_MANAGED_BY_GOOGLE.resource
                    SubscriptionThirdPartyType.THIRD_PARTY_AMAZON.value ->
                        PackageErrorText.PURCHASE_REACTIVATE_SUBSCRIPTION_MANAGED_BY_AMAZON.resource
                    SubscriptionThirdPartyType.THIRD_PARTY_ORANGE.value ->
                        PackageErrorText.PURCHASE_REACTIVATE_SUBSCRIPTION_MANAGED_BY_ORANGE.resource
                    else ->
                        PackageErrorText.PURCHASE_UNKNOWN_ERROR.resource
                }
        )
    }

    /**
     * Returns null when the subscription, its attributes or thirdParty is null, which lets callers
     * tell a subscription with no third party apart from one managed by a provider. A non-null but
     * unrecognized value still returns the unknown-error text.
     */
    fun getCancelSubscriptionError(subscription: PurchaseSubscription?): String? {
        subscription?.attributes?.thirdParty?.let {
            return context.getString(
                    when (it) {
                        SubscriptionThirdPartyType.THIRD_PARTY_VODAFONE.value ->
                            PackageErrorText.PURCHASE_CANCEL_SUBSCRIPTION_MANAGED_BY_VODAFONE.resource
                        SubscriptionThirdPartyType.THIRD_PARTY_MOVISTAR.value ->
                            PackageErrorText.PURCHASE_CANCEL_SUBSCRIPTION_MANAGED_BY_MOVISTAR.resource
                        SubscriptionThirdPartyType.THIRD_PARTY_APPLE.value ->
                            PackageErrorText.PURCHASE_CANCEL_SUBSCRIPTION_MANAGED_BY_APPLE.resource
                        SubscriptionThirdPartyType.THIRD_PARTY_GOOGLE.value ->
                            PackageErrorText.PURCHASE_CANCEL_SUBSCRIPTION_MANAGED_BY_GOOGLE.resource
                        SubscriptionThirdPartyType.THIRD_PARTY_AMAZON.value ->
                            PackageErrorText.PURCHASE_CANCEL_SUBSCRIPTION_MANAGED_BY_AMAZON.resource
                        SubscriptionThirdPartyType.THIRD_PARTY_ORANGE.value ->
                            PackageErrorText.PURCHASE_CANCEL_SUBSCRIPTION_MANAGED_BY_ORANGE.resource
                        else ->
                            PackageErrorText.PURCHASE_UNKNOWN_ERROR.resource
                    }
            )
        }
        // Reached only when the let block did not run, that is, when thirdParty resolved to null.
        return null
    }

    /**
     * Checks each link explicitly before matching, with the same outcome as
     * getReactivateSubscriptionError: any missing link or an unrecognized provider value gives the
     * unknown-error text, so a String is always returned.
     */
    fun getCrossgradeErrorMessage(subscription: PurchaseSubscription?): String {
        return context.getString(
                if (subscription == null || subscription.attributes == null || subscription.attributes?.thirdParty == null) {
                    PackageErrorText.PURCHASE_UNKNOWN_ERROR.resource
                } else {
                    when (subscription.attributes?.thirdParty) {
                        SubscriptionThirdPartyType.THIRD_PARTY_MOVISTAR.value ->
                            PackageErrorText.PURCHASE_CROSSGRADE_MANAGED_BY_MOVISTAR.resource
                        SubscriptionThirdPartyType.THIRD_PARTY_VODAFONE.value ->
                            PackageErrorText.PURCHASE_CROSSGRADE_MANAGED_BY_VODAFONE.resource
                        SubscriptionThirdPartyType.THIRD_PARTY_APPLE.value ->
                            PackageErrorText.PURCHASE_CROSSGRADE_MANAGED_BY_APPLE.resource
                        SubscriptionThirdPartyType.THIRD_PARTY_GOOGLE.value ->
                            PackageErrorText.PURCHASE_CROSSGRADE_MANAGED_BY_GOOGLE.resource
                        SubscriptionThirdPartyType.THIRD_PARTY_AMAZON.value ->
                            PackageErrorText.PURCHASE_CROSSGRADE_MANAGED_BY_AMAZON.resource
                        SubscriptionThirdPartyType.THIRD_PARTY_ORANGE.value ->
                            PackageErrorText.PURCHASE_CROSSGRADE_MANAGED_BY_ORANGE.resource
                        else ->
                            PackageErrorText.PURCHASE_UNKNOWN_ERROR.resource
                    }
                }
        )
    }

    /**
     * Returns the position of the first config whose id or offerId equals id, checking both fields
     * of each config before moving on. With configs [a(id "m"), b(offerId "y")] and id "y", the
     * result is 1.
     */
    fun indexOfConfig(pack: ProductPackage, id: String): Int {
        pack.configs.forEachIndexed { index, configPackage ->
            if (configPackage.id == id || configPackage.offerId == id) {
                return index
            }
        }
        // When configs is empty or nothing matches, the result is 0, the same value as a match on
        // the first config, so callers cannot tell the two apart from the return value.
        return 0
    }

    /**
     * A null type yields false, here and in isNovelsNova.
     */
    fun isPremiumDisney(type: PackageInternalType?): Boolean {
        return (PackageInternalType.PREMIUM_DISNEY == type)
    }

    fun isNovelsNova(type: PackageInternalType?): Boolean {
        return (PackageInternalType.NOVELS_NOVA == type)
    }

    /**
     * Returns the label of the first config whose periodType equals period. It returns an empty
     * string when pp is null, when no config matches, or when the chain otherwise ends in null;
     * later configs with the same period are ignored.
     */
    fun getLabelForPeriod(pp: ProductPackage?, period: String): String {
        return pp?.configs
                ?.firstOrNull {
                    it.periodType == period
                }
                ?.label
                ?: ""
    }
}
