/*
 * Asks the checkout use case whether checkout info exists and tells the view whether a payment
 * method is available. The query runs on the io scheduler, the result arrives on the main thread,
 * and the disposable joins the base presenter's set.
 */
package com.a3.sgt.ui.checkout

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.ui.base.BasePresenter
import com.velrilix.atresplayercore.usecase.usecase.CheckoutUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PaymentMethodPresenter(dataManager: DataManager?,
                             disposable: CompositeDisposable?,
                             e: DataManagerError?,
                             private val checkoutUseCase: CheckoutUseCase) :
        BasePresenter<PaymentMethodMvpView>(dataManager, disposable, e) {

    fun checkPaymentMethod() {
        disposables.add(checkoutUseCase.hasCheckoutInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { result ->
                            Timber.d("Payment Method Available")
                            view?.setPaymentMethodAvailable(result)
                        },
                        {
                            t ->
                            t.printStackTrace()
                            // Any error counts as no payment method being available.
                            view?.setPaymentMethodAvailable(false)
                        }
                ))
    }
}
