/*
 * Holds one purchased subscription as a plain class, not a data class, so instances compare by
 * identity and have no copy or component functions. Nearly every field is nullable, so readers
 * must handle missing values.
 */
package com.velrilix.atresplayercore.usecase.entity

/**
 * premium, renewalPending and isApple default to false, but later parameters have no defaults, so
 * skipping them needs named arguments. Only the last one, externalActivationUrl, can be left off
 * in a positional call.
 */
class PurchaseSubscriptionBO(val id: String?,
                             val userId: String?,
                             val packageId: String?,
                             val subscripcionDate: String?,
                             val amount: Double?,
                             val currency: String?,
                             val sinceDate: Long?,
                             val untilDate: Long?,
                             val status: String?,
                             val premium: Boolean = false,
                             val ticket: String?,
                             val recurrentAgreementId: String?,
                             val country: String?,
                             val lastStatusModifiedDate: Long?,
                             val periodType: String?,
                             val periodFrequency: String?,
                             val firstSubscriptionCountry: String?,
                             val paymentCountry: String?,
                             val cancelDate: Long?,
                             val renewalPending: Boolean = false,
                             val isApple: Boolean = false,
                             val title: String?,
                             val packageBo: PackageSubscriptionBO?,
                             val userOfferId: String?,
                             val attributes: AttributesBO?,
                             val pendingEventBO: PendingEventBO?,
                             val externalActivationUrl: String? = null)
