/*
 * Shows a message about how the user's subscription is paid, chosen from the SubscriptionsType
 * passed in the fragment arguments. newInstance stores the type's enum name in the arguments,
 * onCreate parses it back, and onViewCreated renders the matching text into paymentMethodText.
 * Google, Apple and NONE each map to a fixed HTML string. WEB or a missing type gets a contact
 * message whose link opens the help dialog.
 */
package com.a3.sgt.ui.usersections.myaccount.paymentmethod

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.FragmentPaymentMethodBinding
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.ui.player.help.tablet.PlayerHelpDialogFragment
import com.a3.sgt.ui.usersections.myaccount.MyAccountActivity
import com.a3.sgt.utils.makeClickableSpan

private const val ARG_PAYMENT_METHOD = "ARG_PAYMENT_METHOD"

class PaymentMethodFragment : BaseSupportFragment<FragmentPaymentMethodBinding>() {

    /**
     * Null until onCreate reads the arguments, and stays null when the fragment has no arguments,
     * which sends buildMessage to the contact message.
     */
    private var subscriptionsType: SubscriptionsType? = null

    private fun buildMessage(): Spanned {
        // WEB and null both fall through to else, so only those two get the clickable contact
        // text.
        return when (subscriptionsType) {
            SubscriptionsType.THIRD_PARTY_GOOGLE -> toSpanned(getString(R.string.subscription_google))
            SubscriptionsType.THIRD_PARTY_APPLE -> toSpanned(getString(R.string.subscription_apple))
            SubscriptionsType.NONE -> toSpanned(getString(R.string.subscription_cancelled))
            else -> buildContactMessage()
        }
    }

    /**
     * The suppression covers the single-argument fromHtml, which runs only below API 24 (N); from
     * N on, compact mode is used.
     */
    @Suppress("DEPRECATION")
    private fun toSpanned(s: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(s)
        }
    }

    private fun buildContactMessage(): SpannableString {
        // Without LinkMovementMethod the TextView does not pass taps to clickable spans, so this
        // is set before the text is bound. It touches binding, so it can only run after the view
        // exists.
        binding.paymentMethodText.movementMethod = LinkMovementMethod.getInstance()
        return makeClickableSpan(toSpanned(getString(R.string.subscription_to_contact)), "contacto con nosotros", false) {
            openHelpDialog()
        }
    }

    private fun openHelpDialog() {
        PlayerHelpDialogFragment.newInstance(false).show(
            parentFragmentManager,
            "tag_help_fragment_inside_dialog"
        )
    }

    private fun injectComponent() {
        if (activity is MyAccountActivity) {
            (activity as MyAccountActivity).getUserComponent()?.injectPaymentMethodFragment(this)
        }
    }

    private fun bindMessage(): Unit = binding.paymentMethodText.run {
        text = buildMessage()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPaymentMethodBinding {
        return FragmentPaymentMethodBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // valueOf matches enum names, not value: newInstance(THIRD_PARTY_GOOGLE) stores
            // "THIRD_PARTY_GOOGLE", which parses back to the same constant, and a missing key
            // defaults to NONE.
            subscriptionsType =
                SubscriptionsType.valueOf(it.getString(ARG_PAYMENT_METHOD, "NONE"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindMessage()
    }

    companion object {
        fun newInstance(subscriptionsType: SubscriptionsType): PaymentMethodFragment {
            val args = Bundle().apply {
                putString(ARG_PAYMENT_METHOD, subscriptionsType.name)
            }
            return PaymentMethodFragment().apply {
                arguments = args
            }
        }
    }
}
