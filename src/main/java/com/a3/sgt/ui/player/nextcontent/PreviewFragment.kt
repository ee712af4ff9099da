/*
 * Shows an end-of-playback panel that offers the next content and fills a child container with a
 * recommended video fragment. Both view models are scoped to the host activity, so this fragment
 * reads state and reports clicks that the player screen also sees. Two LiveData streams drive it:
 * a recommended video id that triggers an episode load, and preview data that picks either the
 * preview layout with a five-second auto-cancel timer or the top layout with the progress button.
 * The handler and runnable are shared state that each preview update clears through stopAutoHide
 * first, so at most one timer is pending. All four click listeners forward to the next-content
 * view model.
 */
package com.a3.sgt.ui.player.nextcontent

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import com.a3.sgt.databinding.FragmentRecommendedPlayerBinding
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.velrilix.atresplayercore.sharedlite.recommendations.RecommendationsViewModel
import com.velrilix.atresplayercore.sharedlite.recommendations.RecommendationsViewModelImpl

class PreviewFragment : BaseFragment() {

    companion object

    /**
     * Set in onCreateView and read through safe calls, so view updates are skipped while it is
     * null.
     */
    private var binding: FragmentRecommendedPlayerBinding? = null
    /**
     * activityViewModels returns the instance owned by the activity, shared with other fragments
     * of that activity.
     */
    private val recommendationsViewModel: RecommendationsViewModel by activityViewModels<RecommendationsViewModelImpl>()
    private val nextContentViewModel: NextContentViewModel by activityViewModels<NextContentViewModelImpl>()


    /**
     * Uses childFragmentManager so the recommended fragment follows this fragment's lifecycle, and
     * replace keeps a single child in the container even if called again.
     */
    private fun showRecommendedVideo() {
        binding?.fragmentContainer?.apply {
            childFragmentManager.beginTransaction()
                .replace(this.id, RecommendedVideoFragment.createFragment())
                .commit()
        }
    }

    private var handler: Handler? = null
    private var hideRunnable: Runnable? = null

    /**
     * The two layouts are exclusive: true shows the bottom layout and hides the top one, false
     * does the reverse.
     */
    private fun setPreviewVisible(visible: Boolean) {
        if (visible) {
            binding?.topLayout?.visibility = View.GONE
            binding?.bottomLayout?.visibility = View.VISIBLE
        } else {
            binding?.topLayout?.visibility = View.VISIBLE
            binding?.bottomLayout?.visibility = View.GONE
        }
    }

    private fun observeViewModel() {
        val viewModel = nextContentViewModel
        // Observers are bound to viewLifecycleOwner so they stop when the view is destroyed, and a
        // null id is ignored rather than loaded.
        viewModel.getRecommendedVideoId().observe(viewLifecycleOwner) {
            if (it != null) {
                recommendationsViewModel.loadEpisode(it)
            }
        }
        viewModel.getPreviewData().observe(viewLifecycleOwner) { data ->
            if (data.showPreview && data.mustShowButtonVideoType) {
                setPreviewVisible(true)
                // Clears any earlier timer first, so repeated preview updates restart the
                // five-second wait instead of stacking callbacks.
                stopAutoHide()
                handler = Handler(Looper.getMainLooper())
                // Cancels the next content automatically after five seconds
                hideRunnable = Runnable {
                    onAutoHideTimeout()
                }
                handler?.postDelayed(hideRunnable!!, 5000)
            } else {
                stopAutoHide()
                setPreviewVisible(false)
                // showPreview alone labels the progress button by isAudio and starts its
                // countdown. With no preview the countdown is reset.
                if (data.showPreview) {
                    if (data.isAudio) {
                        binding?.progressButton?.setText(getString(2131952680))
                    } else {
                        binding?.progressButton?.setText(getString(2131953085))
                    }
                    binding?.progressButton?.startProgress()
                } else {
                    binding?.progressButton?.resetProgress()
                }
            }
        }
    }

    private fun onAutoHideTimeout() {
        nextContentViewModel.onNextContentCancelled()
    }

    private fun stopAutoHide() {
        // Removes the callback from the old handler before its reference is dropped, and
        // removeCallbacksAndMessages(null) then clears anything else queued on it.
        if ((hideRunnable != null) && (handler != null)) {
            handler?.removeCallbacks(hideRunnable!!)
        }
        hideRunnable = null
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        val binding = FragmentRecommendedPlayerBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending timeout so it cannot report a cancel after the fragment is gone.
        stopAutoHide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        showRecommendedVideo()
        binding?.run {
            contentLayout.setOnClickListener {
                onCancelClick(it)
            }

            progressButton.setOnClickListener {
                onNextVideoClick(it)
            }
            cancelButton.setOnClickListener {
                onCancelButtonClick(it)
            }
            actionButton.setOnClickListener {
                onPlayButtonClick(it)
            }
        }
    }

    /**
     * The play and progress buttons both call onNextVideoClicked, while the cancel button and the
     * content layout both call onNextContentCancelled.
     */
    private fun onPlayButtonClick(v: View) {
        nextContentViewModel.onNextVideoClicked()
    }

    private fun onCancelButtonClick(v: View) {
        nextContentViewModel.onNextContentCancelled()
    }

    private fun onNextVideoClick(v: View) {
        nextContentViewModel.onNextVideoClicked()
    }

    private fun onCancelClick(v: View) {
        nextContentViewModel.onNextContentCancelled()
    }
}
