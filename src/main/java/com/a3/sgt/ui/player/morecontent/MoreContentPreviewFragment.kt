/*
 * Shows a preview card for more content and opens its detail screen. The fragment observes the
 * view model shared with its host activity. Each preview value fills the label, badge and headline
 * and loads a cropped, rounded image. A recommended-row value only adjusts the image's top margin.
 * The action button asks the view model for the detail launch. The resulting URL finishes the host
 * activity and starts the detail screen. Every method that needs the binding returns early while
 * it is null.
 */
package com.a3.sgt.ui.player.morecontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import com.a3.sgt.R
import com.a3.sgt.databinding.FragmentMoreContentPreviewBinding
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.detail.DetailActivity
import com.a3.sgt.ui.player.nextcontent.RecommendedRowItem
import com.a3.sgt.ui.util.Crops
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class MoreContentPreviewFragment : BaseFragment() {

    companion object {
        fun newInstance() = MoreContentPreviewFragment()
    }

    /**
     * Scoped to the host activity, so this fragment sees the same instance and state as any other
     * user of that activity's view model.
     */
    private val viewModel: MoreContentViewModelImpl by activityViewModels()
    private var binding: FragmentMoreContentPreviewBinding? = null

    private val isTablet: Boolean
        get() = resources.getBoolean(R.bool.isTablet)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentMoreContentPreviewBinding.inflate(inflater, container, false)
        // Safe to force-unwrap here because the binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupClickListeners()
    }

    private fun setupObservers() {
        with(getViewModel()) {
            recommendedRowItem.observe(
                viewLifecycleOwner
            ) { onRecommendedItemChanged(it) }
            // Fires with the format URL that onDetailClicked publishes, and only if the stored
            // content has one.
            launchMoreContentEvent.observe(viewLifecycleOwner) { launchMoreContent(it) }
            preview.observe(viewLifecycleOwner) { configureMoreContentPreview(it) }
        }
    }

    private fun getViewModel(): MoreContentViewModel = viewModel

    private fun onRecommendedItemChanged(item: RecommendedRowItem) {
        // The item itself is not used; its arrival alone triggers the margin change.
        applyTopMargin()
    }

    private fun setupClickListeners() {
        binding?.actionButton?.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        getViewModel().onDetailClicked()
    }

    private fun launchMoreContent(formatUrl: String) {
        // Finishes the host first, then starts the detail from the fragment's context; with no
        // context only the finish happens.
        activity?.finish()
        context?.let {
            startActivity(DetailActivity.createFormatIntent(it, formatUrl, false, null, false))
        }
    }

    private fun configureMoreContentPreview(preview: MoreContentPreview) {
        val currentBinding = binding ?: return

        with(currentBinding) {
            rowLabel.bindUiTicket(preview.ticket, preview.isOpen)
            channelBadge.setData(
                preview.channelImageUrl,
                R.drawable.ic_agi_badge
            )
            headline.setHeadline(preview.claim, false)

            // Tablets pass 15 to the crop builder and other devices pass 5.
            val zoom = if (isTablet) 15 else 5
            Glide
                .with(requireContext())
                .load(Crops.buildCropUrl(preview.imageUrl, zoom))
                .apply(RequestOptions.bitmapTransform(RoundedCorners(34)))
                .into(previewImage)
        }
    }

    private fun applyTopMargin() {
        val currentBinding = binding ?: return
        // The cast needs previewImage's parent to be a ConstraintLayout, otherwise it throws
        // ClassCastException.
        currentBinding.previewImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = currentBinding.previewImage.resources.getDimensionPixelSize(R.dimen.spacing_M)
        }
    }

}
