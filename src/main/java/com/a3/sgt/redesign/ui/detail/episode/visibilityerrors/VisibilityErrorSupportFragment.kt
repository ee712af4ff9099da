/*
 * Shows a visibility error screen for an episode (registration, geoblock, payment, Chromecast, VPN
 * or internal error), chosen from an enum ordinal that newInstance stores in the arguments.
 * onAttach injects the presenter from the host activity's component. onViewCreated attaches the
 * presenter and runs one layout builder for the error. The VPN case draws nothing itself and hands
 * vpnDetected and the host kind to the presenter. showError, from VisibilityErrorMvpView, fills
 * the session/VPN layout. Button clicks report request codes 3001–3003 through sendResult to the
 * target fragment or the host activity.
 */
package com.a3.sgt.redesign.ui.detail.episode.visibilityerrors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.a3.sgt.R
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ApiVisibilityErrorDetail
import com.a3.sgt.data.model.ApiVisibilityVpnErrorDetail
import com.a3.sgt.databinding.FragmentVisibilityErrorBinding
import com.a3.sgt.redesign.ui.detail.DetailActivity
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.base.BaseDialogFragment
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.ui.player.PlayerActivity
import com.a3.sgt.ui.usersections.myaccount.MyAccountActivity
import com.a3.sgt.ui.usersections.subscription.SubscriptionActivity
import com.a3.sgt.ui.util.TimeUtils
import com.a3.sgt.ui.util.Utils
import com.velrilix.atresplayercore.sharedlite.extension.getSerializableCompat
import com.conviva.instrumentation.tracker.ViewInstrumentation
import javax.inject.Inject
import timber.log.Timber

class VisibilityErrorSupportFragment : BaseSupportFragment<FragmentVisibilityErrorBinding>(), VisibilityErrorMvpView {

    @Inject
    lateinit var mPresenter: VisibilityErrorPresenter

    /**
     * Read only when the VPN case runs in onViewCreated, so callers must set it before the view is
     * created. It stays false unless someone sets it.
     */
    @JvmField
    var vpnDetected: Boolean = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentVisibilityErrorBinding =
        FragmentVisibilityErrorBinding.inflate(inflater, container, false)

    /**
     * Decides which of the two showError layouts is used and whether messageText may stay visible.
     */
    private fun isSubscriptionOrAccount(): Boolean =
        activity is SubscriptionActivity || activity is MyAccountActivity

