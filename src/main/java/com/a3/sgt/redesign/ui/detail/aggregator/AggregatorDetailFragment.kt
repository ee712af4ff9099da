/*
 * Shows a detail page for an aggregator. It asks the view model to load a series by the URL passed
 * in the arguments, then observes the page LiveData and, for each page, builds a header and a
 * bottom list from it. The header is either a plain cover plus a blurred image, with the
 * collapsing app bar switching between them, or a fixed blurred image. Child fragments fill the
 * two containers. Page-view metrics are sent on every resume and again on each bind when the
 * metric asks for it.
 */
package com.a3.sgt.redesign.ui.detail.aggregator

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.a3.sgt.R
import com.a3.sgt.databinding.AggregatorDetailFragmentBinding
import com.a3.sgt.redesign.entity.detail.AggregatorPageVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.AggregatorGridBottomFragment
import com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.AggregatorRowBottomFragment
import com.a3.sgt.redesign.ui.detail.aggregator.topfragment.AggregatorDetailHeaderBlurFragment
import com.a3.sgt.redesign.ui.detail.aggregator.topfragment.AggregatorDetailHeaderFragment
import com.a3.sgt.ui.model.AggregatorTypeVO
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.math.abs
import timber.log.Timber

class AggregatorDetailFragment : BaseFragment() {

    /**
     * Set in onCreateView; any access before then throws UninitializedPropertyAccessException, so
     * every helper here must run after view creation.
     */
    private lateinit var _binding: AggregatorDetailFragmentBinding
    private val viewModel: AggregatorDetailViewModel by viewModels { this.viewModelFactory }

    /**
     * Null when the fragment was built without arguments or with a null URL; the null still
     * reaches loadSeries.
     */
    private val seriesUrl get() = arguments?.getString(EXTRA_SERIES_URL)
    /**
     * The cast assumes the view model implements the interface; if not, the first use throws
     * ClassCastException.
     */
    private val viewModelInterface get() = viewModel as AggregatorDetailInterface

    companion object {
        private const val EXTRA_SERIES_URL = "EXTRA_SERIES_URL"
        /**
         * Stores the URL in the arguments bundle, so seriesUrl can read it back after the fragment
         * is recreated.
         */
        fun newInstance(seriesUrl: String?): AggregatorDetailFragment {
            return AggregatorDetailFragment().apply {
                arguments = bundleOf(
                    EXTRA_SERIES_URL to seriesUrl
                )
            }
        }
    }

