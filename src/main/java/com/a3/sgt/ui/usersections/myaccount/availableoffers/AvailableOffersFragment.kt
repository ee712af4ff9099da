/*
 * Shows checkout offers plus a promotional-code entry, and turns taps into presenter calls. On
 * attach it injects its dependencies and attaches to the presenter. On view creation it requests
 * offers and builds the adapter that renders them. The presenter answers through the view methods:
 * a checkout page either opens the selected offer or first raises an incompatibility dialog whose
 * buttons are tracked. Offer errors are routed to a dialog, an inline adapter error or a generic
 * error.
 */
package com.a3.sgt.ui.usersections.myaccount.availableoffers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.CheckoutItem
import com.a3.sgt.data.model.CheckoutOfferVO
import com.a3.sgt.data.model.CheckoutPageVO
import com.a3.sgt.databinding.FragmentAvailableOffersBinding
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment
import com.a3.sgt.ui.base.GenericDialogListener
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.usersections.myaccount.MyAccountActivity
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.usecase.entity.AvailableOfferErrorType
import javax.inject.Inject
import timber.log.Timber

class AvailableOffersFragment :
    BaseSupportFragment<FragmentAvailableOffersBinding>(),
    AvailableOffersMvpView,
    GenericDialogListener,
    AvailableOffersAdapter.ClickApplyCodeListener,
    AvailableOffersAdapter.ClickGetOfferListener {

    @Inject lateinit var presenter: AvailableOffersPresenter
    @Inject lateinit var navigator: Navigator

    /**
     * Null until onViewCreated builds it; the callbacks use safe calls, so results that arrive
     * earlier are dropped rather than crashing.
     */
    private var adapter: AvailableOffersAdapter? = null

    private fun setupAdapter() {
        // Starts with an empty list; the fragment is passed twice, once as the apply-code listener
        // and once as the get-offer listener.
        adapter = AvailableOffersAdapter(ArrayList(), requireContext(), this, this)
        binding.recyclerView.adapter = adapter
    }

    override fun showErrorMessage(message: String) {
        adapter?.showError(message)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentAvailableOffersBinding =
        FragmentAvailableOffersBinding.inflate(inflater, container, false)

    override fun onGetOfferClicked(
        availableOffer: CheckoutOfferVO
    ) {
        FunnelLaunch.setAccessPoint(FunnelConstants.AccessPointValue.AVAILABLE_OFFER)
        Timber.Forest.d("onCLickGetOffer: $availableOffer")
        presenter.checkoutOffer(availableOffer)
    }

    override fun onApplyCodeClicked(code: String) {
        // The code is passed on as typed; the text watcher only enables the apply button at four
        // or more characters.
        FunnelLaunch.setAccessPoint(FunnelConstants.AccessPointValue.PROMOTIONAL_CODE_OFFER)
        Timber.Forest.d("onClickApplyCode: $code")
        presenter.checkCoupon(code)
    }

    override fun showAvailableOffers(availableOffers: List<CheckoutOfferVO>) {
        Timber.Forest.d("onAvailableOffersLoaded: $availableOffers")
        adapter?.setOffers(availableOffers)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before attachView, because presenter is a lateinit field and reading
        // it uninjected throws.
        injectDependencies()
        presenter.attachView(this)
    }

    /**
     * The error text is only logged; the user sees the generic unknown-error display.
     */
    override fun onError(error: String) {
        Timber.Forest.d(error)
        showError(DataManagerError.HTTPAPIErrorType.UNKNOWN, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Offers are requested before setupAdapter runs, so an immediate answer would reach
        // showAvailableOffers with a null adapter and be dropped.
        presenter.loadAvailableOffers()
        setupAdapter()
    }

    private fun injectDependencies() {
        // Only a MyAccountActivity host with a non-null userComponent injects; under any other
        // host the lateinit fields stay unset.
        if (activity is MyAccountActivity) {
            (activity as MyAccountActivity).userComponent?.injectAvailableOffersFragment(this)
        }
    }

    override fun showCheckoutPage(checkoutPageVO: CheckoutPageVO) {
        // A page without a cart does nothing, not even tracking.
        checkoutPageVO.cart?.let {
            trackCheckoutFunnel(checkoutPageVO)
            // Only the first cart offer is checked; e.g. if that offer carries an incompatible
            // offer, the alert is shown instead of navigating, and with a null context nothing
            // happens at all.
            val incompatibleOffer = it.offers.firstOrNull()?.incompatibleOffer?.offer
            if (incompatibleOffer != null) {
                // Uses the child fragment manager, unlike showDialog, which uses the activity's.
                context?.let { context ->
                    GenericDialogFragment.newInstance(GenericDialogFragment.DialogType.AVAILABLE_OFFER_INCOMPATIBLE_ALERT, context)
                        .show(this@AvailableOffersFragment.childFragmentManager, "GenericDialogFragment")
                }
            } else {
                navigator.openSelectedOffer(requireActivity())
            }
        }
    }

    /**
     * Dismissing the incompatibility dialog is tracked as choosing the new offer and proceeds to
     * the selected offer.
     */
    override fun onDialogDismissed(dialogType: GenericDialogFragment.DialogType) {
        LaunchHelper.trackIncompatibleOfferModal(context, FunnelConstants.ActionValue.CLICK_NEW_OFFER.toString());
        navigator.openSelectedOffer(requireActivity())
    }

    fun onDialogMessage(type: GenericDialogFragment.DialogType, message: String) {
        showDialog(type, message)
    }

    override fun onDialogPositive(dialogType: GenericDialogFragment.DialogType) {
    }

    /**
     * Keeping the current offer is only tracked; no navigation happens.
     */
    override fun onDialogNegative(dialogType: GenericDialogFragment.DialogType) {
        LaunchHelper.trackIncompatibleOfferModal(context, FunnelConstants.ActionValue.CLICK_MAINTAIN_OFFER.toString());
    }

    override fun handleOfferError(
        errorType: AvailableOfferErrorType,
        message: String?,
        typeOffer: CheckoutItem.CheckoutType
    ) {
        // Third-party code errors get a fixed localized message, inactive-subscription errors use
        // the supplied message, and every other type falls back to the generic unknown error.
        when (errorType) {
            AvailableOfferErrorType.INVALID_CODE_THIRD_PARTY_DEVICE -> {
                showDialog(
                    GenericDialogFragment.DialogType.AVAILABLE_OFFER_ALERT,
                    getString(R.string.offer_code_third_party_error)
                )
            }

            AvailableOfferErrorType.INVALID_OFFER_SUBSCRIPTION_INACTIVE -> {
                // With a null message nothing is shown; an OFFER type goes to a dialog and any
                // other type goes to the adapter's inline error.
                message?.let {
                    if (typeOffer == CheckoutItem.CheckoutType.OFFER)
                        showDialog(
                            GenericDialogFragment.DialogType.AVAILABLE_OFFER_ALERT,
                            it
                        )
                    else
                        showErrorMessage(message)
                }
            }

            else -> showError(DataManagerError.HTTPAPIErrorType.UNKNOWN, null)
        }
    }

    private fun showDialog(dialogType: GenericDialogFragment.DialogType, message: String) {
        // No dialog appears if the fragment has no activity.
        activity?.let { activity ->
            GenericDialogFragment
                .newInstanceWithMessage(dialogType, message, activity)
                .show(activity.supportFragmentManager, "GenericDialogFragment")
        }
    }

    private fun trackCheckoutFunnel(checkoutPageVO: CheckoutPageVO?) {
        // Tracks only the first cart offer, with the coupon promo value fixed to YES.
        checkoutPageVO?.cart?.offers?.firstOrNull()?.let { offer ->
            LaunchHelper.trackFunnel(
                "proceso:suscripcion",
                FunnelLaunch.updateStart(
                    offer.name,
                    offer.title,
                    FunnelConstants.CouponPromoValue.YES,
                    offer.getFrequencyTypeMetric(),
                    offer.id,
                    null
                )
            )
        }
    }

    companion object {
        fun newInstance(): AvailableOffersFragment {
            return AvailableOffersFragment()
        }
    }
}