    override fun showError(message: String?) {
        // This is null when newInstance stored no detail, which happens for a non-visibility error
        // or a null detail. The safe cast also gives null for any other stored type.
        val visibilityDetailError: ApiVisibilityErrorDetail? =
            arguments?.getSerializableCompat(ARGUMENT_VISIBILITY_DETAIL_ERROR, ApiVisibilityErrorDetail::class.java) as? ApiVisibilityErrorDetail

        // Subscription and account hosts get the icon-and-message layout. Every other host gets
        // the compact layout, where the message becomes the button label.
        if (isSubscriptionOrAccount()) {
            showMessageError(message)
        } else {
            showErrorWithMessage(message)
        }
        binding.actionText.setText(R.string.subscription_message_end_session)
        binding.actionText.setTextSize(15f)
        // For both layouts the button reports request code 3003.
        binding.button.setOnClickListener { v -> this.onResultButtonClick(this, v) }

        // Only the VPN subclass fills the title. For other details the title keeps whatever
        // visibility it already had.
        if (visibilityDetailError is ApiVisibilityVpnErrorDetail) {
            // The time string is parsed with the ISO-like UTC pattern and formatted twice: once as
            // day/month/year and once as a 12-hour clock with AM/PM. These two values go into the
            // string with the IP.
            binding.titleText.text = resources.getString(
                R.string.subscription_message_expulsed_vpn,
                visibilityDetailError.ip,
                TimeUtils.reformatDate(visibilityDetailError.time, "dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                TimeUtils.reformatDate(visibilityDetailError.time, "hh:mm a", "yyyy-MM-dd'T'HH:mm:ss'Z'")
            )
            binding.titleText.visibility = View.VISIBLE
        }

        // The VPN reason subtitle is shown for every detail type, including a null one.
        binding.subtitleText.setText(R.string.subscription_message_reason_vpn)
        binding.subtitleText.visibility = View.VISIBLE

        // showErrorWithMessage has already hidden messageText, so this applies the same rule again
        // once the shared steps are done.
        if (!isSubscriptionOrAccount()) {
            binding.messageText.visibility = View.GONE
        }
    }

    private fun checkInternationalVpn() {
        mPresenter.loadButtonText(vpnDetected, isSubscriptionOrAccount())
    }

    /**
     * Register layout: the button reports request code 3001, and the title and subtitle are
     * hidden.
     */
    private fun showRegisteredError() {
        binding.icon.setImageResource(R.drawable.ico_rights_needed)
        binding.actionText.setText(R.string.player_message_register)
        binding.button.setText(R.string.player_action_register)
        binding.button.setOnClickListener { v -> this.onRegisteredClick(this, v) }
        binding.subtitleText.visibility = View.GONE
        binding.titleText.visibility = View.GONE
    }

    /**
     * No action is offered: the button, title and subtitle are all hidden.
     */
    private fun showGeoblockedError() {
        binding.icon.setImageResource(R.drawable.ico_rights_needed)
        binding.actionText.setText(R.string.player_message_geoblock)
        binding.button.visibility = View.GONE
        binding.subtitleText.visibility = View.GONE
        binding.titleText.visibility = View.GONE
    }

    /**
     * Only the icon, text and button are touched here, so the title and subtitle keep the layout's
     * default visibility.
     */
    private fun showChromecastError() {
        binding.icon.setImageResource(R.drawable.ico_stop_reproduction)
        binding.actionText.setText(R.string.chromecast_player_message_edge_out_of_range)
        binding.button.visibility = View.GONE
    }

    /**
     * The icon is left as the layout's default. The button reports request code 3002.
     */
    private fun showRequiredPaid() {
        binding.actionText.setText(R.string.player_message_required_paid)
        binding.button.setText(R.string.common_action_current_price)
        binding.button.setOnClickListener { v -> this.onRequiredPaidClick(this, v) }
        binding.subtitleText.visibility = View.GONE
        binding.titleText.visibility = View.GONE
    }

    /**
     * Also used for NOT_AVAIABLE. This is the fallback when the arguments carry no error.
     */
    private fun showInternalError() {
        binding.icon.setImageResource(R.drawable.ico_rights_needed)
        binding.actionText.setText(R.string.common_message_error)
        binding.button.visibility = View.GONE
        binding.subtitleText.visibility = View.GONE
        binding.titleText.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish before onViewCreated reads mPresenter. With a null userComponent
        // nothing is injected, and that read throws. Any other host throws here.
        when (context) {
            is PlayerActivity -> context.playerComponent.injectVisibilityErrorSupportFragment(this)
            is SubscriptionActivity -> context.userComponent?.injectVisibilityErrorSupportFragment(this)
            is MyAccountActivity -> context.userComponent?.injectVisibilityErrorSupportFragment(this)
            is DetailActivity -> context.component.injectVisibilityErrorSupportFragment(this)
            else ->
                throw RuntimeException(
                    context.toString() + " must implement " +
                        PlayerActivity::class.java.name + " or " + DetailActivity::class.java.name + " or " +
                        SubscriptionActivity::class.java.name + " or " + MyAccountActivity::class.java.name
                )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with attachView in onViewCreated, so the presenter holds the view only while
        // it exists.
        mPresenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before any builder runs, because the VPN branch calls into the presenter right
        // away.
        mPresenter.attachView(this)

        setBackground()

        // A missing bundle or key falls back to INTERNAL_ERROR. The stored int must be a valid
        // ordinal of the current enum, as newInstance writes it. An out-of-range value makes the
        // array index throw.
        val visibilityError =
            DataManagerError.VisibilityAPIError.values()[arguments?.getInt(
                ARGUMENT_VISIBILITY_ERROR,
                DataManagerError.VisibilityAPIError.INTERNAL_ERROR.ordinal
            ) ?: DataManagerError.VisibilityAPIError.INTERNAL_ERROR.ordinal]

        when (visibilityError) {
            DataManagerError.VisibilityAPIError.ERROR_REGISTERED ->
                showRegisteredError()
            DataManagerError.VisibilityAPIError.ERROR_GEOBLOQUED ->
                showGeoblockedError()
            DataManagerError.VisibilityAPIError.REQUIRED_PAID ->
                showRequiredPaid()
            DataManagerError.VisibilityAPIError.CHROMECAST_CONNECTED ->
                showChromecastError()
            DataManagerError.VisibilityAPIError.INTERNATIONAL_VPN_ERROR ->
                checkInternationalVpn()
            DataManagerError.VisibilityAPIError.NOT_AVAIABLE,
            DataManagerError.VisibilityAPIError.INTERNAL_ERROR ->
                showInternalError()
        }
    }

    private fun showErrorWithMessage(message: String?) {
        binding.icon.visibility = View.GONE

        // The icon is hidden, and its margins are zeroed so it takes no space. Margins change only
        // when the parent is a LinearLayout. Assigning the params back makes the view lay out
        // again.
        val iconParams = binding.icon.layoutParams
        if (iconParams is LinearLayout.LayoutParams) {
            iconParams.setMargins(0, 0, 0, 0)
        }
        binding.icon.layoutParams = iconParams

        binding.messageText.visibility = View.GONE

        // A null or blank message falls back to the VPN login label, so the button always has
        // text.
        binding.button.text = if (message.isNullOrBlank()) {
            getString(R.string.player_action_login_vpn)
        } else {
            message
        }

        val buttonParams = binding.button.layoutParams

        if (buttonParams is LinearLayout.LayoutParams) {
            // Adds 20dp above the button and 9dp above the subtitle, converted to pixels for the
            // current density.
            buttonParams.setMargins(0, Utils.dpToPx(context, 20), 0, 0)
        }
        binding.button.layoutParams = buttonParams

        val textParams = binding.subtitleText.layoutParams

        if (textParams is LinearLayout.LayoutParams) {
            textParams.setMargins(0, Utils.dpToPx(context, 9), 0, 0)
        }
        binding.subtitleText.layoutParams = textParams
    }

    /**
     * Subscription/account layout: the icon is visible with 20dp below it. The message shows only
     * when it is non-blank.
     */
    private fun showMessageError(message: String?) {
        binding.icon.visibility = View.VISIBLE
        binding.icon.setImageResource(R.drawable.ico_rights_needed)

        val iconParams = binding.icon.layoutParams
        if (iconParams is LinearLayout.LayoutParams) {
            iconParams.setMargins(0, 0, 0, Utils.dpToPx(context, 20))
        }
        binding.icon.layoutParams = iconParams

        if (!message.isNullOrBlank()) {
            binding.messageText.text = message
            binding.messageText.visibility = View.VISIBLE
        } else {
            binding.messageText.visibility = View.GONE
        }

        binding.button.text = getString(R.string.subscription_action_end_session)

        val buttonParams = binding.button.layoutParams

        if (buttonParams is LinearLayout.LayoutParams) {
            // 20dp above and 11dp below the button, plus 20dp above the subtitle. These spacings
            // differ from the compact layout.
            buttonParams.setMargins(0, Utils.dpToPx(context, 20), 0, Utils.dpToPx(context, 11))
        }
        binding.button.layoutParams = buttonParams

        val subtitleParams = binding.subtitleText.layoutParams

        if (subtitleParams is LinearLayout.LayoutParams) {
            subtitleParams.setMargins(0, Utils.dpToPx(context, 20), 0, 0)
        }
        binding.subtitleText.layoutParams = subtitleParams
    }

    private fun onResultButtonClick(fragment: VisibilityErrorSupportFragment, view: View) {
        // Every click handler records the click with Conviva before sending its result code with
        // RESULT_OK and no data.
        ViewInstrumentation.trackClick(view)
        fragment.sendResult(3003, Activity.RESULT_OK, null)
    }

    private fun onRegisteredClick(fragment: VisibilityErrorSupportFragment, view: View) {
        ViewInstrumentation.trackClick(view)
        fragment.sendResult(3001, Activity.RESULT_OK, null)
    }

    private fun onRequiredPaidClick(fragment: VisibilityErrorSupportFragment, view: View) {
        ViewInstrumentation.trackClick(view)
        fragment.sendResult(3002, Activity.RESULT_OK, null)
    }

    /**
     * Delivery order is the target fragment, then a BaseActivity host, then a host implementing
     * BaseDialogListener. A host that is both only gets the call as a BaseActivity. If no receiver
     * matches, the result is only logged and dropped.
     */
    private fun sendResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (targetFragment != null) {
            targetFragment?.onActivityResult(requestCode, resultCode, intent)
        } else if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).onActivityResult(requestCode, resultCode, intent)
        } else if (activity is BaseDialogFragment.BaseDialogListener) {
            (activity as BaseDialogFragment.BaseDialogListener).onActivityResult(requestCode, resultCode, intent)
        } else {
            Timber.tag(TAG).e("sendResult: ERROR: No one receive the result!!!")
        }
    }

    private fun setBackground() {
        // Only a DetailActivity host gets this background. Other hosts keep the layout's own
        // background.
        context?.let {
            if (it is DetailActivity) {
                binding.container.background = ContextCompat.getDrawable(it, 2131100771)
            }
        }
    }

    companion object {
        private const val ARGUMENT_VISIBILITY_ERROR = "ARGUMENT_VISIBILITY_ERROR"
        private const val ARGUMENT_VISIBILITY_DETAIL_ERROR = "ARGUMENT_VISIBILITY_DETAIL_ERROR"
        private val TAG = VisibilityErrorSupportFragment::class.java.simpleName

        /**
         * Builds the arguments that onViewCreated and showError read back. A null or
         * non-visibility error is stored as the INTERNAL_ERROR ordinal.
         */
        fun newInstance(
            error: DataManagerError.APIErrorType?,
            visibilityDetailError: ApiVisibilityErrorDetail?
        ): VisibilityErrorSupportFragment {
            val visibilityErrorFragment = VisibilityErrorSupportFragment()
            val args = Bundle()
            if (error is DataManagerError.VisibilityAPIError) {
                args.putInt(ARGUMENT_VISIBILITY_ERROR, error.ordinal)
                // The detail is kept only together with a visibility error and only when it is
                // non-null. For example, a VPN detail passed with a null error is dropped.
                if (visibilityDetailError != null) {
                    args.putSerializable(
                        ARGUMENT_VISIBILITY_DETAIL_ERROR,
                        visibilityDetailError
                    )
                }
            } else {
                args.putInt(ARGUMENT_VISIBILITY_ERROR, DataManagerError.VisibilityAPIError.INTERNAL_ERROR.ordinal)
            }
            visibilityErrorFragment.arguments = args
            return visibilityErrorFragment
        }
    }
}
