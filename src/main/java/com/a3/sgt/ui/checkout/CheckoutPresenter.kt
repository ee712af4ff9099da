/*
 * Connects the checkout screen to the checkout and location use cases. Each public method
 * subscribes to one use-case stream on the IO scheduler and delivers its result on the main
 * thread. It then turns success or failure into a call on the view, which may be null, in which
 * case nothing happens. Every subscription goes into the shared disposables inherited from
 * BasePresenter.
 */
package com.a3.sgt.ui.checkout

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.CheckoutItem
import com.a3.sgt.data.model.mapper.CheckoutMapper
import com.a3.sgt.ui.base.BasePresenter
import com.velrilix.atresplayercore.usecase.usecase.CheckoutUseCase
import com.velrilix.atresplayercore.usecase.usecase.LocationUseCase
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CheckoutPresenter(dataManager: DataManager?,
                        disposable: CompositeDisposable?,
                        e: DataManagerError?,
                        private val _locationUseCase: LocationUseCase,
                        private val checkoutUseCase: CheckoutUseCase,
                        private val checkoutMapper: CheckoutMapper) :
        BasePresenter<CheckoutMvpView>(dataManager, disposable, e) {

    /**
     * Progress is shown only when the location check reports outside Spain; an error hides it.
     */
    fun loadUserLocation() {
        disposables.add(_locationUseCase.observeIsSpain()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { isSpain -> view?.setProgressVisible(!isSpain) },
                        { t -> view?.setProgressVisible(false) }
                ))
    }

    /**
     * Wraps the single item in a one-element list for the shared cart path.
     */
    fun addItem(item: CheckoutItem) {
        addItemsToCart(listOf(item))
    }

    private fun addItemsToCart(items: List<CheckoutItem>) {
        // Items are converted by the mapper before the use case sees them.
        val checkoutItems = checkoutMapper.map(items)
        disposables.add(checkoutUseCase.checkoutAddItems(checkoutItems)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { view?.finish() },
                        { t ->
                            t.printStackTrace()
                            // This is null when the error is not an HttpException, so those errors
                            // show the checkout error.
                            val code = (t as? HttpException)?.code()
                            // A 401 closes the screen just like success, without showing an error.
                            if (code == 401) {
                                view?.finish()
                            } else {
                                view?.showCheckoutError()
                            }
                        }
                ))
    }

    fun emptyCart() {
        disposables.add(checkoutUseCase.checkoutEmpty()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            Timber.d("Shopping cart emptied successfully")
                            view?.finish()
                        },
                        {
                            // Failure also closes the screen, so both outcomes end with finish.
                            t -> t.printStackTrace()
                            view?.finish()
                        }
                ))
    }


    /**
     * Purchase stays disabled when the lookup fails, not only when it returns false.
     */
    fun checkMonthlySubscription(packageId: String) {
        disposables.add(checkoutUseCase.hasEnjoyedMonthlySubscription(packageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { result -> view?.setPurchaseEnabled(result) },
                        { view?.setPurchaseEnabled(false) }
                )
        )
    }

}
