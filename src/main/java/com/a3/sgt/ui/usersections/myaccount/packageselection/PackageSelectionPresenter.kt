/*
 * Runs purchase operations through the purchases use case and reports their outcomes to
 * PackageSelectionMvpView. Subscribe, cancel, the cancellability check and reactivate all follow
 * one shape: call the use case, map the raw result with the purchases mapper, run on the IO
 * scheduler, deliver on the main thread, and add the subscription to the inherited disposables.
 * The redirect flow instead zips the user profile with a survey URL and appends tracking query
 * parameters to it. Metrics tracking is forwarded straight to the SDK metrics manager.
 */
package com.a3.sgt.ui.usersections.myaccount.packageselection

import android.net.Uri
import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.PackageSubscriptionResponse
import com.a3.sgt.data.model.UserData
import com.a3.sgt.data.model.mapper.PurchasesMapper
import com.a3.sgt.ui.base.BasePresenter
import com.a3.sgt.ui.util.metrics.entities.AdditionalParametersSDKTrack
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManager
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PackageSelectionPresenter(
    dataManager: DataManager?,
    compositeDisposable: CompositeDisposable?,
    dataManagerError: DataManagerError?,
    private val mPurchasesUseCase: PurchasesUseCase,
    private val mPurchasesMapper: PurchasesMapper,
    private val sdkMetricsManager: SDKMetricsManager
) : BasePresenter<PackageSelectionMvpView>(dataManager, compositeDisposable, dataManagerError) {

    /**
     * Requests the purchase matching subscriptionId and packageId; on success the view gets the
     * mapped response tagged with subscriptionId, not packageId.
     */
    fun subscribeToPackage(subscriptionId: String, packageId: String) {
        // subscribeOn affects the source wherever it is placed, so the use case call and the
        // mapping run on IO, while observeOn hands both callbacks to the main thread.
        val subscribe = mPurchasesUseCase.getPurchasesByIdAndType(subscriptionId, packageId)
            .map { response ->
                mPurchasesMapper.mapSubscriptionResponse(response)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                showSubscribeSuccess(subscriptionId, response)
            }, { error ->
                handleSubscribeError(error)
            })

        // Kept in the shared disposables so this request can be disposed together with the
        // presenter's other work.
        disposables.add(subscribe)
    }

    private fun showSubscribeSuccess(id: String, response: PackageSubscriptionResponse) {
        // view is nullable; if no view is attached, the result is dropped silently.
        view?.showSubscriptionResult(response, id)
    }

    private fun handleSubscribeError(error: Throwable) {
        // Both HTTP 401 and any other error end in the generic error view after the stack trace is
        // printed.
        error.printStackTrace()
        if ((error as? HttpException)?.code() == 401) {
            view?.showGenericError()
        } else {
            view?.showGenericError()
        }
    }

    /**
     * Success is reported through showSubscriptionResult, the same callback subscribeToPackage
     * uses.
     */
    fun cancelSubscription(subscriptionId: String) {
        val cancel = mPurchasesUseCase.cancelUserSubscription(subscriptionId)
            .map { response ->
                mPurchasesMapper.mapSubscriptionResponse(response)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                showCancelSuccess(subscriptionId, response)
            }, { error ->
                handleCancelError(error)
            })

        disposables.add(cancel)
    }

    private fun showCancelSuccess(id: String, response: PackageSubscriptionResponse) {
        view?.showSubscriptionResult(response, id)
    }

    private fun handleCancelError(error: Throwable) {
        error.printStackTrace()
        if ((error as? HttpException)?.code() == 401) {
            view?.showGenericError()
        } else {
            view?.showGenericError()
        }
    }

    /**
     * Errors here are only logged at debug level and then turned into the generic error, without
     * printing a stack trace.
     */
    fun checkCancellableSubscription(id: String) {
        val isCancelable = mPurchasesUseCase.isCancellableSubscription(id)
            .map { response ->
                mPurchasesMapper.mapSubscriptionResponse(response)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                showCancellableResult(id, response)
            }, { error ->
                handleCancellableError(error)
            })

        disposables.add(isCancelable)
    }

    private fun showCancellableResult(id: String, response: PackageSubscriptionResponse) {
        view?.showCancellableResult(response, id)
    }

    private fun handleCancellableError(error: Throwable) {
        Timber.tag(TAG).d(error)
        view?.showGenericError()
    }

    /**
     * A null packageId goes straight to showNoPackages without making any request.
     */
    fun loadUserRedirect(packageId: String?) {
        if (packageId != null) {
            // zip waits for one value from both the user profile and the survey URL before
            // building the link; if either source fails, the error path shows no packages instead
            // of a redirect.
            val redirect = Observable.zip<UserData, String, String>(dataManager.userProfile,
                mPurchasesUseCase.getSurveyUrlProperty(),
                { userId: UserData, url: String ->
                    buildRedirectUrl(packageId, userId, url)
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ url ->
                    showRedirect(url)
                }, { error ->
                    handleRedirectError(error)
                })

            disposables.add(redirect)
        } else {
            view?.showNoPackages()
        }
    }

    private fun buildRedirectUrl(packageId: String, userData: UserData, url: String): String {
        val userId = userData.id
        return appendTrackingParams(url, packageId, userId)
    }

    /**
     * Example: url base?a=1, userId U1 and packageId P9 give base?a=1&rec=U1&paq=P9; existing
     * query parameters are kept and the appended values are encoded by Uri.Builder.
     */
    private fun appendTrackingParams(url: String, packageId: String, userId: String): String {
        val builder = Uri.parse(url)
            .buildUpon()
        builder.appendQueryParameter("rec", userId)
        builder.appendQueryParameter("paq", packageId)

        return builder.build().toString()
    }

    private fun showRedirect(url: String) {
        view?.showRedirect(url)
    }

    private fun handleRedirectError(error: Throwable) {
        Timber.tag(TAG).d(error)
        view?.showNoPackages()
    }

    /**
     * Reports through showReactivateResult; errors are logged and become the generic error.
     */
    fun reactivateSubscription(id: String) {
        val reactivate = mPurchasesUseCase.reactivateUserSubscription(id)
            .map { response ->
                mPurchasesMapper.mapSubscriptionResponse(response)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                showReactivateResult(id, response)
            }, { error ->
                handleReactivateError(error)
            })

        disposables.add(reactivate)
    }

    private fun showReactivateResult(id: String, response: PackageSubscriptionResponse) {
        view?.showReactivateResult(response, id)
    }

    private fun handleReactivateError(error: Throwable) {
        Timber.tag(TAG).d(error)
        view?.showGenericError()
    }

    /**
     * Passes parameters, possibly null, straight to the SDK metrics manager with no checks.
     */
    fun trackEvent(parameters: AdditionalParametersSDKTrack?) {
        sdkMetricsManager.setTrack(parameters)
    }

    companion object {
        /**
         * canonicalName is null for local or anonymous classes, so the literal name serves as the
         * fallback tag.
         */
        private val TAG: String = PackageSelectionPresenter::class.java.canonicalName ?: "PackageSelectionPresenter"
    }
}
