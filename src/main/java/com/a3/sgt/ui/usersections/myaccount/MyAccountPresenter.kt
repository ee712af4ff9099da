/*
 * Loads the account screen's data on an io thread and hands it to the attached view on the main
 * thread. Payment data comes from zipping the user's subscriptions with a web-purchase flag.
 * Alerts come from the alert use case and are mapped to view objects. Both subscriptions go into
 * the shared disposables. Neither reports an error to the view: each substitutes a fallback value.
 */
package com.a3.sgt.ui.usersections.myaccount

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.PurchaseSubscription
import com.a3.sgt.data.model.mapper.UserDataMapper
import com.a3.sgt.ui.base.BasePresenter
import com.velrilix.atresplayercore.usecase.usecase.UserAlertUseCase
import com.velrilix.atresplayercore.usecase.util.UseCaseKeys
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MyAccountPresenter(
    dataManager: DataManager,
    disposables: CompositeDisposable,
    dataManagerError: DataManagerError,
    private val userAlertUseCase: UserAlertUseCase,
    private val userDataMapper: UserDataMapper
) : BasePresenter<MyAccountMvpView>(dataManager, disposables, dataManagerError) {

    fun loadPaymentData() {
        val singleMethodId = dataManager.getPurchasesSubscriptions()
        val singleShowOffers = dataManager.hasWebPurchasesSubscription()

        // zip waits for one item from each source and pairs them; e.g. subscriptions holding one
        // Google entry plus showOffers true yield the Google third-party value with the offers tab
        // shown.
        val myAccountPaymentObservable =
            Observable.zip(singleMethodId, singleShowOffers) { paymentMethod, showOffers ->
                MyAccountPaymentData(
                    getThirdPartyPaymentMethod(paymentMethod),
                    showOffers
                )
            }

        disposables.add(
            myAccountPaymentObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { data: MyAccountPaymentData -> view?.showPaymentData(data) },
                    { view?.showPaymentData(MyAccountPaymentData("", false)) }
                )
        )
    }

    fun loadUserAlerts() {
        disposables.add(
            userAlertUseCase
                .getAllUserAlerts()
                .map { userDataMapper.mapUserAlertList(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { view?.showUserAlerts(it) },
                    { view?.showUserAlerts(null) }
                )
        )
    }

    // Third party of the first Google or Apple subscription, or an empty string if there is none
    private fun getThirdPartyPaymentMethod(subscriptions: List<PurchaseSubscription>): String {
        // find returns the first match in list order; a subscription with null attributes never
        // matches, and either no match or a null thirdParty ends in the empty string.
        return subscriptions.find { subscription ->
            (
                subscription.attributes?.thirdParty == UseCaseKeys.SubscriptionThirdPartyType.THIRD_PARTY_GOOGLE.value ||
                    subscription.attributes?.thirdParty == UseCaseKeys.SubscriptionThirdPartyType.THIRD_PARTY_APPLE.value
                )
        }?.attributes?.thirdParty.orEmpty()
    }
}
