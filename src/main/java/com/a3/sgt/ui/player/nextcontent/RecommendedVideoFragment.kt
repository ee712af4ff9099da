/*
 * Shows a preview card for upcoming content, filled from the hosting activity's view model.
 * onCreateView inflates the view binding and keeps it. onViewCreated then starts observing
 * getNextContentImage. Each non-null emission fills a label with the ticket and open flag, a
 * channel badge with a placeholder fallback, a Glide-loaded thumbnail and two text views. Because
 * the view model is activity-scoped, the card reflects whatever that shared instance publishes.
 */
package com.a3.sgt.ui.player.nextcontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.a3.sgt.R
import com.a3.sgt.databinding.FragmentRecommendedVideoBinding
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.ui.util.Crops
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class RecommendedVideoFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; the observer reaches it only through safe calls, so a null binding
     * just skips the update.
     */
    private var binding: FragmentRecommendedVideoBinding? = null
    /**
     * Scoped to the activity, so the fragment sees the same instance and data as the activity's
     * other users of this type.
     */
    private val viewModel: NextContentViewModelImpl by activityViewModels()
    /**
     * Exposes the implementation through the NextContentViewModel type, which is the only way this
     * fragment reads it.
     */
    private val viewModelBase: NextContentViewModel
        get() = viewModel

    companion object {
        fun createFragment(): Fragment = RecommendedVideoFragment()
    }

    private fun observeRecommended() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; this is why it
        // must run once the view exists.
        viewModelBase
            .getNextContentImage()
            .observe(viewLifecycleOwner) { recommended ->
                recommended?.let {
                    binding?.let {
                        it.labelView.bindUiTicket(recommended.ticket, recommended.isOpen)
                        it.channelBadge.setData(
                            recommended.channelImageUrl,
                            R.drawable.placeholder_channel
                        )

                        // Loads the URL built by Crops.buildCropUrl and applies a 34-pixel corner
                        // radius before placing the bitmap in the thumbnail.
                        Glide
                            .with(requireContext())
                            .load(
                                Crops.buildCropUrl(
                                    recommended.imageUrl,
                                    2
                                )
                            )
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(34)))
                            .into(it.thumbnailImage)

                        binding?.durationText?.text = recommended.title
                        binding?.titleText?.text = recommended.formatTitle
                    }
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentRecommendedVideoBinding.inflate(
        inflater,
        container,
        false
    )
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view is created, so viewLifecycleOwner is available for the observer.
        observeRecommended()
    }
}
