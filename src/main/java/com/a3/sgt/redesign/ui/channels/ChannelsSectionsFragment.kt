/*
 * Shows a grid of channel and category sections and turns taps into navigation to a channel, a
 * category or a bottom-sheet menu. The URL strings in the arguments go to the presenter, and every
 * list emitted by its loadingLiveData is handed to SectionsAdapter. A channel tap goes back to the
 * presenter through selectChannel, and its sectionsLiveData answer decides between the Navigator
 * and ChannelActivity. Observers are attached only in onViewCreated, after the binding has been
 * inflated.
 */
package com.a3.sgt.redesign.ui.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.a3.sgt.R
import com.a3.sgt.databinding.ChannelsSectionsFragmentBinding
import com.a3.sgt.redesign.entity.channel.ChannelVO
import com.a3.sgt.redesign.entity.channel.DataForNavigationChannel
import com.a3.sgt.redesign.entity.shared.CategoryType
import com.a3.sgt.redesign.entity.shared.CategoryVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment
import com.a3.sgt.redesign.ui.modal.generic.MenuOption
import com.a3.sgt.redesign.ui.widget.scroll.OnSimpleRecyclerViewScrollListener
import com.a3.sgt.ui.channel.ChannelActivity
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.google.android.material.navigation.NavigationBarView
import javax.inject.Inject
import timber.log.Timber

class ChannelsSectionsFragment : BaseFragment(), SectionsAdapter.OnSectionClickListener {

    /**
     * Assigned in onCreateView, so any read before that throws because the property is lateinit.
     */
    private lateinit var _binding: ChannelsSectionsFragmentBinding
    /**
     * Resolved as SectionsPresenterImpl through the factory in viewModelFactory and used through
     * the SectionsPresenter interface.
     */
    private val viewModel: SectionsPresenter by viewModels<SectionsPresenterImpl>(factoryProducer = { viewModelFactory })
    /**
     * Sets both the grid width and the span of full-row items, so the two always match.
     */
    private val spanCount by lazy { resources.getInteger(R.integer.home_span_count) }
    private val sectionsAdapter by lazy { SectionsAdapter(this) }

    @Inject
    lateinit var navigator: Navigator

    /**
     * Read from the arguments on every access, and null when there are no arguments or the key is
     * absent.
     */
    private val channelsUrlArg: String?
        get() = arguments?.getString("CHANNELS_URL_ARG_KEY")

    private val clipsUrlArg: String?
        get() = arguments?.getString("CLIPS_URL_ARG_KEY")

    private val premiumUrlArg: String?
        get() = arguments?.getString("PREMIUM_URL_ARG_KEY")

    private val sectionsUrlArg: String?
        get() = arguments?.getString("SECTIONS_URL_ARG_KEY")

    private val menuU7dUrlArg: String?
        get() = arguments?.getString("MENU_U7D_URL_ARG_KEY")

    private val u7dUrlArg: String?
        get() = arguments?.getString("U7D_URL_ARG_KEY")

