/*
 * Bridges a caller's BridgePayment calls to a PaymentPresenterViewModel and relays the view
 * model's results back through an IPaymentResult listener. Dependencies are injected in onAttach,
 * and the view model is obtained and initialised in onViewCreated. Until then, each BridgePayment
 * call is a no-op. Results come back over LiveData observed with the view lifecycle:
 * dispatchResult maps each PaymentResultType to at most one listener callback. A buy config
 * emitted by the view model starts the buy flow on the host activity.
 */
package com.velrilix.payment.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.velrilix.payment.BridgePayment
import com.velrilix.payment.FlowType
import com.velrilix.payment.PaymentError
import com.velrilix.payment.R
import com.velrilix.payment.di.PaymentSubcomponentProvider
import com.velrilix.payment.entity.AmazonQSDataRequest
import com.velrilix.payment.entity.PaymentBuyConfig
import com.velrilix.payment.entity.PaymentCrossGradeType
import com.velrilix.payment.entity.PaymentPurchase
import com.velrilix.payment.entity.PaymentResult
import com.velrilix.payment.entity.PaymentResultType.*
import com.velrilix.payment.entity.PaymentType
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

class BridgePaymentFragment : Fragment(), BridgePayment, HasAndroidInjector {

    @Inject
    lateinit var mChildFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var mPaymentViewModelFactory: ViewModelProvider.Factory

    private var presenter: PaymentPresenterViewModel? = null
    private var listener: BridgePayment.IPaymentResult? = null

    /**
     * Registered as a property initialiser, because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onPaymentActivityResult
    )

    /**
     * Read from the arguments once, on first access; missing arguments or a missing key give
     * false.
     */
    private val qsInitialization: Lazy<Boolean> = lazy {
        this.arguments?.getBoolean("paymentQsInitialization") ?: false
    }

    private val qsInit get() = qsInitialization.value

    /**
     * Hold the latest values relayed from the view model's amazonQsData and messageLiveData; they
     * are set through value, so writes happen on the main thread where the observers run.
     */
    private val amazonQsRequest = MutableLiveData<AmazonQSDataRequest>()

    private val sharedKeyLiveData = MutableLiveData<String>()

    override fun onAttach(context: Context) {
        // Uses the application's subcomponent when the application implements
        // PaymentSubcomponentProvider and returns one, else falls back to AndroidSupportInjection;
        // both run before super.onAttach, so the injected fields are set before later callbacks.
        val paymentConfigurator = context.applicationContext as? PaymentSubcomponentProvider
        paymentConfigurator?.providePaymentSubcomponent()?.injectBridgePaymentFragment(this) ?: AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bridge_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
    }

