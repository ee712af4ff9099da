/*
 * Shows two bottom buttons for a marketing page, and both their labels and their click actions
 * depend on a PageMarketingTypeVO kept in the fragment's arguments. showMarketing supplies the
 * type and an optional activation URL. setButtons runs both from showMarketing and from
 * onViewCreated, choosing the labels first and then registering both click listeners again. Each
 * listener reads the type again when it is clicked, so the type stored most recently decides what
 * a click does. Most actions pass a request code, a result code and an optional Intent to the host
 * activity; others record a funnel event, close the page or do nothing.
 */
package com.a3.sgt.ui.marketing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.data.model.PageMarketingTypeVO
import com.a3.sgt.databinding.FragmentMarketingBottomButtonsBinding
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.row.RowDisplayer
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.sharedlite.extension.getSerializableCompat
import com.conviva.instrumentation.tracker.ViewInstrumentation
import javax.inject.Inject

/**
 * The host has two requirements. onAttach casts it to RowDisplayer without a check. Any click that
 * reaches returnToPageMarketing needs it to be a PageMarketingActivity. Either cast throws if the
 * host does not match.
 */
class PageMarketingBottomButtonsFragment : BaseSupportFragment<FragmentMarketingBottomButtonsBinding>() {

    /**
     * Set by the injection in onAttach, so it is not available before the fragment is attached.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * Inflates without attaching to container, because the fragment framework adds the returned
     * root view itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentMarketingBottomButtonsBinding {
        return FragmentMarketingBottomButtonsBinding.inflate(inflater, container, false)
    }

    // Forwards the result to the hosting activity's onActivityResult.
    protected fun sendResult(requestCode: Int, resultCode: Int, intent: Intent? = null) {
        (activity as? BaseActivity<*>)?.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Stores the type and the URL in the arguments Bundle rather than in fields, so they are kept
     * with the fragment's saved state, and then refreshes labels and listeners at once. A null
     * type is stored as it is. Every later lookup then returns null, which falls to the else
     * branches: no label changes, and both buttons close the page.
     */
    fun showMarketing(type: PageMarketingTypeVO?, activateUrl: String?) {
        // A fragment created without arguments has none, so a new Bundle is attached here;
        // otherwise the safe-call puts below would silently do nothing.
        if (arguments == null) {
            arguments = Bundle()
        }
        arguments?.putSerializable("EXTRA_PAGE_MARKETING_TYPE", type)
        arguments?.putString("EXTRA_ACTIVATE_URL", activateUrl)
        setButtons()
    }

