/*
 * Shows a single RowVO, passed in the fragment arguments, as a vertical grid whose column count
 * comes from resources. On view creation it builds the adapter and asks the row view model to load
 * that row, then observes the view model's rows and progress events. Scroll positions are reported
 * back to the view model. When the view model says it is loading, the next delivered row is
 * appended to the grid instead of replacing it.
 */
package com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.databinding.AggregatorGridBottomFragmentBinding
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.adapter.AggregatorGridAdapter
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceInterface
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceViewModel
import com.a3.sgt.ui.widget.ItemOffsetDecoration
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import timber.log.Timber

class AggregatorGridBottomFragment : BaseFragment() {
  /**
   * Created through the BaseFragment's viewModelFactory, so that factory must be ready before the
   * view model is first touched in setupGrid.
   */
  private val viewModelDelegate by viewModels<RowAtOnceViewModel>(
    factoryProducer = { viewModelFactory },
  )

  lateinit var _gridAdapter: AggregatorGridAdapter

  private val columnCount by lazy { resources.getInteger(R.integer.grid_column_count) }

  private lateinit var _binding: AggregatorGridBottomFragmentBinding

  /**
   * This must be assigned before onViewCreated, because setupGrid passes it straight to the
   * adapter and an unset lateinit throws.
   */
  lateinit var _eventPresenter: EventPresenter

  companion object {

    private const val EXTRA_ROW = "EXTRA_ROW"

    fun newInstance(rowVO: RowVO?): AggregatorGridBottomFragment = AggregatorGridBottomFragment()
      .apply {
        arguments = bundleOf(
          EXTRA_ROW to rowVO,
        )
      }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = AggregatorGridBottomFragmentBinding.inflate(inflater, container, false)
    return _binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    Timber.tag(simpleClassName).d("onViewCreated")

    // setupGrid has to run first, since the observers registered next call showRow, which uses the
    // lateinit adapter created in setupGrid.
    setupGrid()
    observeData()
  }

  private val viewModel: RowAtOnceInterface get() = viewModelDelegate

  /**
   * This is null when the fragment has no arguments or was created with a null row.
   */
  private val rowArgument: RowVO? get() = arguments?.getParcelableCompat(EXTRA_ROW, RowVO::class.java)

  private fun setupGrid() {
    _gridAdapter = AggregatorGridAdapter(_eventPresenter, resources.getBoolean(R.bool.has_logo))
    _binding.gridRecyclerView.apply {
      layoutManager =
        GridLayoutManager(this@AggregatorGridBottomFragment.context, columnCount).apply {
          orientation = LinearLayoutManager.VERTICAL
        }
      addItemDecoration(
        ItemOffsetDecoration(this@AggregatorGridBottomFragment.resources.getDimension(R.dimen.template_carousel_grid_margin).toInt()),
      )
      adapter = _gridAdapter
    }

    // Without a row argument nothing is requested and the grid stays empty; the row is loaded at
    // position 0, the same position the scroll listener reports.
    rowArgument?.let {
      viewModel.loadRow(
        position = 0,
        rowType = it.type,
        href = it.href,
        isRecommended = it.recommended,
        advGoogle = null,
      )
    }
  }

  private fun observeData() {
    // Only the first row in the list is shown, and an empty list leaves the grid as it is.
    viewModel.rows.observe(viewLifecycleOwner) { rows ->
      rows.firstOrNull()?.let { row ->
        showRow(row)
      }
    }

    viewModel.progressEvents.observe(viewLifecycleOwner) {
      handleEvent(it)
    }

    _binding.gridRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Reports the last visible position and the item count of the grid to the view model
        recyclerView.layoutManager?.apply {
          val itemCount = itemCount
          // GridLayoutManager extends LinearLayoutManager, so the cast succeeds here; with 20
          // items and the last visible at index 11, it reports 11 and 20.
          linearManagerOf(recyclerView)?.findLastVisibleItemPosition()?.let {
            viewModel.onRowScrolled(
              position = 0,
              lastVisibleIndex = it,
              itemCount = itemCount,
            )
          }
        }
      }
    })
  }

  private fun showRow(row: RowVO) {
    // The loading flag marks a request for more items, so its result is appended and the flag is
    // reset; any other delivery replaces the whole row.
    if (viewModel.isLoading()) {
      _gridAdapter.appendItems(row.itemRows)
      viewModel.setLoading(false)
    } else {
      _gridAdapter.setRow(row, false)
    }
  }

  private fun linearManagerOf(recyclerView: RecyclerView): LinearLayoutManager? {
    return recyclerView.layoutManager as? LinearLayoutManager
  }
}
