/*
 * Runs the price-change flow: it creates a payment bridge for the available payment type, shows a
 * ChangePriceFragment for the order ids in the intent, and sends the user to the store for each
 * change they accept. The fragment reports an accept through setChangePrices, which reuses
 * onBackPressed with isPopPending set to remove the fragment. The store launch waits until both
 * isPaymentReady and isFragmentRemoved are true. onResume re-adds the fragment for the next entry
 * until currentIndex reaches the list size, and then finishIfDone closes the activity.
 */
package com.a3.sgt.ui.changeprices

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.a3.sgt.R
import com.a3.sgt.data.model.ChangePriceVO
import com.a3.sgt.databinding.ActivityChangePriceBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.changeprices.preconfirmation.ChangePriceFragment
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.sharedlite.changeprice.ChangePriceManager
import com.velrilix.atresplayercore.sharedlite.changeprice.entity.ChangePricePhase
import com.velrilix.atresplayercore.sharedlite.extension.getSerializableExtraCompat
import com.velrilix.payment.BridgePayment
import com.velrilix.payment.PaymentError
import com.velrilix.payment.PaymentMethodAvailable
import com.velrilix.payment.entity.PaymentType
import javax.inject.Inject
import timber.log.Timber

class ChangePriceActivity : BaseActivity<ActivityChangePriceBinding>(), BridgePayment.IPaymentResult {

    @Inject
    lateinit var paymentMethodAvailable: PaymentMethodAvailable

    @Inject
    lateinit var viewModelFactory8: ViewModelProvider.Factory

    @Inject
    lateinit var changePriceManager: ChangePriceManager

    private var userComponent: UserComponent? = null
    private var bridgePayment: BridgePayment? = null

    /**
     * Order ids from the intent, reused for pending purchases and for every fragment created.
     */
    private var orderIdList: ArrayList<String>? = null
    private var isPaymentReady: Boolean = false
    private var isFragmentRemoved: Boolean = false
    /**
     * True only between setChangePrices and the next onBackPressed, so a back press by the user
     * takes the default path.
     */
    private var isPopPending: Boolean = false

    private var changePrices: List<ChangePriceVO> = ArrayList()
    /**
     * Index of the next change to show; it equals changePrices.size once all changes are accepted.
     */
    private var currentIndex: Int = 0

    override fun injectDependencies(applicationComponent: ApplicationComponent?) {
        userComponent = applicationComponent?.userComponentBuilder?.create()
        userComponent?.injectChangePriceActivity(this)
    }

    override fun createViewBinding(): ActivityChangePriceBinding {
        return ActivityChangePriceBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.tag(TAG).d("onCreate")

        setContentView(R.layout.activity_change_price)

        paymentMethodAvailable.getPaymentType()?.let { paymentType: PaymentType ->

            bridgePayment = BridgePayment
                .createInActivity(this, paymentType, this)

            getOrderIdList()?.let {
                orderIdList = it
                bridgePayment?.loadPayment()

                addFragment(ChangePriceFragment.newInstance(orderIdList))
            } ?: run {
                Timber.tag(TAG).d("onCreate: finish because sku list is null")
                // With no order ids the list is empty and currentIndex is 0, so 0 == 0 and the
                // activity finishes; return skips bindPhase.
                finishIfDone()

                return
            }

            bindPhase()

        } ?: run {
            Timber.tag(TAG).d("onCreate: PaymentType is null")
            finish()
        }
    }

    private fun finishIfDone() {
        // Example: with 3 of 3 accepted, 3 == 3 and the activity closes; with 1 of 3 it stays
        // open.
        if (currentIndex == changePrices.size) {
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!isPopPending) {
            super.onBackPressed()
            return
        }
        // Removing the fragment rather than popping it lets maybeLaunchChangePrice run the store
        // step; if no fragment is found, the default back handling runs.
        supportFragmentManager
            .fragments
            .firstOrNull { it is ChangePriceFragment }
            ?.let {
                trackChangePriceAlert()
                Timber.tag(TAG).d("remove: ${it.javaClass.canonicalName}")
                supportFragmentManager.beginTransaction().remove(it).commit()
                isFragmentRemoved = true
                isPopPending = false
                maybeLaunchChangePrice()
            } ?: super.onBackPressed()
    }

