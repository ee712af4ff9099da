/*
 * Combines the user's purchased subscriptions with the change-price info entries and gives the
 * view the list of price-change notices that apply to the passed subscription tickets.
 * loadChangePrices zips both use-case streams, builds the list in the companion helpers on the io
 * scheduler and delivers it on the main thread. A subscription is kept only if its third party is
 * "GOOGLE_PLAY", its ticket appears in the passed list, and the internalDevName field of its
 * package matches an info entry's internalDevName. Loading is shown before subscribing and hidden
 * on both success and error.
 */
package com.a3.sgt.ui.changeprices.preconfirmation

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ChangePriceVO
import com.a3.sgt.ui.base.BasePresenter
import com.velrilix.atresplayercore.usecase.entity.ChangePriceInfoBO
import com.velrilix.atresplayercore.usecase.entity.PurchaseSubscriptionBO
import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCase
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class ChangePricePresenter constructor(dataManager: DataManager?, disposable: CompositeDisposable?, e: DataManagerError?, private val mPurchasesUseCase: PurchasesUseCase, private val mChangePriceUseCase: ChangePriceUseCase) : BasePresenter<ChangePriceMvpView>(dataManager, disposable, e) {

    fun loadChangePrices(listSubs: ArrayList<String>?){
        view?.showLoading(true)

        // zip waits until both sources have emitted and pairs their items in order, so the list is
        // built from one subscriptions result and one info result; an error from either source
        // goes to the error branch.
        disposables.add(Observable.zip(mPurchasesUseCase.getPurchasesSubscriptions()
                , mChangePriceUseCase.getDataChangePriceInfoProperties()
                , BiFunction {
                          subscriptions: List<PurchaseSubscriptionBO>
                        , changePriceProperties: List<ChangePriceInfoBO> ->
                        buildChangePriceList(listSubs, subscriptions, changePriceProperties) }
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { prices ->
                            view?.onChangePricesLoaded(prices)
                            view?.showLoading(false)
                        },
                        { view?.showLoading(false)
                            view?.onChangePricesDone()
                        }
                ))
    }

    companion object {
        private fun buildChangePriceList(listSubs: ArrayList<String>?, subList: List<PurchaseSubscriptionBO>,
                                         internalDevNameList: List<ChangePriceInfoBO>)
                : ArrayList<ChangePriceVO> {

            // internalDevName -> ChangePriceInfoBO
            val internalDevNameMap = internalDevNameList.associateBy({
                it.internalDevName
            }, { it })

            return subList.asSequence()
                    .filter { isGooglePlaySubscription(it) }
                    .mapNotNull { sub -> matchSubscriptionTicket(listSubs, sub) }
                    .mapNotNull { (ticket, devName) -> mapChangePriceVo(internalDevNameMap, Pair(ticket, devName)) }
                    .toCollection(ArrayList())
        }

        private fun isGooglePlaySubscription(sub: PurchaseSubscriptionBO) =
            sub.attributes?.thirdParty == "GOOGLE_PLAY"

        private fun matchSubscriptionTicket(listSubs: ArrayList<String>?, sub: PurchaseSubscriptionBO): Pair<String, String>? {
            // A null listSubs, or a ticket not in it, drops the subscription.
            val ticket = listSubs?.asSequence()?.firstOrNull { it == sub.ticket } ?: return null
            // A subscription without a package, or whose package lacks an internalDevName field,
            // is looked up under the empty name.
            val packageBo = sub.packageBo ?: return Pair(ticket, "")
            val devName = packageBo.fields?.firstOrNull { it.key == "internalDevName" }?.value ?: ""
            return Pair(ticket, devName)
        }

        private fun mapChangePriceVo(internalDevNameMap: Map<String?, ChangePriceInfoBO>, pair: Pair<String, String>): ChangePriceVO? {
            val (ticket, devName) = pair
            // A dev name with no info entry drops the subscription; for example, ticket "T1" in
            // listSubs with dev name "X" yields nothing unless the map has the key "X".
            val changePriceInfo = internalDevNameMap[devName] ?: return null
            // The output carries the info entry's texts and images plus the matched ticket, with
            // the fifth field left null.
            return ChangePriceVO(changePriceInfo.title, changePriceInfo.message, changePriceInfo.imgMobile,
                    changePriceInfo.imgTablet, null, changePriceInfo.internalDevName, ticket)
        }
    }
}