    /*----------------------------------
    *  Overrided Methods
    *---------------------------------*/

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AggregatorDetailFragmentBinding.inflate(inflater, container, false)
        _binding.toolbar.setupToolbar(true)
        return _binding.root
    }

    override fun onResume() {
        super.onResume()
        // Passing true sends the page view on every resume, whatever the metric's mustLaunch flag
        // says.
        sendLaunchMetric(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.tag(simpleClassName).d("onViewCreated")

        setProgressVisibility(true)
        observeViewModel()
    }

    /*----------------------------------
    **  Private Methods
    *---------------------------------*/

    //region // View setups//
    private fun observeViewModel() {
        // The load is forced before observing. The observers are tied to viewLifecycleOwner, so
        // they stop with the view, and a recreated view registers fresh ones.
        requestDetail(true)
        with(viewModelInterface) {
            getPageData().observe(viewLifecycleOwner) {
                bindPage(it)
            }
            getEvents().observe(viewLifecycleOwner) {
                handleEvent(it)
            }
        }
        // A new listener is added on each call, so this must run only once per view creation.
        _binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener(this::onOffsetChanged)
        )
    }

    /**
     * offset is 0 when the bar is fully expanded and grows negative while it collapses. For
     * example, with totalScrollRange 300, an offset of -300 counts as collapsed and -150 as in
     * between.
     */
    private fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        when {
            offset == 0 -> {
                setHeaderVisible(false)
            }
            // When fully collapsed, the toolbar gets the page title (empty if there is no page
            // yet), and the blurred image replaces the cover.
            abs(offset) >= appBarLayout.totalScrollRange -> {
                val title = _binding.toolbar.title
                if (title.isNullOrEmpty()) {
                    _binding.toolbar.title = viewModelInterface.getPageData().value?.title ?: ""
                }
                setHeaderVisible(true)
            }
            else -> {
                // Mid-scroll, the title is cleared and the cover stays visible; the emptiness
                // checks avoid resetting the title on every offset callback.
                val title = _binding.toolbar.title
                if (!title.isNullOrEmpty()) {
                    _binding.toolbar.title = ""
                }
                setHeaderVisible(false)
            }
        }
    }

    private fun loadBlurBackground(url: String?) {

        // Blurs with radius 80 and sampling 3 into logoImage, showing a placeholder until the
        // image arrives.
        Glide.with(this)
            .load(url)
            .apply(
                RequestOptions.bitmapTransform(
                    BlurTransformation(80, 3)
                )
            )
            .apply(
                RequestOptions.placeholderOf(R.drawable.ic_place_holder)
            )
            .into(_binding.logoImage)
    }

    private fun showBlurHeader(vo: AggregatorPageVO) {
        loadBlurBackground(vo.imageMainWithCrop)
        // In blur mode the cover is hidden and the blurred image stays shown; setHeaderVisible
        // ignores blur pages, so scrolling never changes this.
        _binding.coverImage.visibility = View.GONE
        _binding.logoImage.visibility = View.VISIBLE
        _binding.space.visibility = View.GONE

        activity?.let {
            // Uses the activity's fragment manager with a container id from this fragment's
            // layout; nothing happens when the fragment is detached.
            it.supportFragmentManager.beginTransaction()?.replace(
                _binding.secondFragmentContainer.id,
                AggregatorDetailHeaderBlurFragment.newInstance(vo.title, vo.logoUrl, vo.claim, vo.description),
                AggregatorDetailHeaderBlurFragment::class.java.simpleName
            )?.commit()
        }
    }

    private fun showHeader(vo: AggregatorPageVO) {
        // Both images load; the cover is shown and the blurred one hidden until the bar collapses.
        loadImage(vo.imageMainWithCrop)
        loadBlurBackground(vo.imageMainWithCrop)
        setHeaderVisible(false)

        activity?.let {
            it.supportFragmentManager.beginTransaction()?.replace(
                _binding.secondFragmentContainer.id,
                AggregatorDetailHeaderFragment.newInstance(vo.title, vo.logoUrl, vo.claim, vo.description),
                AggregatorDetailHeaderFragment::class.java.simpleName
            )?.commit()
        }
    }

    private fun showRowBottomFragment(rows: List<RowVO>) {
        activity?.let {
            it.supportFragmentManager.beginTransaction()?.replace(
                _binding.firstFragmentContainer.id,
                AggregatorRowBottomFragment.newInstance(rows),
                AggregatorRowBottomFragment::class.java.simpleName
            )?.commit()
        }
    }

    private fun showGridBottomFragment(rows: List<RowVO>) {
        activity?.let {
            it.supportFragmentManager.beginTransaction()?.replace(
                _binding.firstFragmentContainer.id,
                AggregatorGridBottomFragment.newInstance(rows.first()),
                AggregatorGridBottomFragment::class.java.simpleName
            )?.commit()
        }
    }
    //endregion

    //region // Data Holding//
    private fun requestDetail(forceRefresh: Boolean) {
        viewModelInterface.loadSeries(seriesUrl, forceRefresh)
    }

    /**
     * Runs for every page emitted; each emission replaces both child fragments with new ones.
     */
    private fun bindPage(vo: AggregatorPageVO) {
        // With false, the page view is sent here only when the metric's mustLaunch is set.
        sendLaunchMetric(false)
        if (vo.isImageBlur) {
            showBlurHeader(vo)
        } else {
            showHeader(vo)
        }

        // Every type other than GRID gets the row layout.
        when (vo.aggregatorType) {
            AggregatorTypeVO.GRID -> {
                showGridBottomFragment(vo.rowList)
            }
            else -> {
                showRowBottomFragment(vo.rowList)
            }
        }
    }

    //endregion

    //region // Custom behaviours on default view types //

    private fun loadImage(url: String?) {
        Glide.with(this)
            .load(url)
            .apply(
                RequestOptions.placeholderOf(R.drawable.ic_place_holder)
            )
            .into(_binding.coverImage)
    }

    private fun setHeaderVisible(isVisible: Boolean) {
        val pageData = viewModelInterface.getPageData().value

        // Blur pages keep the blurred image fixed, and with no page yet there is nothing to
        // toggle.
        if (pageData == null || pageData.isImageBlur) return
        // Visibility is written only when logoImage's current state differs from the target.
        if (isHeaderVisibilityChanged(isVisible)) {
            if (!isVisible) {
                _binding.logoImage.visibility = View.GONE
                _binding.coverImage.visibility = View.VISIBLE
            } else {
                _binding.logoImage.visibility = View.VISIBLE
                _binding.coverImage.visibility = View.GONE
            }
        }
    }

    private fun isHeaderVisibilityChanged(isVisible: Boolean): Boolean {
        // INVISIBLE matches neither target, so it always counts as a change.
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        return if (_binding.logoImage.visibility != visibility) {
            return true
        } else {
            false
        }
    }
    //endregion

    //region // Analytics //
    private fun sendLaunchMetric(isForceUpdate: Boolean) {
        // Nothing is sent when the view model has no metric or the fragment is not attached; the
        // activity serves as the Context for tracking.
        viewModelInterface.getLaunchMetric()?.let {
            if (activity != null) {
                if (it.mustLaunch || isForceUpdate) {
                    LaunchHelper.trackPageView(
                        it.pageMetric,
                        activity as Context
                    )
                }
            }
        }
    }
    //endregion

}
