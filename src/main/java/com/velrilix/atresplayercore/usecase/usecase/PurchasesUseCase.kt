package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.CrossgradeType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PurchasesUseCase {
    fun getPurchasesStatus(): Observable<PurchasesStatusBO>
    fun getPurchasesByIdAndType(id: String, type: String): Observable<List<PurchaseBO>>
    fun getPurchasesById(id: String): Observable<PurchaseBO>
    fun getPurchasesHistory(): Observable<List<PurchasesHistoryBO>>
    fun getPurchasesPackage(id: String): Observable<WrapperPurchasesPackageBO>
    /**
     * Every filter is optional; with no arguments, purchased is false and type, id and
     * advertisement are null.
     */
    fun getPurchasesPackagesGeneric(
        typeId: AvailablePackagesTypeId? = null,
        id: String? = null,
        purchased: Boolean = false,
        advertisementId: String? = null,
    ): Observable<List<PackagesBO>>

    fun isCancellableSubscription(id: String): Observable<Boolean>
    /**
     * RxJava cannot emit a null Void, so callers get only completion or an error.
     */
    fun cancelUserSubscription(id: String): Observable<Void>
    fun reactivateUserSubscription(id: String): Observable<Void>
    fun getPurchasesBundles(): Observable<List<BundlesBO>>
    fun getPurchasesSubscriptions(): Observable<List<SubscriptionsBO>>
    fun getSurveyUrlProperty(hasCampaign: Boolean = false): Observable<String>
    /**
     * Both product ids are required, but rcId may be null.
     */
    fun crossgradeSubscription(
        currentProductId: String,
        newProductId: String,
        rcId: String?,
        type: CrossgradeType,
    ): Observable<Void>

    /**
     * Single, so exactly one answer or an error per call.
     */
    fun isPremium(id: String): Single<Boolean>

    fun updatePurchases(id: String): Completable
}
