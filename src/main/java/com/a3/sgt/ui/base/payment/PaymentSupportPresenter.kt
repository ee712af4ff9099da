/*
 * Confirms a store purchase with the backend, then reloads user info, records funnel and SDK
 * metrics and updates the view; it also loads the user's purchases and profile. purchase maps the
 * ProcessType to a purchase event and sends it through PaymentUseCase. On success,
 * handlePurchaseResult reloads user info through LaunchHelper and only then runs finishPurchase,
 * which tracks the event, hides loading and asks the view to load purchases. Tracking picks one
 * funnel builder per ProcessType and, except on reactivation, also stores SDK track parameters.
 * Each builder indexes productPackage.configs by packagePosition, so that position must be a valid
 * index whenever a package is given.
 */
package com.a3.sgt.ui.base.payment

import android.content.Context
import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.ui.base.BasePresenter
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.util.metrics.entities.AdditionalParametersSDKTrack
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManager
import com.velrilix.atresplayercore.usecase.entity.PurchaseNativeEventType
import com.velrilix.atresplayercore.usecase.usecase.PaymentUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * The view is always read null-safely, so each view call is skipped when no view is attached.
 */
class PaymentSupportPresenter(context: Context?,
                              d: DataManager?,
                              disposables: CompositeDisposable?,
                              dme: DataManagerError?,
                              private val mPaymentUseCase: PaymentUseCase,
                              private val mSDKMetricsManager: SDKMetricsManager) :
    BasePresenter<PackageSupportMvpView>(
        d,
        disposables,
        dme) {

    companion object {
        /**
         * canonicalName is null for anonymous and local classes, so the literal name serves as the
         * fallback log tag.
         */
        private val logTag = PaymentSupportPresenter::class.java.canonicalName ?: "PaymentSupportPresenter"
    }

    /**
     * Held weakly so the presenter does not keep the Context from being collected;
     * handlePurchaseResult checks whether it still exists.
     */
    private val contextRef: WeakReference<Context?> = WeakReference(context)

    /**
     * Launch api calls and tracking for a purchase
     *
     * @param sku SKU of the product
     * @param purchaseToken Purchase token for google
     * @param processType Process type for choosing type of calls and actions
     */
    fun purchase(sku: String, purchaseToken: String,
                 processType: ProcessType?,
                 couponData: Boolean,
                 productPackage: ProductPackage?,
                 packagePosition: Int,
                 productPosition: String?) {
        // Maps the process to the event name sent to the backend, e.g. PROCESS_UPGRADE gives
        // UPGRADE, while PROCESS_BUY and a null processType both fall to ACTIVATION.
        val purchaseEvent = when (processType) {
            ProcessType.PROCESS_CROSS_GRADE -> PurchaseNativeEventType.CROSSGRADE
            ProcessType.PROCESS_DOWNGRADE -> PurchaseNativeEventType.DOWNGRADE
            ProcessType.PROCESS_UPGRADE -> PurchaseNativeEventType.UPGRADE
            // Cancelling a downgrade is reported to the backend as a reactivation, the same as
            // PROCESS_REACTIVATE, even though trackPurchaseEvent tracks the two differently.
            ProcessType.PROCESS_CANCEL_DOWNGRADE,
            ProcessType.PROCESS_REACTIVATE -> PurchaseNativeEventType.REACTIVATION
            else -> PurchaseNativeEventType.ACTIVATION
        }

        // The network call runs on the io scheduler and results are delivered on the main thread,
        // since both callbacks touch the view.
        mPaymentUseCase.confirmPurchase(sku, purchaseToken,
            purchaseEvent.name,
            productPosition)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Only a successful confirmation leads on to the user-info reload, tracking
                    // and the purchase reload.
                    handlePurchaseResult(processType, couponData, productPackage,
                        packagePosition, it)
                },
                {
                    // On failure the throwable is logged and passed to
                    // NativeSubscriptionError.fromThrowable for the view; nothing is tracked.
                    Timber.tag(logTag).d(it)
                    view?.showSubscriptionError(NativeSubscriptionError.fromThrowable(it))
                }
            )
    }

    /**
     * Handle purchase result
     */
    private fun handlePurchaseResult(processType: ProcessType?,
                                     couponData: Boolean, productPackage: ProductPackage?,
                                     packagePosition: Int, productPosition: String?) {
        // LaunchHelper.loadUserInfoThen needs a Context; if it has been collected, the flow ends
        // at hiding the loading state, with no tracking and no purchase reload.
        val localContext = contextRef.get()
        localContext?.run {
            // finishPurchase runs only inside this callback, so tracking and the purchase reload
            // happen after user info has loaded.
            LaunchHelper.loadUserInfoThen(this) {
                finishPurchase(processType, couponData, productPackage, packagePosition,
                    productPosition)
            }
        } ?: view?.hideLoading()
    }

    /**
     * Finish purchase
     */
    private fun finishPurchase(processType: ProcessType?, couponData: Boolean,
                               productPackage: ProductPackage?, packagePosition: Int,
                               productPosition: String?) {
        // Tracking runs first; then the view hides loading and reloads purchases.
        trackPurchaseEvent(processType, couponData, productPackage, packagePosition, productPosition)
        view?.hideLoading()
        view?.loadUserPurchases()
    }

    /**
     * Chooses the funnel label and launch builder by process type; PROCESS_BUY and null take the
     * else branch.
     */
    private fun trackPurchaseEvent(processType: ProcessType?, couponData: Boolean,
                                   productPackage: ProductPackage?, packagePosition: Int,
                                   productPosition: String?) {
        when (processType) {
            // Cancelling a downgrade uses the promo-text launch from buildPromoLaunch under its
            // own funnel label.
            ProcessType.PROCESS_CANCEL_DOWNGRADE -> {
                val launch = buildPromoLaunch(productPackage, packagePosition)
                mSDKMetricsManager.setTrack(buildSdkTrackParams(productPackage,
                    packagePosition, productPosition))
                LaunchHelper.trackFunnel("Cancelación downgrade", launch)
            }
            // Reactivation only sends a funnel event; no SDK track parameters are set.
            ProcessType.PROCESS_REACTIVATE -> {
                trackReactivation(productPackage, packagePosition, productPosition)
            }
            // All three plan changes share one launch built by buildNamedLaunch.
            ProcessType.PROCESS_UPGRADE, ProcessType.PROCESS_CROSS_GRADE, ProcessType.PROCESS_DOWNGRADE -> {
                val launch = buildNamedLaunch(productPackage, packagePosition, productPosition)
                mSDKMetricsManager.setTrack(buildSdkTrackParams(productPackage,
                    packagePosition, productPosition))
                LaunchHelper.trackFunnel("proceso:suscripcion", launch)
            }
            else -> {
                // A new purchase first shows price and currency on the view, then tracks a launch
                // chosen by couponData.
                trackPurchase(productPackage, packagePosition, productPosition)
                val launch = buildConditionalLaunch(couponData,
                    productPackage, packagePosition, productPosition)
                mSDKMetricsManager.setTrack(buildSdkTrackParams(productPackage,
                    packagePosition, productPosition))
                LaunchHelper.trackFunnel("proceso:suscripcion", launch)
            }
        }
    }

    private fun trackReactivation(productPackage: ProductPackage?, packagePosition: Int,
                                  productPosition: String?) {
        productPackage?.run {
            // The frequency comes from configs[packagePosition], and two positional arguments are
            // passed as null.
            LaunchHelper.trackFunnel("cuentasUsuario", FunnelLaunch.reactivateConfirm(this.name,
                this.configs[packagePosition].frecuencyType, this.id, null,
                null, productPosition))
        }
    }

    private fun buildConditionalLaunch(couponData: Boolean,
                                       productPackage: ProductPackage?,
                                       packagePosition: Int,
                                       productPosition: String?):
        FunnelLaunch? {
        // Both branches tag the launch with CouponPromoValue.NOT; couponData only selects
        // subscriptionConfirmed (true) or buySubscriptionConfirmed (false). With a null
        // productPackage, either branch yields null.
        return if (couponData) {
            productPackage?.run {
                FunnelLaunch.subscriptionConfirmed(this.name,
                    FunnelConstants.CouponPromoValue.NOT,
                    this.configs[packagePosition].frecuencyType,
                    this.id, productPosition)
            }
        } else {
            productPackage?.run {
                FunnelLaunch.buySubscriptionConfirmed(this.name,
                    FunnelConstants.CouponPromoValue.NOT,
                    this.configs[packagePosition].frecuencyType,
                    this.id, productPosition)
            }
        }
    }

    private fun trackPurchase(productPackage: ProductPackage?,
                              packagePosition: Int, productPosition: String?) {
        productPackage?.run {
            // The price is formatted with formatNumber and paired with the currency from the same
            // config entry.
            view?.showPaymentData(this.configs[packagePosition].price.formatNumber(),
                this.configs[packagePosition].price.currency,
                productPosition)
        }
    }

    private fun buildNamedLaunch(productPackage: ProductPackage?,
                                 packagePosition: Int, productPosition: String?):
        FunnelLaunch? {
        return productPackage?.run {
            // A null package name becomes an empty string before it reaches
            // updateSubscriptionConfirmed.
            FunnelLaunch.updateSubscriptionConfirmed(this.name ?: "", FunnelConstants.CouponPromoValue.NOT,
                this.configs[packagePosition].frecuencyType,
                this.id, productPosition)
        }
    }

    private fun buildPromoLaunch(productPackage: ProductPackage?,
                                 packagePosition: Int):
        FunnelLaunch? {
        return productPackage?.run {
            // The promo text comes from getPromoText for the same packagePosition that supplies
            // the frequency type.
            FunnelLaunch.cancelDowngradeConfirm(this.getPromoText(packagePosition),
                this.configs[packagePosition].frecuencyType,
                this.id)
        }
    }

    /**
     * Launch specific calls to load purchases
     */
    fun loadPurchases() {
        // Waits one second, refreshes user data, and only after that fetches subscriptions,
        // because each flatMap starts from the previous emission. The subscription is kept in
        // disposables so it is cleared along with the presenter's others.
        disposables.add(Observable.timer(1, TimeUnit.SECONDS)
            .flatMap { dataManager.refreshUserData() }
            .flatMap { dataManager.getPurchasesSubscriptions() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                view?.showPurchases(it)
            }, {
                Timber.tag(logTag).d(it)
                view?.showLoading()
            }))
    }

    /**
     * Launch specific calls to load user profile
     */
    fun loadUserProfile() {
        // Only the profile id is passed to the view; any error shows the empty state instead.
        disposables.add(dataManager.getUserProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ data ->
                view?.onUserIdLoaded(data.id)
            }, {
                view?.showEmptyState()
            }))
    }

    private fun buildSdkTrackParams(productPackage: ProductPackage?,
                                    packagePosition: Int,
                                    productPosition: String?):
        AdditionalParametersSDKTrack? {
        return productPackage?.run {
            // Period type and price come from configs[packagePosition]; with no package this
            // returns null, which setTrack then receives.
            AdditionalParametersSDKTrack(this.configs[packagePosition].periodType,
                this.configs[packagePosition].price,
                productPosition)
        }
    }
}
