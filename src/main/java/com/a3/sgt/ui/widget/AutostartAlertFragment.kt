/*
 * Shows an alert with an icon, a message and an action label, all read from the arguments that
 * newInstance puts in a Bundle. Tapping the label acts on the hosting activity according to its
 * type. The public handled flag, read when the view is created and on a tap, turns off both the
 * height report to the activity and the home tab reset.
 */
package com.a3.sgt.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.DrawableRes
import com.a3.sgt.databinding.AutostartAlertFragmentBinding
import com.a3.sgt.redesign.ui.channelV2.ChannelV2Activity
import com.a3.sgt.ui.base.AppComponentDisplayer
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.ui.base.ChromecastAbstractActivity
import com.a3.sgt.ui.home.HomeActivity
import com.conviva.instrumentation.tracker.ViewInstrumentation

class AutostartAlertFragment : BaseSupportFragment<AutostartAlertFragmentBinding>() {

    /**
     * Only read here, never set in this class: when true, onViewCreated registers no layout
     * listener and dismissOnHome changes no tab.
     */
    @JvmField
    var handled = false

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): AutostartAlertFragmentBinding {
        return AutostartAlertFragmentBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? AppComponentDisplayer)?.applicationComponent?.userComponentBuilder?.create()?.injectAutostartAlertFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments nothing is bound, no click listener is set and contentLayout's
        // visibility is left as inflated.
        arguments?.let {
            // This is 0 when newInstance received a null icon.
            binding.iconImage.setImageResource(it.getInt(ARG_ICO))
            binding.messageText.text = it.getString(ARG_MESSAGE)
            // The action label goes into titleText, which is also the view that takes the tap.
            binding.titleText.text = it.getString(ARG_ACTION_LABEL)

            binding.titleText.setOnClickListener { v ->
                ViewInstrumentation.trackClick(v)
                // There are two separate type checks. A HomeActivity opens autostart settings and
                // then resets its tabs, and a ChannelV2Activity relaunches. Any other host only
                // has the click tracked.
                when (val parent = activity) {
                    is HomeActivity -> {
                        parent.openAutostartSettings()
                        dismissOnHome(parent)
                    }
                }
                when (val parent = activity) {
                    is ChannelV2Activity -> {
                        parent.relaunchWithAutoStart()
                    }
                }
            }

            if (handled.not()) {
                observeLayoutHeight()
            }
            // The listener is added before the content is shown, so it fires on the layout pass
            // that follows.
            binding.contentLayout.visibility = View.VISIBLE
        }
    }

    private fun dismissOnHome(parent: HomeActivity): Int {
        if (handled.not()) {
            // The tab is set to 0 and downloads are reset, in that order.
            parent.setCurrentTab(0)
            parent.onDownloadsReset()
        }
        return View.GONE
    }

    // Reports the alert height to the hosting activity once it has been laid out
    private fun observeLayoutHeight() {
        binding.contentLayout.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    (activity as? BaseActivity<*>)?.setCurrentTab(
                        binding.contentLayout.measuredHeight,
                    )
                    (activity as? ChromecastAbstractActivity<*>)?.refreshCastControls()
                    // The listener removes itself after the first pass, so the height is reported
                    // once instead of on every later layout.
                    binding.contentLayout.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            },
        )
    }

    companion object {
        private const val ARG_ICO = "ARG_ICO"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_ACTION_LABEL = "ARG_ACTION_LABEL"

        fun newInstance(
            @DrawableRes icon: Int?,
            message: String,
            actionLabel: String,
        ): AutostartAlertFragment {
            val fragment = AutostartAlertFragment()
            val args = Bundle()
            // Bundle.putInt cannot take a null, so a missing icon is stored as 0.
            args.putInt(ARG_ICO, icon ?: 0)
            args.putString(ARG_MESSAGE, message)
            args.putString(ARG_ACTION_LABEL, actionLabel)
            fragment.arguments = args
            return fragment
        }
    }
}