    private fun observeViewModel() {
        // The view model is scoped to this fragment, so a recreated view gets the same instance
        // and init runs again; init is called only when the arguments carry a PaymentType.
        presenter = ViewModelProviders.of(this, mPaymentViewModelFactory).get(PaymentPresenterViewModelImpl::class.java).apply {
            val type = this@BridgePaymentFragment.arguments?.getSerializable("paymentTypeKey") as? PaymentType
            type?.let { it -> (init(it, qsInit)) }
        }

        this.presenter?.let {
            // The view model observes the fragment's lifecycle, not the view's.
            this.lifecycle.addObserver(it)
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again by the next onViewCreated.
        this.presenter?.stateLiveData?.observe(viewLifecycleOwner, ::logProducts)
        this.presenter?.resultLiveData?.observe(viewLifecycleOwner, ::dispatchResult)
        this.presenter?.buyConfigLiveData?.observe(viewLifecycleOwner, ::dispatchBuyConfig)
        this.presenter?.amazonQsData?.observe(viewLifecycleOwner, ::postAmazonQsRequest)
        this.presenter?.messageLiveData?.observe(viewLifecycleOwner, ::postSharedKey)
    }

    /**
     * Each delegate returns Unit through ?: Unit and does nothing while presenter is still null,
     * that is, before onViewCreated.
     */
    override fun setPurchases(userProducts: List<String>) = this.presenter?.loadUserProducts(userProducts) ?: Unit

    override fun setBlockedPurchases(incompatibleProducts: Set<String>) = this.presenter?.setIncompatibleProducts(incompatibleProducts) ?: Unit

    override fun setPendingPurchases(orderIds: List<String>) = this.presenter?.checkOrders(orderIds) ?: Unit

    override fun setProducts(productKeys: List<String>) = this.presenter?.loadProducts(productKeys) ?: Unit

    override fun changePrice(userId: String) = presenter?.setUserId(userId) ?: Unit

    override fun loadPayment() = this.presenter?.create() ?: Unit

    override fun validatePurchases() = this.presenter?.destroy() ?: Unit

    /**
     * For Amazon, a refresh activity is started first. The purchase is asked for with every type,
     * even when no activity is attached.
     */
    override fun buyProduct(productKey: String) {
        // The payment type is read from the arguments again on every call.
        activity?.let {
            val type = this@BridgePaymentFragment.arguments?.getSerializable("paymentTypeKey") as? PaymentType
            if (type == PaymentType.AMAZON) IAPRefreshActivity.start(it)
        }
        presenter?.buyProduct(productKey, null) ?: Unit
    }

    override fun startCrossGrade(newProductKey: String, oldProductKey: String, crossGradeType: PaymentCrossGradeType) {
        presenter?.buyProduct(newProductKey, oldProductKey, crossGradeType)
    }

    override fun checkUserProduct(productKey: String) = presenter?.recoveryPurchase(null, productKey) ?: Unit

    override fun navigateToStore(orderId: String) {
        // Needs an attached activity; when detached, the order is not confirmed and nothing is
        // reported.
        activity?.let { it -> presenter?.confirmOrder(it, orderId) }
    }

    /**
     * Only one listener is kept; passing null silences every callback.
     */
    fun setPaymentResultListener(listener: BridgePayment.IPaymentResult?) {
        this.listener = listener
    }

    override fun androidInjector(): AndroidInjector<Any> = mChildFragmentInjector

    fun startBuyFlow(buyConfig: PaymentBuyConfig) {
        // Does nothing when the fragment has no activity or no view model yet.
        activity?.let { it -> presenter?.pay(it, buyConfig) }
    }

    private fun dispatchResult(result: PaymentResult) {
        // Types not listed here fall through to else and are only logged.
        when (result.result) {
            LOAD_PAYMENT_OK -> listener?.onLoadProducts() ?: Unit
            LOAD_PAYMENT_ERROR -> listener?.onPaymentInit() ?: Unit
            LOAD_PRODUCTS_OK -> listener?.onPaymentInitError() ?: Unit
            LOAD_PRODUCTS_ERROR -> listener?.onPaymentError(
                PaymentError.NOT_AVAILABLE_ERROR.apply {
                    message = result.message
                    flow = FlowType.LOAD_PRODUCTS
                }
            ) ?: Unit
            LOAD_PURCHASES_OK -> listener?.onLoadPurchases() ?: Unit
            LOAD_PURCHASES_ERROR -> listener?.onLoadPurchases() ?: Unit
            BUY_CONFIG_ERROR -> listener?.onPaymentError(
                PaymentError.NOT_AVAILABLE_ERROR.apply {
                    message = result.message
                    flow = FlowType.BUY_CONFIG
                }
            ) ?: Unit
            // When a listener is set, params must be non-null and non-empty: a null list throws
            // NullPointerException and an empty one throws IndexOutOfBoundsException.
            BUY_PURCHASE_OK -> listener?.onPaymentUserProductsConfirmed(result.params!![0]) ?: Unit
            BUY_PURCHASE_ERROR -> listener?.onPaymentError(
                PaymentError.NOT_AVAILABLE_ERROR.apply {
                    message = result.message
                    flow = FlowType.BUY_PURCHASE
                }
            ) ?: Unit
            VALIDATION_PURCHASE_OK -> listener?.onPaymentChangePriceAccept() ?: Unit
            // Passes the whole params list, which must be non-null when a listener is set.
            VALIDATION_PURCHASE_PENDING -> listener?.onValidationsPending(result.params!!) ?: Unit
            VALIDATION_PURCHASE_ERROR -> listener?.onPaymentError(
                PaymentError.NOT_AVAILABLE_ERROR.apply {
                    message = result.message
                    flow = FlowType.VALIDATION_PURCHASE
                }
            ) ?: Unit
            // For these error types, parse(result) fills the error from the result instead of
            // setting message and flow here.
            UNKNOWN_ERROR -> listener?.onPaymentError(PaymentError.UNKNOWN_ERROR.apply { parse(result) }) ?: Unit
            NOT_AVAILABLE_ERROR -> listener?.onPaymentError(
                PaymentError.NOT_AVAILABLE_ERROR.apply { parse(result) }
            ) ?: Unit
            NOT_SUPPORTED_ERROR -> listener?.onPaymentError(
                PaymentError.NOT_SUPPORTED_ERROR.apply { parse(result) }
            ) ?: Unit
            ALREADY_OWNED_ERROR -> listener?.onPaymentError(
                PaymentError.ALREADY_OWNED_ERROR.apply { parse(result) }
            ) ?: Unit
            NOT_SUBSCRIPTION_OWNED_ERROR -> listener?.onPaymentError(
                PaymentError.NOT_SUBSCRIPTION_OWNED_ERROR.apply { parse(result) }
            ) ?: Unit
            USER_CANCELED -> listener?.onPaymentError(PaymentError.USER_CANCELED.apply { parse(result) }) ?: Unit
            // Same precondition as BUY_PURCHASE_OK: params must hold at least one entry.
            CHECK_USER_PRODUCT_OK -> listener?.onPurchaseSuccess(result.params!![0]) ?: Unit
            CHECK_USER_PRODUCT_ERROR -> listener?.onPaymentError(
                PaymentError.CHECK_USER_PRODUCT_ERROR.apply { parse(result) }
            ) ?: Unit
            PRICE_CHANGED_OK -> listener?.onPurchaseConfirmed() ?: Unit
            PRICE_CHANGED_ERROR -> listener?.onPaymentError(
                PaymentError.PRICE_CHANGE_ERROR.apply { parse(result) }
            ) ?: Unit
            PRICE_CHANGED_NAVIGATE_TO_GOOGLE -> listener?.onPaymentChangePriceNavigateToGooglePlay() ?: Unit
            PRICE_CHANGED_ERROR_OPEN_GOOGLE_PLAY -> listener?.onPaymentChangePriceNavigateToGooglePlayError(result.message) ?: Unit
            else -> Unit
        }
        // Logs every result after dispatch, whether or not a listener is set.
        Timber.tag(TAG).d(result.toString())
    }

    private fun onPaymentActivityResult(result: ActivityResult) {
        // The activity result is ignored; the listener always gets a fresh LOAD_PAYMENT_OK.
        listener?.onResultPaymentMethod(PaymentResult(LOAD_PAYMENT_OK))
    }

    private fun dispatchBuyConfig(buyConfig: PaymentBuyConfig) {
        Timber.tag(TAG).d(buyConfig.toString())
        // A buy config from the view model goes straight into the buy flow and is dropped if the
        // activity is gone.
        startBuyFlow(buyConfig)
    }

    private fun logProducts(products: Any) {
        Timber.tag(TAG).d(products.toString())
    }

    private fun postAmazonQsRequest(dataRequest: AmazonQSDataRequest) {
        amazonQsRequest.value = dataRequest
    }
    private fun postSharedKey(dataRequest: String) {
        sharedKeyLiveData.value = dataRequest
    }

    companion object {
        /**
         * The fully qualified class name, used as the Timber tag.
         */
        private val TAG = BridgePaymentFragment::class.java.name
    }

}
