package com.a3.sgt.ui.ads

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.ui.base.BasePresenter
import com.a3.sgt.ui.util.metrics.AdobeConsentUtils
import io.didomi.sdk.Didomi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Decides whether ads should be hidden and coordinates requesting an ad banner.
 *
 * - Hides the ad if the user is Premium (via [DataManager]); otherwise triggers banner load.
 * - Loads the ad when the premium check fails.
 *
 * @see [BasePresenter]
 * @see [DataManager]
 */
class AdsFragmentPresenter constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    dataManagerError: DataManagerError,
    private val didomi: Didomi?,
    private val adobeConsentUtils: AdobeConsentUtils

) :
    BasePresenter<AdsFragmentMvp>(dataManager, disposable, dataManagerError) {

    fun loadAdUnlessPremium(position: Int) {
        disposables.add(
            dataManager.isUserPremium()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ userPremium ->
                    handlePremiumStatus(position, userPremium)
                }, { _ ->
                    handlePremiumError(position)
                })
        )

    }

    private fun handlePremiumStatus(position: Int, userPremium: Boolean?) {
        view?.run {
            if (userPremium == true) {
                hideAd()
            } else {
                loadAd(position)
            }
        }
    }

    private fun handlePremiumError(position: Int) {
        view?.run { loadAd(position) }
    }

    fun isCookiesEnabled(): Boolean {
        return try {
            val cookies =
                didomi
                    ?.getCurrentUserStatus()
                    ?.purposes
                    ?.get("cookies")
            cookies?.enabled ?: false
        } catch (e: Exception) {
            false
        }
    }
}
