/*
 * Fills two slots of its layout, a clips container and an extras container, with child fragments,
 * driven by LiveData on a view model shared through the activity. When detailVisible emits true,
 * the clips slot gets a next-content preview and the extras slot a more-content preview. When a
 * recommended row item emits, the clips slot gets the more-content preview and the extras slot a
 * series row for that item, with gravity and margins adjusted first. The binding exists only
 * between onCreateView and the view's teardown, and each helper skips its work when it is null.
 */
package com.a3.sgt.ui.player.morecontent

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.a3.sgt.R
import com.a3.sgt.databinding.FragmentMoreContentClipsAndExtrasBinding
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.ui.player.nextcontent.RecommendedRowItem
import com.a3.sgt.ui.row.series.SeriesRowFragment

class MoreContentClipsAndExtrasFragment : BaseFragment() {

    /**
     * Taken from the activity's store as MoreContentViewModelImpl, so fragments of the same
     * activity observe the same LiveData.
     */
    @get:JvmName("activityViewModel")
    private val viewModel : MoreContentViewModel by activityViewModels<MoreContentViewModelImpl>()

    /**
     * Assigned in onCreateView, and stays null before that.
     */
    private var binding : FragmentMoreContentClipsAndExtrasBinding? = null

    /**
     * Read again on every access, so it follows the current configuration's resource qualifier.
     */
    private val isTablet: Boolean
        get() = resources.getBoolean(R.bool.isTablet)

    companion object {
        fun newInstance() : MoreContentClipsAndExtrasFragment {
            return MoreContentClipsAndExtrasFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : LinearLayout {
        binding = FragmentMoreContentClipsAndExtrasBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun showRecommendedContent(item: RecommendedRowItem) {
        binding?.let {
            // On tablets the root centres on both axes, while on other devices it centres only
            // horizontally.
            it.root.gravity = if (isTablet) Gravity.CENTER else Gravity.CENTER_HORIZONTAL
            applyStartMargin()
            sizeSeriesContainer()
            replaceFragment(it.clipsContainer.id, MoreContentPreviewFragment.newInstance())
            showSeriesRow(item)
        }
    }

    private fun showNextContentLayout() {
        binding?.let {
            it.clipsLayout.gravity = Gravity.CENTER
            applyEndMargin()
            replaceFragment(it.clipsContainer.id, NextContentPreviewFragment.newInstance())
            replaceFragment(it.extrasContainer.id, MoreContentPreviewFragment.newInstance())
        }
    }

    private fun applyStartMargin() {
        binding?.let {
            it.clipsContainer?.apply {
                // This cast assumes the container's parent is a LinearLayout and throws
                // ClassCastException otherwise.
                val params = layoutParams as LinearLayout.LayoutParams
                params.marginStart = resources.getDimensionPixelSize(2131166399)
                // Setting layoutParams again is what applies the change, because it requests a new
                // layout.
                layoutParams = params
            }
        }
    }

    private fun applyEndMargin() {
        binding?.let {
            it.clipsContainer?.apply {
                val params = layoutParams as LinearLayout.LayoutParams
                params.marginEnd = resources.getDimensionPixelSize(2131166400)
                layoutParams = params
            }
        }
    }

    private fun sizeSeriesContainer() {
        binding?.let {
            it.extrasContainer?.apply {
                val params = layoutParams as LinearLayout.LayoutParams
                // Height always fills the parent, but width is widened only on tablets, so other
                // devices keep the width from the XML.
                params.height  = LinearLayout.LayoutParams.MATCH_PARENT
                if (isTablet) {
                    params.width  = LinearLayout.LayoutParams.MATCH_PARENT
                }
                params.marginStart = resources.getDimensionPixelSize(2131166405)
                params.marginEnd = resources.getDimensionPixelSize(2131166404)
                layoutParams = params
            }
        }
    }

    /**
     * A null id does nothing. replace removes whatever fragment already sits in the container, so
     * repeated emissions swap fragments rather than stacking them.
     */
    private fun replaceFragment(@IdRes containerId: Int?, fragment: Fragment) {
        containerId?.let {
            childFragmentManager.beginTransaction().replace(containerId, fragment).commit()
        }
    }

    private fun showSeriesRow(item: RecommendedRowItem) {
        val fragment = SeriesRowFragment.newEndVideoInstance(item.id, item.title, item.url, item.isMainChannel, item.rowPosition, item.isRecommended, true)
        replaceFragment(binding?.extrasContainer?.id, fragment)
    }

    private fun observeViewModel() {
        with(getViewModel()) {
            detailVisible.observe(viewLifecycleOwner) { isDetailVisible ->
                if (isDetailVisible) {
                    showNextContentLayout()
                }
            }
            // Each emission rebuilds both slots for the new item.
            recommendedRowItem.observe(viewLifecycleOwner) { showRecommendedContent(it) }
        }
    }

    private fun getViewModel() : MoreContentViewModel {
        return viewModel
    }
}
