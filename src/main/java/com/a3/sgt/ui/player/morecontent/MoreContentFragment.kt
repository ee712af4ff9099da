/*
 * Builds an end-of-video "more content" panel by swapping child fragments into one content frame
 * as LiveData from activity-scoped view models changes. Observers are registered in onViewCreated.
 * A new title starts a recommendations row load. A default vertical-format row item adjusts the
 * frame's margins and shows a series row. A visible detail flag or a recommended item puts a
 * clips-and-extras fragment in the frame. The binding must already exist when observers and
 * listeners are set up; otherwise they are silently skipped.
 */
package com.a3.sgt.ui.player.morecontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.a3.sgt.R
import com.a3.sgt.databinding.FragmentMoreContentBinding
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.ui.player.nextcontent.RecommendedRowItem
import com.a3.sgt.ui.row.series.SeriesVerticalRowFragment
import com.velrilix.atresplayercore.sharedlite.recommendations.RecommendationsViewModel
import com.velrilix.atresplayercore.sharedlite.recommendations.RecommendationsViewModelImpl

class MoreContentFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(content: MoreContent): Fragment {
            // The content is stored in the arguments bundle, so it is restored along with the
            // fragment after recreation.
            return MoreContentFragment().apply {
                val args = Bundle()
                args.putParcelable("MORE_CONTENT_MODEL", content)
                arguments = args
            }
        }
    }

    /**
     * requireActivity throws if the fragment is not attached; the value is read only from an
     * observer running under the view lifecycle.
     */
    private val activityLazy: FragmentActivity by
        lazy {
            this.requireActivity()
        }

    /**
     * Scoped to the host activity, so every fragment of that activity shares this instance and its
     * events.
     */
    private val moreContentViewModel: MoreContentViewModel by
        activityViewModels<MoreContentViewModelImpl> { viewModelFactory }

    private val recommendationsViewModel: RecommendationsViewModel by
        activityViewModels<RecommendationsViewModelImpl> { viewModelFactory }

    /**
     * A null id skips the transaction, and replace removes whatever child is already in the
     * container, so only one child is shown at a time.
     */
    private fun replaceChildFragment(integer: Int?, fragment: Fragment) {
        integer?.let {
            childFragmentManager.beginTransaction().replace(
                it, fragment
            ).commit()
        }
    }

    private var binding: FragmentMoreContentBinding? = null

    private fun showRowFragment(item: RecommendedRowItem) {
        val fragment = SeriesVerticalRowFragment.newEndVideoInstance(
            item.id,
            item.title,
            item.url,
            item.isMainChannel,
            item.rowPosition,
            item.isRecommended,
            true
        )
        // If the view is gone, the id is null and nothing is replaced.
        replaceChildFragment(binding?.contentFrame?.id, fragment)
    }

    private fun handleRowItem(item: RecommendedRowItem) {
        // Only VERTICAL_FORMAT rows are shown; any other type leaves the frame untouched.
        when (item.type) {
            RowTypeVO.VERTICAL_FORMAT -> {
                binding?.contentFrame?.let {
                    // The cast throws ClassCastException if the parent layout does not give
                    // margin-capable params.
                    val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin =
                        activityLazy.resources.getDimensionPixelSize(R.dimen.space_0)
                    layoutParams.setMarginStart(
                        activityLazy.resources.getDimensionPixelSize(R.dimen.margin_general)
                    )
                    // Reassigning the params, rather than only mutating them, triggers a new
                    // layout pass.
                    it.layoutParams = layoutParams
                }
                showRowFragment(item)
            }
            else -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // The container is not attached here because the fragment manager adds the returned root
        // itself.
        return FragmentMoreContentBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so the binding used by both setup methods is present.
        setupObservers()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding?.closeButton?.setOnClickListener {
            moreContentViewModel.consumeFinishEvent()
        }
    }

    private fun setupObservers() {
        binding?.let { binding ->
            with(moreContentViewModel) {

                // Tied to the view lifecycle, so it is removed when the view is destroyed.
                contentTitle.observe(viewLifecycleOwner) {
                    // Each emitted title starts a new row load in the shared recommendations view
                    // model.
                    recommendationsViewModel.loadRow(it)
                }

                defaultRowItem.observe(viewLifecycleOwner) {
                    handleRowItem(it)
                }

                detailVisible.observe(viewLifecycleOwner) { detailVisible ->
                    if (detailVisible) {
                        // A fresh instance is created on every true emission, even if one is
                        // already shown; false keeps the current child.
                        replaceChildFragment(
                            binding.contentFrame.id,
                            MoreContentClipsAndExtrasFragment.newInstance()
                        )
                    }

                }

                recommendedRowItem.observe(
                    viewLifecycleOwner
                ) {
                    // The emitted item's value is not used; any emission swaps in a new
                    // clips-and-extras fragment.
                    replaceChildFragment(
                        binding.contentFrame.id,
                        MoreContentClipsAndExtrasFragment.newInstance()
                    )
                }
            }
        }
    }
}
