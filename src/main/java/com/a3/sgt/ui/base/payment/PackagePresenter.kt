/*
 * Loads the purchasable packages and hands them to the attached view, or shows an error instead.
 * loadPackages asks the purchases use case for a package stream and maps it with the purchases
 * mapper. The stream is subscribed on the io scheduler and delivers to the Android main thread.
 * The subscription is kept in the inherited disposables. Failures go to handlePackagesError, which
 * shows either a visibility-specific error or a generic one.
 */
package com.a3.sgt.ui.base.payment

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.mapper.PurchasesMapper
import com.a3.sgt.ui.base.BasePresenter
import com.a3.sgt.utils.VisibilityApiErrorParser
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PackagePresenter(
    manager: DataManager?,
    disposable: CompositeDisposable?,
    dataManagerError: DataManagerError?,
    private val mPurchasesUseCase: PurchasesUseCase,
    private val mPurchasesMapper: PurchasesMapper,
    private val _parserError: VisibilityApiErrorParser
) : BasePresenter<PackageMvp>(
    manager,
    disposable,
    dataManagerError
) {

    /**
     * Every parameter has a default, so callers may pass none; each value is forwarded unchanged
     * to the use case.
     */
    fun loadPackages(
        availablePackagesTypeId: AvailablePackagesTypeId? = null,
        userId: String? = null,
        freemiumUserHasUsedTrialPeriod: Boolean = false,
        comesFrom: String? = null
    ) {
        val observable =
            mPurchasesUseCase.getPurchasesPackagesGeneric(
                availablePackageTypeId = availablePackagesTypeId,
                userId = userId,
                freemiumUserHasUsedTrialPeriod = freemiumUserHasUsedTrialPeriod,
                comesFrom = comesFrom
            )

        // subscribeOn affects the upstream wherever it is placed, so the request and mapping run
        // on io while only the callbacks move to the main thread.
        val observableUseCase =
            observable
                .map((mPurchasesMapper::mapPackagesAndSubsciptions))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

        // With no view attached, the result or error is dropped without notice.
        disposables.add(
            observableUseCase.subscribe(
                { result ->
                    view?.showPackages(result)
                },
                { e ->
                    handlePackagesError(e)
                }
            )
        )
    }
    private fun handlePackagesError(e: Throwable) {
        Timber.tag(TAG).d(e)
        val visibilityError = _parserError.parse(e)
        // The safe cast gives null both when the parser returns null and when the error type is
        // another kind, so either case falls through to the generic error.
        val visibilityAPIError = visibilityError?.apiErrorType as? DataManagerError.VisibilityAPIError
        if (visibilityAPIError != null) {
            Timber.tag(TAG).d(visibilityAPIError.name)
            view?.showVisibilityError(
                visibilityAPIError,
                visibilityError?.apiVisibilityErrorDetail
            )
        } else {
            view?.showGenericError()
        }
    }

    companion object {
        /**
         * canonicalName can be null, for example for anonymous or local classes, hence the literal
         * fallback.
         */
        private val TAG = PackagePresenter::class.java.canonicalName
            ?: "PackagePresenter"
    }
}