    override fun onDestroy() {
        // Purchases are validated on every destroy, whether the flow finished or was abandoned.
        bridgePayment?.validatePurchases()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Shows the next pending change after the user returns; for example, 3 changes with
        // currentIndex 1 opens entry 1. On first launch the list is empty and nothing is added.
        if (changePrices.isNotEmpty() &&
            changePrices.size > currentIndex
        ) {
            addFragment(ChangePriceFragment.newInstanceAtPosition(changePrices, currentIndex, orderIdList))
        }
    }

    private fun maybeLaunchChangePrice() {
        // The payment callback and the fragment removal can arrive in either order; each one calls
        // this, and only the later one launches the store.
        if (isPaymentReady && isFragmentRemoved) {
            launchChangePriceSku()
        }
    }

    /**
     * Also called on purchase confirmation and on a price-change payment error; a missing entry or
     * order id ends the activity.
     */
    private fun launchChangePriceSku() {
        // currentIndex has already been advanced past the accepted price change
        changePrices.getOrNull(currentIndex - 1)?.orderId?.let {
            bridgePayment?.navigateToStore(it)
        } ?: run {
            Timber.tag(TAG).d("launchChangePriceSku: finish because sku list is empty")
            finish()
        }
    }

    private fun getChangePricePhase(): ChangePricePhase? {
        // as? gives null when the extra is absent, which makes bindPhase a no-op.
        return intent.getSerializableExtraCompat("CHANGE_PRICE_PHASE_KEY", ChangePricePhase::class.java) as? ChangePricePhase
    }

    private fun getOrderIdList(): ArrayList<String>? {
        return intent.getStringArrayListExtra("CHANGE_PRICE_ORDER_ID_LIST_KEY")
    }

    /**
     * index is already one past the accepted entry.
     */
    fun setChangePrices(changePrices: List<ChangePriceVO>, index: Int) {
        isPopPending = true
        this.changePrices = changePrices
        currentIndex = index
        onBackPressed()
    }

    private fun addFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.change_price_frame,
                fragment,
                "CHANGE_PRICE_FRAGMENT_TAG",
            )
            .commit()
    }

    private fun bindPhase() {
        getChangePricePhase()?.let {
            changePriceManager.setChangePriceTimer(it)
            changePriceManager.setChangePriceNumberAlert(it)
        }
    }

    private fun trackChangePriceAlert() {
        Timber.tag(TAG).d("trackChangePriceAlert")
        LaunchHelper.trackPriceModalAccept(this)
    }

    override fun onPaymentError(paymentError: PaymentError) {
        super.onPaymentError(paymentError)
        // A price-change error still opens the store for the accepted entry; any other error
        // closes the flow.
        when (paymentError) {
            PaymentError.PRICE_CHANGE_ERROR -> launchChangePriceSku()
            else -> finish()
        }
    }

    override fun onLoadPurchases() {
        super.onLoadPurchases()
        orderIdList?.let{ bridgePayment?.setPendingPurchases(it) }
    }

    override fun onPaymentInitError() {
        super.onPaymentInitError()
        isPaymentReady = true
        maybeLaunchChangePrice()
    }

    override fun onPurchaseConfirmed() {
        super.onPurchaseConfirmed()
        launchChangePriceSku()
    }

    override fun onPaymentChangePriceNavigateToGooglePlay() {
        super.onPaymentChangePriceNavigateToGooglePlay()
        // Returning from the store only closes the activity once every change has been accepted.
        finishIfDone()
    }

    fun onChangePricesDone() {
        finishIfDone()
    }

    companion object {

        private val TAG = ChangePriceActivity::class.java.canonicalName ?: "ChangePriceActivity"

        fun createIntent(context: Context,
                         orderIdList: List<String>?,
                         changePricePhase: Int): Intent {
            val intent = Intent(context, ChangePriceActivity::class.java)
            // Android requires NEW_TASK when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            orderIdList?.let {
                intent.putStringArrayListExtra("CHANGE_PRICE_ORDER_ID_LIST_KEY", ArrayList(it))
            }

            // An out-of-range changePricePhase throws inside runCatching and is only logged, so
            // the intent carries no phase.
            kotlin.runCatching {
                intent.putExtra("CHANGE_PRICE_PHASE_KEY",
                                ChangePricePhase.entries[changePricePhase])
            }.onFailure {
                Timber.d(it)
            }

            return intent
        }
    }
}
