/*
 * Loads a marketing page for a given type and pushes it to the view. Loading runs on the io
 * scheduler and results arrive on the main thread. For one premium confirmation type, an external
 * alert is fetched first, and the page fetch starts in the alert's success or error callback. A
 * loaded page is stored in pageMarketing, and the view is updated in a fixed order: overlay
 * hidden, link flag, circle flag, modules, refresh. Every subscription is added to the shared
 * disposables.
 */
package com.a3.sgt.ui.marketing

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.MarketingModuleTypeVO
import com.a3.sgt.data.model.PageMarketingModuleVO
import com.a3.sgt.data.model.PageMarketingTypeVO
import com.a3.sgt.data.model.PageMarketingVO
import com.a3.sgt.data.model.mapper.PageMarketingMapper
import com.a3.sgt.ui.base.BasePresenter
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import com.velrilix.atresplayercore.usecase.usecase.PageMarketingUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

/**
 * useCase and mapper are nullable. If either is null, no page is ever fetched.
 */
class PageMarketingPresenter @Inject constructor(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable,
    defaultErrorResolver: DataManagerError,
    private val useCase: PageMarketingUseCase?,
    private val mapper: PageMarketingMapper?) : BasePresenter<PageMarketingMvpView>(
    dataManager,
    compositeDisposable,
    defaultErrorResolver) {


    /**
     * Holds the last loaded page, which the update helpers read; it stays null until the first
     * success.
     */
    private var pageMarketing: PageMarketingVO? = null

    /**
     * On the alert path, the page is fetched whether the alert load succeeds or fails, because
     * both callbacks invoke onFinish.
     */
    fun loadPage(pageMarketingType: PageMarketingTypeVO) {
        if (pageMarketingType == PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_PREMIUM_DISNEY) {
            loadExternalAlert { fetchPageMarketing(pageMarketingType) }
        } else {
            fetchPageMarketing(pageMarketingType)
        }
    }

    private fun fetchPageMarketing(pageMarketingType: PageMarketingTypeVO) {
        // Returning here happens before the overlay is shown, so a missing dependency leaves the
        // view untouched.
        val mapper = this.mapper ?: return
        val useCase = this.useCase ?: return
        view?.showLoadingOverlay()
        view?.clearAdapter()
        // Tracking uses the type from the unmapped result. It runs after the value is passed
        // downstream, on the io thread rather than after observeOn.
        val singleSubscription = useCase.loadPageMarketing(
            mapper.mapPageMarketingType(pageMarketingType), supportedRowTypes)
                .doAfterSuccess { pageMarketingBO -> view?.trackPageOpened(pageMarketingBO.pageMarketingType) }
                .map { pageMarketingBO ->
                    mapper.mapPageMarketing(pageMarketingBO)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(::onPageLoaded, ::onPageError)
        disposables.add(singleSubscription)
    }

    /**
     * The link and circle flags reach the view before the modules do, so the adapter has both
     * flags when the items arrive.
     */
    private fun onPageLoaded(pageMarketingVO: PageMarketingVO) {
        pageMarketing = pageMarketingVO
        view?.hideLoadingOverlay()
        updateLinkable()
        updateCircleImage()
        buildModuleList()
        notifyAdapter()
    }

    /**
     * A failed load hides the overlay and calls the view's onDialogDismissed.
     */
    private fun onPageError(throwable: Throwable) {
        view?.hideLoadingOverlay()
        view?.onDialogDismissed()
    }

    private fun notifyAdapter() {
        view?.notifyAdapterChanged()
    }

    private fun updateCircleImage() {
        view?.showCircleImage(pageMarketing?.circleImage ?: false)
    }

    private fun updateLinkable() {
        view?.setLinkable(pageMarketing?.linkable ?: false)
    }

    /**
     * A page with circleImage false and 3 modules yields 5 items: HEADER, the 3 modules, then
     * BUTTONS. With circleImage true, it yields 4.
     */
    private fun buildModuleList() {
        pageMarketing?.let { pageMarketingVO ->
            val modules = ArrayList<PageMarketingModuleVO>()

            if (!pageMarketingVO.circleImage) {
                modules.add(PageMarketingModuleVO(MarketingModuleTypeVO.HEADER))
            }

            modules.addAll(pageMarketingVO.modules)

            modules.add(PageMarketingModuleVO(MarketingModuleTypeVO.BUTTONS))

            view?.showModules(modules)
        }
    }

    /**
     * With a null useCase, nothing subscribes and onFinish never runs.
     */
    private fun loadExternalAlert(onFinish: () -> Unit) {
        useCase?.loadMarketingTypes()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { alert -> onAlertLoaded(alert, onFinish) },
                { t -> onAlertError(t, onFinish) })
            ?.let { disposables.add(it) }

    }

    private fun onAlertLoaded(marketingType: String?, onFinish: () -> Unit) {
        view?.showAlert(marketingType)
        onFinish.invoke()
    }

    /**
     * The error is logged, the alert is cleared to null, and loading continues.
     */
    private fun onAlertError(t: Throwable,  onFinish: () -> Unit) {
        Timber.e("Error fetching external alert $t")
        view?.showAlert(null)
        onFinish.invoke()
    }

    companion object {
        /**
         * Passed with every page request as the row types the use case may return.
         */
        private val supportedRowTypes = arrayListOf(RowTypeBO.FORMAT, RowTypeBO.VERTICAL_FORMAT,
                RowTypeBO.MOSAIC_INFO)
    }

}
