/*
 * Picks a payment-method use case for a PaymentType, subscribes to its four streams and
 * republishes what they emit through LiveData, while user actions such as buying, paying, loading
 * products and checking orders are forwarded straight to that use case. init must run first: it
 * stores the recovery flag, installs a listener that writes results and buy configs into LiveData,
 * builds the use case only when the type changes, and subscribes. create and destroy are bound to
 * ON_CREATE and ON_DESTROY. destroy drops the subscriptions, the stored type and the listener, so
 * the next init builds a new use case. An error on any of the four streams is reported as an
 * UNKNOWN_ERROR result in the LOAD_PAYMENT flow.
 */
package com.velrilix.payment.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.velrilix.payment.di.PaymentMethodUseCaseFactory
import com.velrilix.payment.entity.AmazonQSDataRequest
import com.velrilix.payment.entity.PaymentBuyConfig
import com.velrilix.payment.entity.PaymentCrossGradeType
import com.velrilix.payment.entity.PaymentFlowType
import com.velrilix.payment.entity.PaymentResult
import com.velrilix.payment.entity.PaymentResultType
import com.velrilix.payment.entity.PaymentType
import com.velrilix.payment.usecase.PaymentMethodUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PaymentPresenterViewModelImpl(private val paymentMethodUseCaseFactory: PaymentMethodUseCaseFactory) :
    ViewModel(), PaymentPresenterViewModel {

    private var listener: PaymentPresenterViewModel.Listener? = null
    /**
     * This is a var because clearDisposables also disposes the container, and a disposed
     * CompositeDisposable disposes anything added later at once; createUseCase swaps in a fresh
     * one before new subscriptions are added.
     */
    private var disposables = CompositeDisposable()
    private var paymentType: PaymentType? = null
    private var useCase: PaymentMethodUseCase? = null
    /**
     * Set by init and only read in create, where it is passed to the use case.
     */
    private var needsRecovery: Boolean = false


    /**
     * clear() ends the current subscriptions, and dispose() then makes the container unusable for
     * later additions.
     */
    private fun clearDisposables() {
        disposables.clear()
        disposables.dispose()
    }

    /**
     * Both callbacks set LiveData with .value, which needs the main thread; the subscriptions
     * deliver on the main thread, so this holds.
     */
    private fun createPaymentListener(): PaymentPresenterViewModel.Listener =
        object : PaymentPresenterViewModel.Listener {
            override fun onResult(paymentResult: PaymentResult) {
                resultLiveData.value = paymentResult
            }

            override fun onBuyConfig(paymentBuyConfig: PaymentBuyConfig?) {
                buyConfigLiveData.value = paymentBuyConfig
            }

        }

    /**
     * Replacing disposables here is what lets subscribeToUseCase work again after destroy has
     * disposed the old container.
     */
    private fun createUseCase(paymentType: PaymentType) {
        this.paymentType = paymentType
        this.useCase = paymentMethodUseCaseFactory.create(paymentType)
        disposables = CompositeDisposable()
    }

    /**
     * Does nothing when no use case exists yet. subscribeOn applies to the upstream wherever it
     * appears in the chain, so each source is subscribed on the io scheduler and its items are
     * delivered on the main thread.
     */
    private fun subscribeToUseCase() {
        useCase?.let { useCase ->
            disposables.add(
                useCase.paymentResultObservable()
                    .map { it }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { result ->
                            listener?.onResult(result)
                        }, {
                            // An error ends this stream, so after this generic result no further
                            // results arrive until init subscribes again.
                            this.listener?.onResult(
                                PaymentResult(
                                    PaymentResultType.UNKNOWN_ERROR,
                                    null,
                                    emptyList(),
                                    PaymentFlowType.LOAD_PAYMENT
                                )
                            )
                        })
            )

            disposables.add(
                useCase.buyConfigObservable()
                    .map { it }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { config -> listener?.onBuyConfig(config) },
                        {
                            this.listener?.onResult(
                                PaymentResult(
                                    PaymentResultType.UNKNOWN_ERROR,
                                    null,
                                    emptyList(),
                                    PaymentFlowType.LOAD_PAYMENT
                                )
                            )
                        })
            )
            // Amazon QS data and messages bypass the listener and go straight into their LiveData.
            disposables.add(
                useCase.amazonQsDataObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { result ->
                            amazonQsData.value = result
                        }, {
                            this.listener?.onResult(
                                PaymentResult(
                                    PaymentResultType.UNKNOWN_ERROR,
                                    null,
                                    emptyList(),
                                    PaymentFlowType.LOAD_PAYMENT
                                )
                            )
                        })
            )
            disposables.add(
                useCase.messageObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ messageLiveData.value = it }, {
                        this.listener?.onResult(
                            PaymentResult(
                                PaymentResultType.UNKNOWN_ERROR,
                                null,
                                emptyList(),
                                PaymentFlowType.LOAD_PAYMENT
                            )
                        )
                    })
            )
        }
    }

    /**
     * Example: init(A), then destroy, then init(A) again. destroy set paymentType to null, so A
     * differs from it and a new use case and disposable container are created before subscribing.
     */
    override fun init(paymentType: PaymentType, recoveryPurchase: Boolean) {
        Timber.tag(TAG).d("INIT to $paymentType")
        needsRecovery = recoveryPurchase
        this.listener = createPaymentListener()
        // With the same type and no destroy in between, the existing use case is kept.
        if (paymentType != this.paymentType) {
            createUseCase(paymentType)
        }
        subscribeToUseCase()
    }

    override fun recoveryPurchase(subs: String?, productKey: String, type: PaymentCrossGradeType?) {
        useCase?.recoveryPurchase(subs, productKey, type)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun create() {
        // Without a prior init the use case is null and nothing happens.
        useCase?.create(needsRecovery)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun destroy() {
        // Subscriptions are cut before the use case is destroyed, so nothing it emits while
        // shutting down reaches the LiveData.
        clearDisposables()
        useCase?.destroy()
        paymentType = null
        listener = null
    }

    override fun setUserId(userId: String) {
        useCase?.setUserId(userId)
    }

    override val stateLiveData: LiveData<Any> = MutableLiveData()

    override val resultLiveData: MutableLiveData<PaymentResult> = MutableLiveData()


    override val buyConfigLiveData: MutableLiveData<PaymentBuyConfig> =
        MutableLiveData()

    /**
     * Buying goes through changeSubscription, with the old product and cross-grade type passed
     * along.
     */
    override fun buyProduct(newProductKey: String, oldProduct: String?, type: PaymentCrossGradeType?) {
        useCase?.changeSubscription(newProductKey, oldProduct, type)
    }

    override fun pay(activity: FragmentActivity, buyConfig: PaymentBuyConfig) {
        useCase?.pay(activity, buyConfig)
    }

    override fun loadProducts(productKeys: List<String>) {
        // toMutableList gives the use case a new list rather than the caller's instance.
        useCase?.loadProducts(productKeys.toMutableList())
    }

    override fun confirmOrder(activity: FragmentActivity, orderId: String) {
        useCase?.confirmOrder(activity, orderId)
    }

    override fun loadUserProducts(userProducts: List<String>) {
        useCase?.loadUserProducts(userProducts)
    }

    override fun setIncompatibleProducts(incompatibleProducts: Set<String>) {
        useCase?.setIncompatibleProducts(incompatibleProducts)
    }

    override fun checkOrders(orderIds: List<String>) {
        useCase?.checkOrders(orderIds)
    }

    override val amazonQsData: MutableLiveData<AmazonQSDataRequest> = MutableLiveData()

    override val messageLiveData: MutableLiveData<String> = MutableLiveData()

    companion object {
        // The fully qualified class name serves as the Timber log tag.
        private val TAG = PaymentPresenterViewModelImpl::class.java.name
    }
}
