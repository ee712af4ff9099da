/*
 * Shows the text carried in a ConcurrentData and lets the user pick an action, then hands the
 * choice back to the host activity as its result and closes it. newInstance puts the data into the
 * arguments, and onViewCreated reads it back twice: once to set the title and primary button, once
 * to wire the buttons. The secondary button records an OK metric and returns a NOT_AVAILABLE
 * ConcurrentData. The primary button returns the received data unchanged.
 */
package com.a3.sgt.ui.concurrents

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.a3.sgt.R
import com.a3.sgt.databinding.FragmentConcurrentProfileBinding
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.ui.util.metrics.LaunchConstants
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.data.entity.ConcurrentTextType
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat

class ConcurrentProfileFragment : BaseSupportFragment<FragmentConcurrentProfileBinding>() {

    companion object {
        private val TAG = ConcurrentProfileFragment::class.java.name

        /**
         * The key used here must match the one read in bindConcurrentData and setupClickListeners,
         * or neither finds the data.
         */
        fun newInstance(
            concurrentData: ConcurrentData
        ) = ConcurrentProfileFragment().apply {
            arguments = bundleOf(
                "CONCURRENT_DATA_KEY" to concurrentData
            )
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentConcurrentProfileBinding {
        return FragmentConcurrentProfileBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens on attach so that it is done before the view is created.
        injectComponent()
    }

    private fun injectComponent() {
        val activity = activity
        // Injection only happens when the host is a ConcurrentActivity with a non-null user
        // component. Any other host leaves the fragment uninjected without an error.
        if (activity is ConcurrentActivity) {
            activity.getUserComponent()?.injectConcurrentProfileFragment(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindConcurrentData()
        setupClickListeners()
    }

    /**
     * If the arguments or the parcelable are missing, the title and button keep their layout
     * defaults.
     */
    private fun bindConcurrentData() {
        arguments?.getParcelableCompat("CONCURRENT_DATA_KEY", ConcurrentData::class.java)?.let {
            binding.titleText.text = it.text
            binding.primaryButton.text = when(it.textType) {
                ConcurrentTextType.CREATE_PROFILE -> getString(R.string.concurrent_create_profile)
                ConcurrentTextType.CHANGE_PROFILE -> getString(R.string.concurrent_change_profile)
                ConcurrentTextType.CREATE_CHANGE_PROFILE -> getString(R.string.concurrent_create_change_profile)
                ConcurrentTextType.SUBSCRIBE -> getString(R.string.concurrent_subscribe)
                else -> getString(2131951993)
            }
            // Only the four handled text types show the primary button. Any other type, such as
            // NOT_AVAILABLE, hides it, so its fallback label is never seen.
            binding.primaryButton.visibility = when(it.textType) {
                ConcurrentTextType.CREATE_PROFILE, 
                ConcurrentTextType.CHANGE_PROFILE, 
                ConcurrentTextType.CREATE_CHANGE_PROFILE, 
                ConcurrentTextType.SUBSCRIBE -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    private fun setupClickListeners() {
        // requireArguments throws if the fragment was created without arguments. A missing
        // parcelable only skips wiring both buttons.
        val concurrentData = requireArguments().getParcelableCompat("CONCURRENT_DATA_KEY", ConcurrentData::class.java)
        concurrentData?.let { data ->
            binding.secondaryButton.setOnClickListener {
                LaunchHelper.trackConcurrentMetric(activity, LaunchConstants.ConcurrentMetricType.OK)
                finishWithResult(
                    data = ConcurrentData(
                        concurrentText = "",
                        concurrentTextType = ConcurrentTextType.NOT_AVAILABLE
                    )
                )
            }
            binding.primaryButton.setOnClickListener {
                finishWithResult(data)
            }
        }
    }

    /**
     * Does nothing once the fragment is detached and activity is null.
     */
    private fun finishWithResult(data: ConcurrentData) {
        activity?.let {
            // The data is written into the activity's own launch intent, and that intent is then
            // used as the result Intent.
            it.intent?.putExtra("CONCURRENT_PROFILE_DATA", data)
            it.setResult(2011, it.intent)
            it.finish()
        }
    }
}