    private fun getPageMarketingType(): PageMarketingTypeVO? {
        // let is called without a safe call, so it also runs on null. The as? cast turns a missing
        // key, a null value or an object of another type into null instead of throwing.
        return arguments?.getSerializableCompat("EXTRA_PAGE_MARKETING_TYPE", PageMarketingTypeVO::class.java).let {
            it as? PageMarketingTypeVO
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onViewCreated, so navigator is set before the view and its
        // listeners exist.
        activity?.let {
            (it as RowDisplayer).rowsComponent.injectPageMarketingBottomButtonsFragment(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Covers a fragment that is recreated, and a showMarketing call made before the view
        // existed: labels and listeners are rebuilt from whatever type the arguments hold now.
        setButtons()
    }

    /**
     * In every branch the first string goes to the secondary button view and the second to the
     * primary one, whatever the local variables are called. For example, for a
     * REGISTER_CONFIRMATION type the fill-link text lands on the secondary button and the
     * cancel-subscription text on the primary one.
     */
    private fun setButtons() {
        when (getPageMarketingType()) {
            // The secondary button shows the "later" text and sends 1234 through openAnnualOffer.
            // The primary button shows the "accept" text and sends 1235 through
            // openPremiumRegister.
            PageMarketingTypeVO.ANNUAL_OFFER, PageMarketingTypeVO.ANNUAL_OFFER_PLUS, PageMarketingTypeVO.ANNUAL_OFFER_INTERNATIONAL -> {
                val secondaryButton = getString(R.string.marketing_dialog_annual_offer_later_button)
                val primaryButton = getString(R.string.marketing_dialog_annual_offer_accept_button)
                setButtonTexts(secondaryButton, primaryButton)
            }

            PageMarketingTypeVO.REGISTER_CONFIRMATION_SUSCRIPTION_NATIONAL, PageMarketingTypeVO.REGISTER_CONFIRMATION_SUSCRIPTION_NATIONAL_PLUS, PageMarketingTypeVO.REGISTER_CONFIRMATION_SUSCRIPTION_NOVA, PageMarketingTypeVO.REGISTER_CONFIRMATION_SUSCRIPTION_INTERNATIONAL, PageMarketingTypeVO.REGISTER_CONFIRMATION_SUSCRIPTION_PREMIUM_NO_ADS, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_NOVA, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_NATIONAL, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_NATIONAL_PLUS, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_INTERNATIONAL, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_PREMIUM_NOVA, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_PREMIUM_PLUS_NOVA, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_VALIDATION_NATIONAL, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_VALIDATION_NATIONAL_PLUS, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_VALIDATION_NOVA, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_VALIDATION_PREMIUM_NOVA, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_VALIDATION_PREMIUM_PLUS_NOVA, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_VALIDATION_INTERNATIONAL, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_PREMIUM_NO_ADS, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_VALIDATION_PREMIUM_NO_ADS, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_VALIDATION_PREMIUM_NO_ADS_NOVA, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_PREMIUM_NO_ADS_NOVA -> {
                val primaryButton = getString(R.string.marketing_dialog_fill_link)
                val secondaryButton = getString(R.string.marketing_dialog_cancel_subscription_button)
                setButtonTexts(primaryButton, secondaryButton)
            }

            PageMarketingTypeVO.REGISTER_CONFIRMATION_SUSCRIPTION_PREMIUM_DISNEY, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_PREMIUM_DISNEY, PageMarketingTypeVO.UPGRADE_DISNEY -> {
                val primaryButton = getString(R.string.button_continue)
                val secondaryButton = getString(R.string.button_later)
                setButtonTexts(primaryButton, secondaryButton)
            }

            // The secondary button carries the delete text and runs deleteAccount. The primary
            // button carries the cancel text and runs cancelDeleteAccount, which only tracks the
            // choice and closes the page.
            PageMarketingTypeVO.DELETE_FREE_ACCOUNT_UNFINISHED, PageMarketingTypeVO.DELETE_FREE_ACCOUNT_UNFINISHED_INTERNATIONAL, PageMarketingTypeVO.DELETE_FREE_ACCOUNT, PageMarketingTypeVO.DELETE_FREE_ACCOUNT_INTERNATIONAL -> {
                val primaryButton = getString(R.string.marketing_dialog_cancel_button)
                val secondaryButton = getString(R.string.marketing_dialog_delete_button)
                setButtonTexts(primaryButton, secondaryButton)
            }

            PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NATIONAL, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NATIONAL_PLUS, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NATIONAL_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NATIONAL_PLUS_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NOVA, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NOVA_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM_NOVA, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM_PLUS_NOVA, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM_NOVA_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM_PLUS_NOVA_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_INTERNATIONAL, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_INTERNATIONAL_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM__NO_ADS_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM__NO_ADS_NOVA_PROMO -> {
                val primaryButton = getString(R.string.marketing_dialog_cancell_button)
                val secondaryButton = getString(R.string.button_not_now)
                setButtonTexts(primaryButton, secondaryButton)
            }

            // These are the same labels as the COMPLETE_SUSCRIPTION group. None of these types
            // appears in either click mapping, so both buttons end in closePage.
            PageMarketingTypeVO.NOT_FINISH_SUSCRIPTION_NATIONAL, PageMarketingTypeVO.NOT_FINISH_SUSCRIPTION_NATIONAL_PLUS, PageMarketingTypeVO.NOT_FINISH_SUSCRIPTION_NOVA, PageMarketingTypeVO.NOT_FINISH_SUSCRIPTION_INTERNATIONAL, PageMarketingTypeVO.NOT_FINISH_SUSCRIPTION_PREMIUM_NOVA, PageMarketingTypeVO.NOT_FINISH_SUSCRIPTION_PREMIUM_PLUS_NOVA, PageMarketingTypeVO.NOT_FINISH_SUSCRIPTION_PREMIUM_NO_ADS, PageMarketingTypeVO.NOT_FINISH_SUSCRIPTION_PREMIUM_NO_ADS_NOVA -> {
                val primaryButton = getString(R.string.marketing_dialog_cancell_button)
                val secondaryButton = getString(R.string.button_not_now)
                setButtonTexts(primaryButton, secondaryButton)
            }

            // Both buttons for UNSUBSCRIBE_OFFER are wired to no-op handlers, so a press neither
            // sends a result nor closes the page.
            PageMarketingTypeVO.UNSUBSCRIBE_OFFER -> {
                val nowButton = getString(R.string.marketing_dialog_cancel_subscription_now_button)
                val seeOthersButton = getString(R.string.marketing_dialog_see_other_offers_button)
                setButtonTexts(nowButton, seeOthersButton)
            }

            PageMarketingTypeVO.UNSUBSCRIBE_NATIONAL, PageMarketingTypeVO.UNSUBSCRIBE_NATIONAL_PLUS, PageMarketingTypeVO.UNSUBSCRIBE_NOVA, PageMarketingTypeVO.UNSUBSCRIBE_INTERNATIONAL, PageMarketingTypeVO.UNSUBSCRIBE_PREMIUM_NO_ADS, PageMarketingTypeVO.UNSUBSCRIBE_PREMIUM_DISNEY -> {
                val primaryButton = getString(R.string.marketing_dialog_unsubscribe_now_button)
                val secondaryButton = getString(R.string.marketing_dialog_unsubscribe_later_button)
                setButtonTexts(primaryButton, secondaryButton)
            }

            PageMarketingTypeVO.UNSUBSCRIBE_CONFIRMATION_NATIONAL, PageMarketingTypeVO.UNSUBSCRIBE_CONFIRMATION_NATIONAL_PLUS, PageMarketingTypeVO.UNSUBSCRIBE_CONFIRMATION_NOVA, PageMarketingTypeVO.UNSUBSCRIBE_CONFIRMATION_INTERNATIONAL, PageMarketingTypeVO.UNSUBSCRIBE_CONFIRMATION_PREMIUM_NO_ADS, PageMarketingTypeVO.UNSUBSCRIBE_CONFIRMATION_PREMIUM_DISNEY -> {
                val primaryButton = getString(R.string.marketing_dialog_cancel_suscription)
                val secondaryButton = getString(R.string.marketing_dialog_cancel_subscription_button)
                setButtonTexts(primaryButton, secondaryButton)
            }

            PageMarketingTypeVO.REACTIVATE_NATIONAL, PageMarketingTypeVO.REACTIVATE_NATIONAL_PLUS, PageMarketingTypeVO.REACTIVATE_NOVA, PageMarketingTypeVO.REACTIVATE_INTERNATIONAL, PageMarketingTypeVO.REACTIVATE_PREMIUM_NO_ADS, PageMarketingTypeVO.REACTIVATE_PREMIUM_DISNEY, PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_NATIONAL, PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_NATIONAL_PLUS, PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_NOVA, PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_INTERNATIONAL, PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_PREMIUM_NO_ADS, PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_PREMIUM_DISNEY -> {
                val primaryButton = getString(R.string.marketing_dialog_cancel_suscription)
                val secondaryButton = getString(R.string.marketing_dialog_cancel_subscription_button)
                setButtonTexts(primaryButton, secondaryButton)
            }

            PageMarketingTypeVO.UNSUBSCRIBE_NATIONAL_NEW_PRICE -> {
                val nowButton = getString(R.string.marketing_dialog_new_price_continue_button)
                val seeOthersButton = getString(R.string.marketing_dialog_later_button)
                setButtonTexts(nowButton, seeOthersButton)
            }

            // The UPGRADE types listed here, CANCEL_DOWNGRADE and OFFER_APPLIED reuse the
            // REACTIVATE labels. Of these, only OFFER_APPLIED has its own action: its secondary
            // button sends 1242. The others close the page from either button.
            PageMarketingTypeVO.UPGRADE_NATIONAL, PageMarketingTypeVO.UPGRADE_NATIONAL_PLUS, PageMarketingTypeVO.UPGRADE_NOVA, PageMarketingTypeVO.UPGRADE_VIX, PageMarketingTypeVO.UPGRADE_PREMIUM_NO_ADS, PageMarketingTypeVO.UPGRADE_INTERNATIONAL -> {
                val primaryButton = getString(R.string.marketing_dialog_cancel_suscription)
                val secondaryButton = getString(R.string.marketing_dialog_cancel_subscription_button)
                setButtonTexts(primaryButton, secondaryButton)
            }

            PageMarketingTypeVO.CANCEL_DOWNGRADE_NATIONAL, PageMarketingTypeVO.CANCEL_DOWNGRADE_VIX -> {
                val primaryButton = getString(R.string.marketing_dialog_cancel_suscription)
                val secondaryButton = getString(R.string.marketing_dialog_cancel_subscription_button)
                setButtonTexts(primaryButton, secondaryButton)
            }

            PageMarketingTypeVO.OFFER_APPLIED -> {
                val primaryButton = getString(R.string.marketing_dialog_cancel_suscription)
                val secondaryButton = getString(R.string.marketing_dialog_cancel_subscription_button)
                setButtonTexts(primaryButton, secondaryButton)
            }

            PageMarketingTypeVO.REGRET_PREMIUM_NO_ADS -> {
                val nowButton = getString(R.string.marketing_dialog_regret_continue_button)
                val seeOthersButton = getString(R.string.marketing_dialog_regret_cancel_button)
                setButtonTexts(nowButton, seeOthersButton)
            }

            PageMarketingTypeVO.SUCCESSFULL_REGISTRATION, PageMarketingTypeVO.SUCCESSFULL_REGISTRATION_INTERNATIONAL -> {
                val primaryButton = getString(R.string.marketing_dialog_cancell_button)
                val secondaryButton = getString(R.string.marketing_dialog_continue_button)
                setButtonTexts(primaryButton, secondaryButton)
            }

            else -> {}
        }
        // This runs even when no branch matched, so every type, null included, gets click
        // listeners.
        setupButtonClicks()
    }

    private fun setupButtonClicks() {
        // setOnClickListener replaces the previous listener, so repeated setButtons calls never
        // stack handlers. If buttons or the button is null, no listener is set and a click does
        // nothing.
        binding.buttons?.secondaryButton?.setOnClickListener { v ->
            ViewInstrumentation.trackClick(v)
            when (getPageMarketingType()) {
                PageMarketingTypeVO.ANNUAL_OFFER, PageMarketingTypeVO.ANNUAL_OFFER_PLUS, PageMarketingTypeVO.ANNUAL_OFFER_INTERNATIONAL -> openAnnualOffer()
                PageMarketingTypeVO.REGISTER_CONFIRMATION_SUSCRIPTION_NATIONAL, PageMarketingTypeVO.REGISTER_CONFIRMATION_SUSCRIPTION_NATIONAL_PLUS, PageMarketingTypeVO.REGISTER_CONFIRMATION_SUSCRIPTION_INTERNATIONAL, PageMarketingTypeVO.REGISTER_CONFIRMATION_SUSCRIPTION_PREMIUM_NO_ADS, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_NATIONAL, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_NATIONAL_PLUS, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_INTERNATIONAL, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_PREMIUM_NO_ADS, PageMarketingTypeVO.REGISTER_CONFIRMATION_SUSCRIPTION_PREMIUM_DISNEY -> returnToPageMarketing(false)

                PageMarketingTypeVO.DELETE_FREE_ACCOUNT_UNFINISHED, PageMarketingTypeVO.DELETE_FREE_ACCOUNT_UNFINISHED_INTERNATIONAL, PageMarketingTypeVO.DELETE_FREE_ACCOUNT, PageMarketingTypeVO.DELETE_FREE_ACCOUNT_INTERNATIONAL -> deleteAccount()

                PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NATIONAL, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NATIONAL_PLUS, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NATIONAL_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NATIONAL_PLUS_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NOVA, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NOVA_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM_NOVA, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM_PLUS_NOVA, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM_NOVA_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM_PLUS_NOVA_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_INTERNATIONAL, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_INTERNATIONAL_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM__NO_ADS_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM__NO_ADS_NOVA_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM_NO_ADS, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM_NO_ADS_NOVA -> dismissConfirm()

                // These Nova and NO_ADS_NOVA types ask returnToPageMarketing for the unsubscribe
                // code (1240); the confirmation group above asks for 1239. An episode origin
                // overrides both with 1241.
                PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_NOVA, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_PREMIUM_NOVA, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_PREMIUM_PLUS_NOVA, PageMarketingTypeVO.REGISTER_CONFIRMATION_SUSCRIPTION_NOVA, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_PREMIUM_NO_ADS_NOVA -> returnToPageMarketing(true)
                // The secondary button of an UNSUBSCRIBE_CANCEL type records that the user kept
                // the subscription, then closes the page.
                PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_NATIONAL, PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_NATIONAL_PLUS, PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_NOVA, PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_INTERNATIONAL, PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_PREMIUM_NO_ADS, PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_PREMIUM_DISNEY -> cancelSubscriptionAction()

                PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_VALIDATION_NATIONAL, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_VALIDATION_NATIONAL_PLUS, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_VALIDATION_NOVA, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_VALIDATION_PREMIUM_NOVA, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_VALIDATION_PREMIUM_PLUS_NOVA, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_VALIDATION_INTERNATIONAL, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_VALIDATION_PREMIUM_NO_ADS, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_VALIDATION_PREMIUM_NO_ADS_NOVA -> closePage()

                // An explicit no-op keeps UNSUBSCRIBE_OFFER out of the else branch, which would
                // close the page.
                PageMarketingTypeVO.UNSUBSCRIBE_OFFER -> doNothing()
                // Every type in this group sends 1237, except UNSUBSCRIBE_NATIONAL_PLUS, which
                // sends 1244 on the next line.
                PageMarketingTypeVO.REGRET_PREMIUM_NO_ADS, PageMarketingTypeVO.UNSUBSCRIBE_NATIONAL, PageMarketingTypeVO.UNSUBSCRIBE_NOVA, PageMarketingTypeVO.UNSUBSCRIBE_INTERNATIONAL, PageMarketingTypeVO.UNSUBSCRIBE_PREMIUM_DISNEY, PageMarketingTypeVO.UNSUBSCRIBE_PREMIUM_NO_ADS -> openRegret()
                PageMarketingTypeVO.UNSUBSCRIBE_NATIONAL_PLUS -> openOfferResult()
                // An UNSUBSCRIBE_CONFIRMATION type goes on to reactivation (1238), and a
                // REACTIVATE type then closes the page through closeAndReturn.
                PageMarketingTypeVO.UNSUBSCRIBE_CONFIRMATION_NATIONAL, PageMarketingTypeVO.UNSUBSCRIBE_CONFIRMATION_NATIONAL_PLUS, PageMarketingTypeVO.UNSUBSCRIBE_CONFIRMATION_NOVA, PageMarketingTypeVO.UNSUBSCRIBE_CONFIRMATION_INTERNATIONAL, PageMarketingTypeVO.UNSUBSCRIBE_CONFIRMATION_PREMIUM_DISNEY, PageMarketingTypeVO.UNSUBSCRIBE_CONFIRMATION_PREMIUM_NO_ADS -> openReactivate()
                PageMarketingTypeVO.REACTIVATE_NATIONAL, PageMarketingTypeVO.REACTIVATE_NATIONAL_PLUS, PageMarketingTypeVO.REACTIVATE_NOVA, PageMarketingTypeVO.REACTIVATE_INTERNATIONAL, PageMarketingTypeVO.REACTIVATE_PREMIUM_DISNEY, PageMarketingTypeVO.REACTIVATE_PREMIUM_NO_ADS -> closeAndReturn()
                PageMarketingTypeVO.OFFER_APPLIED -> offerApplied()

                else -> closePage()
            }
        }
        // For any type not matched below (for example REACTIVATE, the confirmation types or
        // UNSUBSCRIBE_PREMIUM_DISNEY), the primary button closes the page.
        binding.buttons?.primaryButton?.setOnClickListener { v ->
            ViewInstrumentation.trackClick(v)
            when (getPageMarketingType()) {

                PageMarketingTypeVO.ANNUAL_OFFER, PageMarketingTypeVO.ANNUAL_OFFER_PLUS, PageMarketingTypeVO.ANNUAL_OFFER_INTERNATIONAL -> openPremiumRegister()
                PageMarketingTypeVO.UNSUBSCRIBE_OFFER -> doNothingUnsubscribe()
                // Each UNSUBSCRIBE type is mapped to its matching UNSUBSCRIBE_CANCEL type and sent
                // back as the cancel type. For example, UNSUBSCRIBE_NOVA sends 1236 with
                // UNSUBSCRIBE_CANCEL_NOVA in the extra. UNSUBSCRIBE_PREMIUM_DISNEY has no entry,
                // so it falls to closePage.
                PageMarketingTypeVO.UNSUBSCRIBE_NATIONAL -> sendCancelType(PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_NATIONAL)
                PageMarketingTypeVO.UNSUBSCRIBE_NATIONAL_PLUS -> sendCancelType(PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_NATIONAL_PLUS)
                PageMarketingTypeVO.UNSUBSCRIBE_NOVA -> sendCancelType(PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_NOVA)
                PageMarketingTypeVO.UNSUBSCRIBE_INTERNATIONAL -> sendCancelType(PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_INTERNATIONAL)
                PageMarketingTypeVO.UNSUBSCRIBE_PREMIUM_NO_ADS -> sendCancelType(PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_PREMIUM_NO_ADS)
                // Sends back the URL stored by showMarketing, so for these types showMarketing
                // needs a URL for the host to get one.
                PageMarketingTypeVO.UPGRADE_DISNEY, PageMarketingTypeVO.REGISTER_CONFIRMATION_SUSCRIPTION_PREMIUM_DISNEY, PageMarketingTypeVO.CONFIRMATION_SUSCRIPTION_SELECTION_PREMIUM_DISNEY -> sendActivateUrl()
                PageMarketingTypeVO.DELETE_FREE_ACCOUNT_UNFINISHED, PageMarketingTypeVO.DELETE_FREE_ACCOUNT_UNFINISHED_INTERNATIONAL, PageMarketingTypeVO.DELETE_FREE_ACCOUNT, PageMarketingTypeVO.DELETE_FREE_ACCOUNT_INTERNATIONAL -> cancelDeleteAccount()
                PageMarketingTypeVO.REGRET_PREMIUM_NO_ADS -> openUnsubscribeOffer()

                // The primary button confirms with 1233 and RESULT_OK. The secondary handler for
                // the same types dismisses with 1233 and RESULT_CANCELED.
                PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NATIONAL, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NATIONAL_PLUS, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NATIONAL_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NATIONAL_PLUS_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NOVA, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NOVA_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM_NOVA, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM_PLUS_NOVA, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM_NOVA_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM_PLUS_NOVA_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_INTERNATIONAL, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_INTERNATIONAL_PROMO, PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM_NO_ADS -> confirmCancel()
                PageMarketingTypeVO.SUCCESSFULL_REGISTRATION, PageMarketingTypeVO.SUCCESSFULL_REGISTRATION_INTERNATIONAL -> confirmRegisterAndOpen()
                else -> closePage()
            }
        }
    }

    /**
     * Sets both texts first, then hides with GONE any button whose text is null or empty, so that
     * button takes no space. Nothing here sets visibility back to VISIBLE, so a button hidden once
     * stays hidden after a later call with non-empty text.
     */
    private fun setButtonTexts(secondaryText: String, primaryText: String) {
        binding.buttons?.secondaryButton?.text = secondaryText
        binding.buttons?.primaryButton?.text = primaryText
        if (TextUtils.isEmpty(secondaryText)) {
            binding.buttons?.secondaryButton?.visibility = View.GONE
        }
        if (TextUtils.isEmpty(primaryText)) {
            binding.buttons?.primaryButton?.visibility = View.GONE
        }
    }

    /**
     * Passes straight to closePage, so reactivation types follow the same task-root rule.
     */
    private fun closeAndReturn() {
        closePage()
    }

    /**
     * Sends 1242 without an Intent, so the host receives null as the data Intent.
     */
    private fun offerApplied() {
        sendResult(1242, Activity.RESULT_OK)
    }

    /**
     * Unlike offerApplied, an empty Intent is sent, so the host gets non-null data with no extras.
     */
    private fun openOfferResult() {
        sendResult(1244, Activity.RESULT_OK, Intent())
    }

    private fun openAnnualOffer() {
        sendResult(1234, Activity.RESULT_OK, Intent())
    }

    private fun openPremiumRegister() {
        sendResult(1235, Activity.RESULT_OK, Intent())
    }

    /**
     * Records the funnel event before closing, so the event is tracked even when closePage reports
     * back through returnToPageMarketing instead of finishing.
     */
    private fun cancelSubscriptionAction() {
        LaunchHelper.trackFunnel(
            "cuentasUsuario",
            FunnelLaunch.unsubscribeClickCancel(
                FunnelConstants.ActionValue.CLICK_NOT_CANCEL_SUSCRIPTION,
                null,
                null
            )
        )
        closePage()
    }

    /**
     * Records the "not delete" choice with HOME as the access point, then leaves the page the same
     * way as other closes.
     */
    private fun cancelDeleteAccount() {
        LaunchHelper.trackFunnel(
            "cuentasUsuario",
            FunnelLaunch.deleteAccountIntermediate(
                FunnelConstants.ActionValue.NOT_DELETE,
                FunnelConstants.AccessPointValue.HOME
            )
        )
        closePage()
    }

    /**
     * Records the delete click and then passes the deletion to the host through 1232. The page is
     * not closed here.
     */
    private fun deleteAccount() {
        LaunchHelper.trackFunnel(
            "cuentasUsuario",
            FunnelLaunch.deleteAccountIntermediate(
                FunnelConstants.ActionValue.DELETE_CLICK,
                FunnelConstants.AccessPointValue.HOME
            )
        )
        sendResult(1232, Activity.RESULT_OK)
    }

    /**
     * Sends 1245 with no Intent, taking the user from the regret page to the unsubscribe offer.
     */
    private fun openUnsubscribeOffer() {
        sendResult(1245, Activity.RESULT_OK)
    }

    private fun doNothing() {}

    private fun doNothingUnsubscribe() {}

    /**
     * Sends 1237 with an empty Intent; several UNSUBSCRIBE types and REGRET_PREMIUM_NO_ADS reach
     * it from the secondary button.
     */
    private fun openRegret() {

        sendResult(1237, Activity.RESULT_OK, Intent())
    }

    /**
     * Sends 1238 with an empty Intent, from the secondary button of the UNSUBSCRIBE_CONFIRMATION
     * types.
     */
    private fun openReactivate() {
        sendResult(1238, Activity.RESULT_OK, Intent())
    }

    /**
     * Sets the funnel access point first, so it is already set when the host handles 1231.
     */
    private fun confirmRegisterAndOpen() {
        FunnelLaunch.setAccessPoint(FunnelConstants.AccessPointValue.CONFIRM_REGISTER)
        sendResult(1231, Activity.RESULT_OK)
    }

    /**
     * Reads the URL from the arguments when clicked. If showMarketing stored null, or never ran,
     * the extra is null.
     */
    private fun sendActivateUrl() {
        sendResult(1243, Activity.RESULT_OK, Intent().apply {
            putExtra("EXTRA_ACTIVATE_URL", arguments?.getString("EXTRA_ACTIVATE_URL"))
        })
    }

    /**
     * When the activity is the root of its task, finishing it would leave no activity beneath to
     * return to. In that case the host gets a return result instead: 1239, or 1241 from an
     * episode. Otherwise the activity finishes. With no activity attached, the comparison is false
     * and the safe-call finish does nothing.
     */
    private fun closePage() {
        if (activity?.isTaskRoot == true) {
            returnToPageMarketing(false)
        } else activity?.finish()
    }

    /**
     * Uses RESULT_CANCELED together with 1236, so the host has to tell this case apart by request
     * code, not by result code.
     */
    private fun sendCancelType(cancelType: PageMarketingTypeVO) {
        sendResult(1236, Activity.RESULT_CANCELED, Intent().apply {
            putExtra("ARG_CANCEL_TYPE", cancelType)
        })
    }

    /**
     * The cast is unchecked: a host that is not a PageMarketingActivity throws, and so does having
     * no host at all. An episode origin takes precedence over isUnsubscribe. With isEpisodeOrigin
     * true, both true and false give 1241; otherwise true gives 1240 and false gives 1239.
     */
    private fun returnToPageMarketing(isUnsubscribe: Boolean) {
        val activity = activity as PageMarketingActivity
        if (activity.isEpisodeOrigin) {
            sendResult(1241, Activity.RESULT_OK, Intent())
        } else if (isUnsubscribe) {
            sendResult(1240, Activity.RESULT_OK, Intent())
        } else {
            sendResult(1239, Activity.RESULT_OK, Intent())
        }
    }

    /**
     * Shares request code 1233 with dismissConfirm; only the result code, RESULT_OK here, tells
     * them apart.
     */
    private fun confirmCancel() {
        sendResult(1233, Activity.RESULT_OK)
    }

    /**
     * Same request code as confirmCancel but with RESULT_CANCELED, and no Intent.
     */
    private fun dismissConfirm() {
        sendResult(1233, Activity.RESULT_CANCELED)
    }

    companion object
}
