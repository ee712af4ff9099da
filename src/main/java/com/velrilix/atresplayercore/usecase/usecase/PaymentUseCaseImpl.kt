/*
 * Confirms a Google Play purchase for the current user, refreshes the stored purchases, then
 * resolves the subscription id the purchase created. The id comes from the confirmation when
 * present. Otherwise, after a three-second pause, the packages are searched for a config whose
 * store id equals the purchased SKU.
 */
package com.velrilix.atresplayercore.usecase.usecase

import android.content.Context
import com.velrilix.atresplayercore.data.entity.ConfirmPurchaseGoogleDTO
import com.velrilix.atresplayercore.data.repository.AccountRepository
import com.velrilix.atresplayercore.data.repository.PaymentRepository
import com.velrilix.atresplayercore.usecase.entity.ConfigBO
import com.velrilix.atresplayercore.usecase.entity.PackagesAndSubscriptionBO
import com.velrilix.atresplayercore.usecase.mapper.AmazonPromotionMapper
import com.velrilix.atresplayercore.usecase.util.UseCaseKeys
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class PaymentUseCaseImpl(
    private val mContext: Context,
    private val mPaymentRepository: PaymentRepository,
    private val accountRepository: AccountRepository,
    private val purchasesUseCase: PurchasesUseCase,
    private val amazonPromotionMapper: AmazonPromotionMapper
) : PaymentUseCase {
    override fun confirmPurchase(sku: String, purchaseToken: String, eventType: String, orderId: String?): Observable<String> {
        // Only the first user-data emission is used, and an empty stream fails with
        // NoSuchElementException.
        val req = accountRepository.getUserData()
                .firstOrError()
                .flatMapObservable { userData ->
                    val userId = userData.id?.toLong() ?: return@flatMapObservable Observable.just("")
                    mPaymentRepository.confirmationGooglePurchase(ConfirmPurchaseGoogleDTO(mContext.packageName, sku, purchaseToken, userId, eventType, orderId))
                            .flatMap { confirmation ->
                                purchasesUseCase.updatePurchases(userData.email ?: "")
                                        .onErrorComplete()
                                        .andThen(Observable.just(confirmation))
                            }
                            .flatMap { confirmation ->
                                val currentId = confirmation.purchasesSubscriptionId
                                val subId = if (currentId != null) {
                                    return@flatMap Observable.just(currentId)
                                } else {
                                    // With no id in the confirmation, wait and then look the id up
                                    // among the packages as a Google purchase.
                                    delayedSubscriptionLookup(sku, UseCaseKeys.SubscriptionThirdPartyType.THIRD_PARTY_GOOGLE)
                                }
                                return@flatMap subId
                            }
                }
        return req
    }

    private fun delayedSubscriptionLookup(productId: String, type: UseCaseKeys.SubscriptionThirdPartyType): Observable<String> =

        Observable.timer(3, TimeUnit.SECONDS).concatMap {
            fetchThirdPartySubscriptionId(productId, type)
        }


    private fun fetchThirdPartySubscriptionId(productId: String, type: UseCaseKeys.SubscriptionThirdPartyType): Observable<String> =

        purchasesUseCase.getPurchasesPackagesGeneric().map { packages ->
            findMatchingPackage(packages, productId, type)?.subscription?.id ?: ""
        }

    private fun findMatchingPackage(packages: List<PackagesAndSubscriptionBO>, productId: String, type: UseCaseKeys.SubscriptionThirdPartyType): PackagesAndSubscriptionBO? =

        packages.find { pack ->
            resolveConfigId(

                pack.productPackage.configs.firstOrNull { config ->
                    config.periodType == pack.subscription?.periodType &&
                            (pack.subscription?.attributes?.thirdParty == null || pack.subscription?.attributes?.thirdParty == type.value)
                },
                type
            ) == productId
        }

    private fun resolveConfigId(config: ConfigBO?, type: UseCaseKeys.SubscriptionThirdPartyType): String =

        when (type) {
            UseCaseKeys.SubscriptionThirdPartyType.THIRD_PARTY_GOOGLE -> config?.googleId
            UseCaseKeys.SubscriptionThirdPartyType.THIRD_PARTY_AMAZON -> config?.amazonId
            else -> config?.configOfferId ?: config?.id
        } ?: ""

}
