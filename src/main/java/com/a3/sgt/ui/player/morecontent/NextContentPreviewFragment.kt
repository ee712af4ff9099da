/*
 * Shows a panel whose progress button starts its progress as soon as the view is created. Tapping
 * that button asks the activity-scoped more-content view model to show loading, and tapping the
 * content area resets the button's progress. The binding exists from onCreateView to
 * onDestroyView, and listeners are wired in onViewCreated, so every handler reaches the views
 * through the nullable binding.
 */
package com.a3.sgt.ui.player.morecontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.a3.sgt.databinding.FragmentNextContentPreviewBinding
import com.a3.sgt.redesign.ui.base.BaseFragment

class NextContentPreviewFragment : BaseFragment() {

    companion object {
        fun newInstance() = NextContentPreviewFragment()
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which clears it so the fragment does
     * not hold views after they are destroyed.
     */
    private var binding: FragmentNextContentPreviewBinding? = null

    /**
     * Scoped to the activity, so the state is shared with other fragments of the same activity.
     */
    private val viewModel: MoreContentViewModel by activityViewModels<MoreContentViewModelImpl>()

    private fun bindClickListeners() {
        binding?.run {
            progressButton.setOnClickListener {
                onCloseClick(this)
            }
            contentLayout.setOnClickListener {
                onActionClick(this, it)
            }
            // Runs right after the listeners are attached, so the countdown begins as soon as the
            // view appears.
            progressButton.startProgress()
        }
    }

    private fun onCloseClick(it: FragmentNextContentPreviewBinding) {
        // Skips the call when the fragment is no longer attached to its activity.
        if (isAdded) {
            viewModel.showLoading()
        }
    }

    private fun onActionClick(
        it: FragmentNextContentPreviewBinding,
        view: View
    ) {
        it.progressButton.resetProgress()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        val binding = FragmentNextContentPreviewBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }
}
