/*
 * Runs the cancellation request for one subscription id and reports the outcome to the attached
 * view. The use case result is mapped to the app's response model, and the request runs on the io
 * scheduler with delivery on the main thread. A result other than "ERROR" is tracked with the
 * subscription id before the view is told. Each request's subscription is kept in disposables.
 */
package com.a3.sgt.ui.usersections.myaccount.unsubscribe

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.mapper.PurchasesMapper
import com.a3.sgt.ui.base.BasePresenter
import com.a3.sgt.ui.util.metrics.entities.AdditionalParametersSDKTrack
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManager
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class UnsubscribeConfirmationPresenter constructor(
    dataManager: DataManager?,
    disposable: CompositeDisposable?,
    dataManagerError: DataManagerError?,
    private val mPurchasesUseCase: PurchasesUseCase,
    private val mPurchasesMapper: PurchasesMapper,
    private val mSDKMetricsManager: SDKMetricsManager
) : BasePresenter<UnsubscribeConfirmationMvpView>(
    dataManager,
    disposable,
    dataManagerError
) {

    fun cancelSubscription(id: String) {
        disposables.add(
            mPurchasesUseCase.cancelUserSubscription(id)
                .map(mPurchasesMapper::mapSubscriptionResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Tracking runs only for a response whose result is not "ERROR", and
                        // before the view is told.
                        if (it.result != "ERROR") trackCancellation(id)
                        // With no view attached, the safe call drops the result, and a failure is
                        // dropped the same way.
                        view?.onSubscriptionCancelled(it, id)
                    },
                    { view?.onUnsubscribeError() }
                )
        )
    }

    /**
     * Only the third field of AdditionalParametersSDKTrack is set, to the subscription id.
     */
    private fun trackCancellation(subscriptionId: String) {
        mSDKMetricsManager.setTrack(
            AdditionalParametersSDKTrack(
                null,
                null,
                subscriptionId
            )
        )
    }
}
