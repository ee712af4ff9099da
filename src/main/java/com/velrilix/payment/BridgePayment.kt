/*
 * Declares the payment bridge, the IPaymentResult callbacks it reports through, and factory
 * functions that build it. createInActivity makes a BridgePaymentFragment, stores the PaymentType
 * in its arguments, attaches the result listener and adds it to the activity under a fixed tag,
 * replacing any fragment already under that tag. The fragment itself is handed back as the
 * BridgePayment. create only resolves the activity of a given fragment and delegates to
 * createInActivity.
 */
package com.velrilix.payment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velrilix.payment.entity.PaymentCrossGradeType
import com.velrilix.payment.entity.PaymentPurchase
import com.velrilix.payment.entity.PaymentResult
import com.velrilix.payment.entity.PaymentType
import com.velrilix.payment.ui.BridgePaymentFragment
import timber.log.Timber

interface BridgePayment {
    fun setProducts(products: List<String>)
    fun setPurchases(purchases: List<String>)
    fun setBlockedPurchases(purchasesBlocked: Set<String>)
    fun setPendingPurchases(purchasesPending: List<String>)
    fun checkUserProduct(skuString: String)
    fun startCrossGrade(oldSkuString: String, newSkuString: String, type: PaymentCrossGradeType)
    fun navigateToStore(url: String)
    fun changePrice(skuString: String)
    fun loadPayment()
    fun buyProduct(skuString: String)
    fun validatePurchases()

    /**
     * Every callback has a default body that only writes a debug log under TAG, so an implementer
     * overrides just the events it handles.
     */
    interface IPaymentResult {
        fun onLoadProducts() {
            Timber.tag(TAG).d("onLoadProducts")
        }

        fun onLoadPurchases() {
            Timber.tag(TAG).d("onLoadPurchases")
        }

        fun onValidationsPending(purchasesPending: List<PaymentPurchase>?) {
            Timber.tag(TAG).d("onValidationsPending: $purchasesPending")
        }

        fun onPaymentInit() {
            Timber.tag(TAG).d("onPaymentInit")
        }

        fun onPaymentInitError() {
            Timber.tag(TAG).d("onPaymentInitError")
        }

        fun onPaymentChangePriceAccept() {
            Timber.tag(TAG).d("onPaymentChangePriceAccept")
        }

        fun onPaymentChangePriceNavigateToGooglePlay() {
            Timber.tag(TAG).d("onPaymentChangePriceNavigateToGooglePlay")
        }

        fun onPaymentChangePriceNavigateToGooglePlayError(url: String?) {
            Timber.tag(TAG).d("onPaymentChangePriceNavigateToGooglePlayError")
        }

        fun onPaymentUserProductsConfirmed(purchase: PaymentPurchase) {
            Timber.tag(TAG).d("onPaymentUserProductsConfirmed: $purchase")
        }

        fun onPaymentError(error: PaymentError) {
            Timber.tag(TAG).d("onPaymentError: $error")
        }

        fun onResultPaymentMethod(result: PaymentResult) {
            Timber.tag(TAG).d("onResultPaymentMethod")
        }

        fun onPurchaseSuccess(purchase: PaymentPurchase) {
            Timber.tag(TAG).d("onPurchaseSuccess: $purchase")
        }

        fun onPurchaseConfirmed() {
            Timber.tag(TAG).d("onPurchaseConfirmed")
        }
    }

    companion object {
        /**
         * Uses the fragment's class name, so logs from the default callbacks and the factory share
         * one tag.
         */
        private val TAG: String = BridgePaymentFragment::class.java.name

        /**
         * Add a BridgePaymentFragment in the activity passed as parameter.
         *
         * @param activity Activity that has been remove the same fragment previously if it exists
         * and add a new one.
         * @param fragment Fragment added. It's must be a BridgePaymentFragment or inherits.
         */
        private fun addFragment(activity: FragmentActivity, fragment: BridgePaymentFragment) {
            val fragmentManager = activity.supportFragmentManager
            // Lookup uses the same tag as the add below, which keeps at most one bridge fragment
            // registered under it in the activity.
            val oldFragment = fragmentManager.findFragmentByTag("bridgePaymentFragmentTag")
            if (oldFragment != null) {
                Timber.tag(TAG).d("Get old ${fragment.javaClass.canonicalName}")
                // Both transactions are committed in order on the same manager, so the old
                // fragment is removed before the new one is added.
                fragmentManager.beginTransaction().remove(oldFragment).commit()
                Timber.tag(TAG).d("Remove old ${BridgePaymentFragment::class.java.canonicalName}")
            }
            // Adding with a tag and no container id attaches the fragment without placing any
            // view.
            fragmentManager.beginTransaction()
                .add(fragment, "bridgePaymentFragmentTag")
                .commit()
            Timber.tag(TAG).d("Add new ${fragment.javaClass.canonicalName}")
        }

        /**
         * Creates a fragment inside the Activity associated with the Fragment passed.
         *
         * @param fragment Fragment inside it's added the payment fragment.
         * @param type Type of payment.
         */
        fun create(fragment: Fragment, type: PaymentType, paymentResult: IPaymentResult): BridgePayment =
            createInActivity(fragment.requireActivity(), type, paymentResult)

        /**
         * Creates a fragment inside the Activity.
         *
         * @param activity Activity inside it's added the payment fragment.
         * @param type Type of payment.
         */
        fun createInActivity(
            activity: FragmentActivity,
            type: PaymentType,
            paymentResult: IPaymentResult
        ): BridgePayment =
            BridgePaymentFragment().let {
                // The type goes in through putSerializable under "paymentTypeKey", so PaymentType
                // must be Serializable for this to compile.
                val bundle = Bundle()
                bundle.putSerializable("paymentTypeKey", type)
                it.arguments = bundle
                // The listener is handed to the instance directly rather than stored in the
                // arguments bundle.
                it.setPaymentResultListener(paymentResult)
                // Arguments and listener are already set when the add is committed.
                addFragment(activity, it)
                // Returned as the BridgePayment, so calls on the result go to this fragment
                // instance.
                it
            }
    }
}
