/*
 * Shows a confirmation title built from the marketing name and date, and offers two buttons.
 * Keeping the subscription opens a marketing page chosen from the subscription type and closes the
 * host. Cancelling shows a progress view and asks the presenter to cancel by subscription id. The
 * presenter answers through onSubscriptionCancelled or onUnsubscribeError: an "ERROR" result or a
 * failed request hides the progress and shows a GenericDialogFragment, while any other result
 * opens the marketing page for the original type and closes the host. The view is attached to the
 * presenter in onAttach and detached in onDetach.
 */
package com.a3.sgt.ui.usersections.myaccount.unsubscribe

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.data.model.PackageErrorText
import com.a3.sgt.data.model.PackageSubscriptionResponse
import com.a3.sgt.data.model.PackageSubscriptionResponseCode
import com.a3.sgt.data.model.PageMarketingTypeVO
import com.a3.sgt.databinding.FragmentUnsubscribeConfirmationBinding
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment.DialogType
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import javax.inject.Inject

@SuppressLint("NonConstantResourceId")
class UnsubscribeConfirmationFragment :
    BaseSupportFragment<FragmentUnsubscribeConfirmationBinding>(),
    UnsubscribeConfirmationMvpView {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var presenter: UnsubscribeConfirmationPresenter

    /**
     * Null when the arguments have no type; then neither button opens a marketing page.
     */
    private var pageMarketingType: PageMarketingTypeVO? = null

    /**
     * These fall back to empty strings when an argument is missing.
     */
    private var date = ""
    private var subscriptionId = ""
    private var marketingName = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read again each time the view is created, so a recreated view gets the
        // same values.
        pageMarketingType =
            arguments?.getSerializable(UnsubscribeConfirmationActivity.ARG_TYPE) as? PageMarketingTypeVO
        date = arguments?.getString(UnsubscribeConfirmationActivity.ARG_DATE) ?: ""
        subscriptionId = arguments?.getString(UnsubscribeConfirmationActivity.ARG_SUBSCRIPTION_ID) ?: ""
        marketingName = arguments?.getString(UnsubscribeConfirmationActivity.ARG_MARKETING_NAME) ?: ""

        // The resource has two format slots, filled with marketingName and then date, and the
        // result is parsed as HTML so its markup styles the title.
        val htmlMessage = getString(R.string.unsubscribe_confirmation_title, marketingName, date)
        // From API 24 (N) fromHtml takes a mode flag; older versions only have the one-argument
        // form.
        binding.titleText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlMessage, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(htmlMessage)
        }

        // Keep subscription: tracks the click, opens the mapped page only if resolveMarketingType
        // finds one, and finishes the host whenever an activity is present.
        binding.confirmButton.setOnClickListener {
            trackAction(FunnelConstants.ActionValue.CLICK_NOT_CANCEL_SUSCRIPTION)
            activity?.let { activity ->
                resolveMarketingType()?.let { pageMarketingTypeVO ->
                    navigator.openPageMarketingFromAccessPoint(
                        activity,
                        pageMarketingTypeVO,
                        false,
                        FunnelConstants.AccessPointValue.USER_ZONE
                    )
                }
                activity.finish()
            }
        }

        // The progress view is shown after the request starts. Only the two error paths hide it
        // again; the success path finishes the activity.
        binding.cancelButton.setOnClickListener {
            cancelSubscription()
            binding.progress.progressView.visibility = View.VISIBLE
        }
    }

    // Page shown when the user decides to keep the subscription
    private fun resolveMarketingType() = pageMarketingType?.run {
        // Matching ignores case and the first hit wins, so order matters. A name containing
        // "INTERNATIONAL" also contains "NATIONAL", and testing INTERNATIONAL first keeps it from
        // mapping to UNSUBSCRIBE_CANCEL_NATIONAL. A name that matches none of the tests gives
        // null.
        when {
            name.contains("INTERNATIONAL", true) -> PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_INTERNATIONAL
            name.contains("NATIONAL", true) -> PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_NATIONAL
            name.contains("NOVA", true) -> PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_NOVA
            name.contains("DISNEY", true) -> PageMarketingTypeVO.UNSUBSCRIBE_PREMIUM_DISNEY
            name.contains("NO_ADS", true) -> PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_PREMIUM_NO_ADS
            else -> null
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentUnsubscribeConfirmationBinding.inflate(inflater, container, false)

    /**
     * If the host is some other activity, or its userComponent is null, nothing is injected.
     */
    private fun injectComponent() {
        val unsubscribeConfirmationActivity = (activity as? UnsubscribeConfirmationActivity)
        unsubscribeConfirmationActivity?.userComponent?.injectUnsubscribeConfirmationFragment(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an UnsubscribeConfirmationActivity with a userComponent. Otherwise
        // presenter is never set and attachView fails.
        injectComponent()
        presenter.attachView(this)
    }

    /**
     * The view is detached before super.onDetach runs.
     */
    override fun onDetach() {
        presenter.detachView()
        super.onDetach()
    }

    private fun cancelSubscription() {
        trackAction(FunnelConstants.ActionValue.CLICK_CANCEL_SUSCRIPTION)
        presenter.cancelSubscription(subscriptionId)
    }

    override fun onResume() {
        super.onResume()
        // Page metrics are sent on every resume, not only on first display.
        screenName()
    }

    private fun screenName() {
        sendPageMetrics(
            "/usuario/cuenta/suscripcion-y-paquetes/baja-suscripcion",
            "Confirmar baja",
            "usuario"
        )
    }

    override fun onSubscriptionCancelled(
        response: PackageSubscriptionResponse,
        id: String
    ) {
        // Only the exact result "ERROR" counts as failure; any other value is taken as success.
        if (response.result == "ERROR") {
            showSubscriptionError(response)
        } else {
            activity?.run {
                pageMarketingType?.let {
                    // Opens the page for the type received in the arguments, not the one from
                    // resolveMarketingType, and passes date along. The host finishes even when the
                    // type is null.
                    navigator.openPageMarketingWithIds(this, it, false, date, "", false)
                }
                finish()
            }
        }
    }

    /**
     * This runs when the request itself fails, not for an "ERROR" result. The text shown comes
     * from the fixed unknown-error resource, not from the server.
     */
    override fun onUnsubscribeError() {
        LaunchHelper.trackFunnel(
            "eventError",
            FunnelLaunch.error("UNKNOWN_ERROR")
        )
        context?.let {
            GenericDialogFragment
                .newInstanceWithMessage(
                    DialogType.UNSUBSCRIBE_ERROR,
                    it.getString(PackageErrorText.PURCHASE_UNKNOWN_ERROR.resource),
                    it
                ).show(
                    childFragmentManager,
                    "GenericDialogFragment"
                )
        }
        binding.progress.progressView.visibility = View.GONE
    }

    private fun showSubscriptionError(response: PackageSubscriptionResponse) {

        LaunchHelper.trackFunnel("eventError", FunnelLaunch.error(response.description))

        // UNKNOWN selects the dialog variant with help; every other code gets the plain error
        // dialog. The server description is both tracked and shown.
        val dialogType = when (response.code) {
            PackageSubscriptionResponseCode.UNKNOWN -> DialogType.SUBSCRIPTION_ERROR_WITH_HELP
            else -> DialogType.SUBSCRIPTION_ERROR
        }
        context?.let {
            GenericDialogFragment.newInstanceWithMessage(
                dialogType,
                response.description,
                it
            ).show(
                childFragmentManager,
                "GenericDialogFragment"
            )
        }
        binding.progress.progressView.visibility = View.GONE
    }

    /**
     * Both buttons report through this method with their own action value; the other two arguments
     * are always null here.
     */
    private fun trackAction(clickButtonVolverACancelar: FunnelConstants.ActionValue) {
        LaunchHelper.trackFunnel(
            "cuentasUsuario",
            FunnelLaunch.unsubscribeClickCancel(
                clickButtonVolverACancelar,
                null,
                null
            )
        )
    }

    companion object {
        /**
         * Values go into the arguments Bundle rather than constructor parameters, so they survive
         * when the system recreates the fragment.
         */
        fun newInstance(
            date: String,
            type: PageMarketingTypeVO,
            subscriptionId: String,
            marketingName: String
        ): UnsubscribeConfirmationFragment {
            val unsubscribeConfirmationFragment = UnsubscribeConfirmationFragment()
            val bundle = Bundle()
            bundle.putString(UnsubscribeConfirmationActivity.ARG_DATE, date)
            bundle.putSerializable(UnsubscribeConfirmationActivity.ARG_TYPE, type)
            bundle.putString(UnsubscribeConfirmationActivity.ARG_SUBSCRIPTION_ID, subscriptionId)
            bundle.putString(UnsubscribeConfirmationActivity.ARG_MARKETING_NAME, marketingName)
            unsubscribeConfirmationFragment.arguments = bundle
            return unsubscribeConfirmationFragment
        }
    }
}
