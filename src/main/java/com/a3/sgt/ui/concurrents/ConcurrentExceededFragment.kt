/*
 * Shows a concurrent-playback message passed in its arguments. When the retry button is pressed,
 * it records a KO metric, sets result code 2010 on the host activity and finishes it, which
 * returns that code to whoever launched the activity for a result. It injects itself from the
 * host's user component on attach, but only when the host is ConcurrentActivity.
 */
package com.a3.sgt.ui.concurrents

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.a3.sgt.databinding.FragmentConcurrentExceededBinding
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.ui.util.metrics.LaunchConstants
import com.a3.sgt.ui.util.metrics.LaunchHelper

class ConcurrentExceededFragment : BaseSupportFragment<FragmentConcurrentExceededBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentConcurrentExceededBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachToActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showMessage()
        setupClickListener()
    }

    private fun showMessage() {
        // newInstance always sets the arguments, so requireArguments holds for instances it
        // creates. A missing key yields null.
        val message = requireArguments().getString(CONCURRENT_MESSAGE_KEY)
        binding.messageText.setText(message)
    }

    private fun attachToActivity() {
        val activity = activity
        if (activity is ConcurrentActivity) {
            activity.getUserComponent().injectConcurrentExceededFragment(this)
        }
    }

    private fun setupClickListener() {
        binding.retryButton.setOnClickListener { finishWithResult() }
    }

    /**
     * setResult must come before finish for 2010 to reach the caller's result launcher. The safe
     * calls skip both steps when the fragment is no longer attached.
     */
    private fun finishWithResult() {
        LaunchHelper.trackConcurrentMetric(activity, LaunchConstants.ConcurrentMetricType.KO)
        activity?.setResult(2010)
        activity?.finish()
    }

    companion object {
        private const val CONCURRENT_MESSAGE_KEY = "CONCURRENT_MESSAGE_KEY"

        private val TAG = ConcurrentExceededFragment::class.java.name

        fun newInstance(message: String): ConcurrentExceededFragment {
            return ConcurrentExceededFragment().apply {
                arguments = bundleOf(
                    CONCURRENT_MESSAGE_KEY to message,
                )
            }
        }
    }
}