    /**
     * Searched from the window's root view, so bottom_nav can sit outside this fragment's layout;
     * findViewById gives null if it is missing.
     */
    private val navBar
        get() = _binding.root.rootView.findViewById<NavigationBarView>(R.id.bottom_nav)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ChannelsSectionsFragmentBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScrollListener()
        setupRecyclerView()
        observeData()
    }

    private fun setupRecyclerView() {
        val gridManager = GridLayoutManager(context, spanCount)
        // With spanCount 3, an item of view type 1 or 3 fills all three columns and every other
        // item fills one column.
        gridManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View types 1 and 3 take the whole row
                return when (sectionsAdapter.getItemViewType(position)) {
                    1, 3 -> spanCount
                    else -> 1
                }
            }
        }
        _binding.recyclerView.layoutManager = gridManager
        _binding.recyclerView.adapter = sectionsAdapter
    }

    private fun observeData() {
        // Registered on the fragment lifecycle, while the LiveData observers below use
        // viewLifecycleOwner and stop when the view is destroyed.
        lifecycle.addObserver(viewModel)
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { submitSections(it) }
        viewModel.trackChannelLink(
            channelsUrlArg,
            sectionsUrlArg,
            u7dUrlArg,
            premiumUrlArg,
            clipsUrlArg,
        )
        viewModel.sectionsLiveData.observe(viewLifecycleOwner) { navigateToChannel(it) }
        // A missing menu U7D argument is passed as an empty string.
        viewModel.openSection(menuU7dUrlArg ?: "")
    }

    private fun isBottomSheetShown(): Boolean {
        // Matches the tag that showNow uses in showU7dMenu.
        return childFragmentManager.findFragmentByTag(GenericBottomSheetDialogFragment::class.java.simpleName) != null
    }
    private fun submitSections(sections: List<Any>) {
        sectionsAdapter.setItems(sections)
    }

    private fun navigateToChannel(dataForNavigationChannel: DataForNavigationChannel) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.run {
            // When mustNavigate is true, the Navigator opens the channel with false as its flag;
            // otherwise ChannelActivity starts directly with isMainChannel.
            if(dataForNavigationChannel.mustNavigate) {
                navigator.openChannels(this, dataForNavigationChannel.url, false)
            } else {
                ChannelActivity.start(
                    this,
                    dataForNavigationChannel.url,
                    dataForNavigationChannel.isMainChannel
                )
            }

        }
    }

    private fun showU7dMenu(menuTitle: String) {
        // Without this, each U7D tap would add one more observer, and a single emission would then
        // try to open several sheets.
        viewModel.channelsLiveData.removeObservers(this)
        viewModel.channelsLiveData.observe(this) {
            // Stops a second sheet from opening when the LiveData emits again while one is already
            // visible.
            if(!isBottomSheetShown()) {
                GenericBottomSheetDialogFragment.newInstanceWithListener(
                    getString(R.string.categories_header),
                    it,
                    object : GenericBottomSheetDialogFragment.ActionsListener {
                        override fun onOptionClick(menuOption: MenuOption) {
                            if(context != null) {
                                activity?.run {
                                    // An option with a null value opens the category with an empty
                                    // string.
                                    navigator.openCategory(this, menuOption.value ?: "", menuTitle)
                                }
                            }
                        }

                        override fun onCancel() {
                            return
                        }
                    }).showNow(childFragmentManager, GenericBottomSheetDialogFragment::class.java.simpleName)
            }
        }
    }

    private fun setupScrollListener() {
        // The !! throws if no bottom_nav view exists in the hierarchy.
        val scrollListener = OnSimpleRecyclerViewScrollListener(View(context), navBar!!)
        _binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onItemSelected(position: Int, item: Any) {
            Timber.tag(simpleClassName).d("$position : $item")
        (activity)?.run {
            when (item) {
                is CategoryVO -> {
                    when (item.categoryType) {
                        CategoryType.U7D -> showU7dMenu(item.title)
                        CategoryType.NEW_CATEGORY -> navigator.openCategory(this, item.link.url, item.title)
                    }
                }
                is ChannelVO -> {
                    // The menu click is tracked first; the outcome of selectChannel comes back
                    // through sectionsLiveData to navigateToChannel.
                    LaunchHelper.trackChannelMenuClick(this, item.channelLinkVO.title)
                    viewModel.selectChannel(item.channelLinkVO, item.channelPropertyVO.main)
                }
            }
        }
    }

    companion object {
        fun newInstance(
            channelsUrl: String?,
            sectionsUrl: String?,
            videosUrl: String?,
            premiumUrl: String?,
            u7DUrl: String?,
            clipsUrl: String?,
        ) = ChannelsSectionsFragment().apply {
            // videosUrl is stored under U7D_URL_ARG_KEY, while u7DUrl is stored under
            // MENU_U7D_URL_ARG_KEY, which feeds openSection.
            arguments = bundleOf(
                "CHANNELS_URL_ARG_KEY" to channelsUrl,
                "SECTIONS_URL_ARG_KEY" to sectionsUrl,
                "U7D_URL_ARG_KEY" to videosUrl,
                "PREMIUM_URL_ARG_KEY" to premiumUrl,
                "MENU_U7D_URL_ARG_KEY" to u7DUrl,
                "CLIPS_URL_ARG_KEY" to clipsUrl,
            )
        }
    }

}
