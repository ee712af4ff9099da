/*
 * Shows a grid screen that loads grid details from a URL argument, then loads one row of items for
 * that grid into a RecyclerView. After onViewCreated builds the adapter, observeViewModels starts
 * loading. The grid data sets the toolbar title and requests row 0, and each row result reaches
 * applyRow, which either appends a page or rebuilds the grid. Scroll positions go back to the row
 * view model. Progress events from both view models are merged into handleEvent, and download
 * state from the activity-scoped view model updates the adapter.
 */
package com.a3.sgt.redesign.ui.distributive.grid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.databinding.DistributiveFragmentBinding
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.grid.ViewGridType
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.distributive.grid.adapter.DistributiveAdapter
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.utils.GridUtils
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceInterface
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceViewModel
import com.a3.sgt.redesign.ui.support.download.row.DownloadSupRowInterface
import com.a3.sgt.redesign.ui.support.download.row.DownloadSupRowViewModel
import com.a3.sgt.redesign.ui.tabs.grid.filter.FilterAuxInterface
import com.a3.sgt.redesign.ui.tabs.grid.filter.FilterAuxViewModel
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.widget.ItemOffsetDecoration
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class DistributiveFragment : BaseFragment() {

  /**
   * Built in setupAdapter before observeViewModels runs, because the observers and the scroll
   * listener use it.
   */
  lateinit var _distributiveAdapter: DistributiveAdapter

  @Inject
  lateinit var _eventPresenter: EventPresenter

  protected val distributiveViewModel: DistributiveInterface by viewModels<DistributiveViewModel> { viewModelFactory }
  protected val rowAtOnceViewModel: RowAtOnceInterface by viewModels<RowAtOnceViewModel> { viewModelFactory }
  /**
   * Scoped to the activity, so its download state is shared with other fragments of the same
   * activity, unlike the fragment-scoped view models around it.
   */
  private val downSuplRowVM: DownloadSupRowInterface by activityViewModels<DownloadSupRowViewModel> { viewModelFactory }
  private val filterViewModel: FilterAuxInterface by viewModels<FilterAuxViewModel> { viewModelFactory }

  private lateinit var _binding: DistributiveFragmentBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = DistributiveFragmentBinding.inflate(inflater, container, false)
    _binding = binding
    _binding.toolbar.setupToolbar(false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupAdapter()
    observeViewModels()
  }

  override fun onResume() {
    super.onResume()

    // Tracking runs 500 ms after each resume with force set to true, so mustLaunch is bypassed
    // whenever a launch metric exists.
    lifecycleScope.launch {
      delay(DELAY_TRACK)
      trackLaunch(true)
    }

    // The flag is set only by subscribeEpisodeProgress once an episode item has been seen, so a
    // resume before any episode loads does nothing here.
    if (distributiveViewModel.isReloadRequired) {
      subscribeEpisodeProgress()
    }
  }

  private fun setupAdapter() {
    _distributiveAdapter = DistributiveAdapter(_eventPresenter, resources.getBoolean(R.bool.isReverseVerticalCards))
    _binding.recyclerView.addItemDecoration(ItemOffsetDecoration(resources.getDimension(R.dimen.grid_item_interior).toInt()))
    _binding.recyclerView.adapter = _distributiveAdapter
  }

  private fun observeViewModels() {

    // Runs every time the view is created, so returning from the back stack reloads the grid.
    distributiveViewModel.load(urlArg, titleArg, true, isUrlPageArg)

    distributiveViewModel.data.observe(viewLifecycleOwner) { gridVO ->
      _binding.toolbar.title = gridVO.title
      // Row index 0 matches the index the scroll listener reports to onRowScrolled.
      rowAtOnceViewModel.loadRow(0, null, gridVO.url, false)
    }

    // Only the first row is used, and an empty list is ignored; its default sort key becomes the
    // filter's selection before the items are shown.
    rowAtOnceViewModel.rows.observe(viewLifecycleOwner) { it.firstOrNull()?.let { row ->
      filterViewModel.selectByKey(row.defaultSortType)
      applyRow(row)
    }}

    // Whichever source emits last sets the value, so events from both view models reach
    // handleEvent through one observer tied to the view lifecycle.
    MediatorLiveData<EventVO>().apply {
      addSource(distributiveViewModel.progressEvents) { this.value = it }
      addSource(rowAtOnceViewModel.progressEvents) { this.value = it }
      observe(viewLifecycleOwner) { handleEvent(it) }
    }

    _binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val itemTotal = recyclerView.layoutManager?.itemCount
        // Holds the last visible position, and it is null unless the layout manager is a
        // LinearLayoutManager (GridLayoutManager qualifies). For example, with 20 items and
        // position 17 last visible, onRowScrolled(0, 17, 20) is called.
        val firstVisibleItem =
          (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
        if (itemTotal != null && firstVisibleItem != null) {
          rowAtOnceViewModel.onRowScrolled(0, firstVisibleItem, itemTotal)
        }
      }
    })

    downSuplRowVM.downloadLiveData.observe(viewLifecycleOwner, Observer {
      _distributiveAdapter.removeDownload(it)
    })

    downSuplRowVM.stateLiveData.observe(viewLifecycleOwner, Observer {
      _distributiveAdapter.putDownload(it)
    })
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    // Clearing first drops items added by the host before the search menu is inflated and its item
    // forwarded.
    menu.clear()
    inflater.inflate(R.menu.fragment_grid_search, menu)

    forwardMenuItem(menu.findItem(R.id.action_search_grid))
    super.onCreateOptionsMenu(menu, inflater)
  }

  private fun applyRow(vo: RowVO) {
    // While the row view model is loading, the result is an extra page: it is appended and the
    // flag is cleared. Otherwise the layout is rebuilt and the adapter's row is replaced.
    if(rowAtOnceViewModel.isLoading()) {
      _distributiveAdapter.appendItems(vo.itemRows)
      rowAtOnceViewModel.setLoading(false)
    } else {
      configureGrid(vo)
      _distributiveAdapter.setRow(vo, true)
    }
    subscribeEpisodeProgress()
  }

  private fun trackLaunch(force: Boolean) {
    // Nothing is tracked when the fragment is detached or no launch metric is set.
    activity?.run {
      distributiveViewModel.launchMetric
        ?.apply {
          if (mustLaunch || force) {
            LaunchHelper.trackPageView(pageMetric, this@run)
          }
        }
    }
  }

  private fun subscribeEpisodeProgress() {
    (0 until _distributiveAdapter.itemCount).forEach {
      _distributiveAdapter
        .getItemAt(it)
        ?.apply {
          if (type == RowItemTypeVO.EPISODE) {
            distributiveViewModel.isReloadRequired = true
            downSuplRowVM.pauseDownload(contentId)
          }
        }
    }
  }

  private fun configureGrid(row: RowVO) {
    val viewType = GridUtils.gridTypeFor(row.type, true)
    // The when covers both ViewGridType values, so the column count always comes from a resource
    // integer.
    val columns = when (viewType) {
      ViewGridType.HORIZONTAL -> resources.getInteger(R.integer.horizontal_grid_columns)
      ViewGridType.VERTICAL -> resources.getInteger(R.integer.vertical_grid_columns)
    }
    val recyclerView = _binding.recyclerView
    val gridLayoutManager = GridLayoutManager(context, columns)
    // The grid always scrolls vertically; the view type changes only the column count and the
    // margins.
    gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
    recyclerView.layoutManager = gridLayoutManager

    // Side margins apply only when the reversed vertical card resource is true and the grid is
    // vertical.
    if (resources.getBoolean(R.bool.isReverseVerticalCards) && viewType == ViewGridType.VERTICAL) {
      val spaceMargin = resources.getDimensionPixelSize(R.dimen.margin_distributive)
      val paramsRecycler = _binding.recyclerView.layoutParams as? ViewGroup.MarginLayoutParams
      paramsRecycler?.apply {
        leftMargin = spaceMargin
      }
      paramsRecycler?.apply {
        rightMargin = spaceMargin
      }
      // Setting the params again makes the view take the new margins on its next layout.
      _binding.recyclerView.layoutParams = paramsRecycler
    }
  }

  companion object {
    private const val DELAY_TRACK = 500L
    private const val URL_ARG = "URL_ARG"
    private const val TITLE_ARG = "TITLE_ARG"
    private const val IS_URL_PAGE_ARG = "IS_URL_PAGE_ARG"

    /**
     * isPendingLaunch is stored under IS_URL_PAGE_ARG and comes back as isUrlPageArg, which is
     * passed to load.
     */
    fun newInstance(url: String?, gridTitle: String?, isPendingLaunch: Boolean) = DistributiveFragment()
      .apply {
        arguments = bundleOf(
          URL_ARG to url,
          TITLE_ARG to gridTitle,
          IS_URL_PAGE_ARG to isPendingLaunch
        )
      }
  }

  /**
   * Null when the fragment has no arguments.
   */
  private val urlArg
    get() = arguments?.getString(URL_ARG)

  private val titleArg
    get() = arguments?.getString(TITLE_ARG)

  /**
   * False when the arguments or the key are missing.
   */
  private val isUrlPageArg
    get() = arguments?.getBoolean(IS_URL_PAGE_ARG, false) ?: false
}
