/*
 * Shows a bottom sheet with a vertical grid of episodes for the item detail passed in the fragment
 * arguments. Dagger injection in onAttach must run before either view model is touched, since both
 * are built with the injected factory. Once the view exists, a progress view is shown, the adapter
 * and grid are built, the fragment observes the row view model's rows, and the first EPISODE row
 * of the item detail is requested. Scroll positions are reported back to that view model, and its
 * loading flag decides whether new rows replace or extend the list. A tapped item is mapped to an
 * episode and handed to the host activity when it is a PlayerDisplayer.
 */
package com.a3.sgt.ui.player.extras.vod.vertical

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.databinding.FragmentExtrasVerticalBinding
import com.a3.sgt.redesign.entity.detail.ViewDetailType
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceInterface
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceViewModel
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.RowViewModel
import com.a3.sgt.ui.player.PlayerDisplayer
import com.a3.sgt.ui.player.extras.vod.vertical.adapter.ExtrasVerticalCompactAdapter
import com.a3.sgt.ui.widget.ItemOffsetDecoration
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.a3.sgt.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ExtrasVerticalFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var _eventPresenter: EventPresenter

    /**
     * Both view models are scoped to this fragment and created through viewModelFactory, so they
     * must not be accessed before onAttach has injected it.
     */
    private val extrasViewModel: ExtrasVerticalInterface by viewModels<ExtrasVerticalViewModel>{ viewModelFactory }
    private val rowAtOnce: RowAtOnceInterface by viewModels<RowAtOnceViewModel> { viewModelFactory }

    private lateinit var _binding: FragmentExtrasVerticalBinding

    private lateinit var _extrasVerticalAdapter: ExtrasVerticalCompactAdapter

    /**
     * Read from the arguments on every access; null when the arguments or the ARG_ITEM_DETAIL key
     * are missing.
     */
    private val itemDetail: ItemDetailViewModel?
        get() = arguments?.getParcelableCompat(ARG_ITEM_DETAIL, ItemDetailViewModel::class.java)

    private val isTablet: Boolean
        get() = resources.getBoolean(R.bool.isTablet)

    private val spanCount: Int by lazy {
        resources.getInteger(R.integer.episode_vertical_span_count)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields exist before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.window?.setDimAmount(0.8f)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentExtrasVerticalBinding.inflate(inflater, container, false).apply {
        _binding = this
    }.root

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? PlayerDisplayer)?.hideLoading()
    }

    override fun onStart() {
        super.onStart()

        (dialog as? BottomSheetDialog)?.run {
            findViewById<View>(R.id.design_bottom_sheet)?.apply {
                // Size the sheet to a fraction of the screen height, then open it expanded with no peek
                val factor = if (isTablet) 0.65 else 0.85
                // For example, a 2000 px tall screen gives a 1700 px sheet on a phone and a 1300
                // px sheet on a tablet.
                val height = (resources.displayMetrics.heightPixels * factor).toInt()
                layoutParams.height = height
                requestLayout()

                with(behavior) {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed and a zero peek height, dragging down moves the sheet
                    // from expanded straight to hidden.
                    skipCollapsed = true
                    peekHeight = 0
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress view is hidden again either when rows arrive or straight away in setupData
        // when there is nothing to load.
        setProgressVisible(true)
        setupRecyclerView()
        setupData()
    }

    private fun gridManagerOf(view: RecyclerView): LinearLayoutManager? {
        // Returns null when the layout manager is not a grid, and the scroll listener then reports
        // nothing.
        return view.layoutManager as? GridLayoutManager
    }

    private fun setupRecyclerView() {
        // The item detail id is passed as the selected episode; it is null when there are no
        // arguments.
        _extrasVerticalAdapter = ExtrasVerticalCompactAdapter(
            eventPresenter = _eventPresenter,
            isTablet = isTablet,
            viewDetailType = ViewDetailType.EPISODE,
            selectedEpisodeId = itemDetail?.id
        )
        val gridLayoutManager = GridLayoutManager(context, spanCount).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        _binding.recyclerView.apply {
            layoutManager = gridLayoutManager
            addItemDecoration(
                ItemOffsetDecoration(
                    offset = resources.getDimension(R.dimen.grid_item_carousel_extras_start_padding).toInt()
                )
            )
            adapter = _extrasVerticalAdapter
        }
        _extrasVerticalAdapter.setOnItemClickListener(::sendEpisodeToPlayer)
    }

    private fun setupData() {
        // Every emission hides the progress view, but only the first row of the list is shown; an
        // empty list leaves the adapter as it was.
        rowAtOnce.rows.observe(viewLifecycleOwner) { rows: List<RowVO?> ->
            setProgressVisible(false)
            rows.firstOrNull()?.run(::showRows)
        }
        itemDetail?.run {
            // Only the first EPISODE row item is requested, always at row position 0, and a null
            // recommended flag counts as false.
            rowItems?.firstOrNull { it.type == RowViewModel.RowViewModelType.EPISODE }?.run {
                rowAtOnce.loadRow(0, RowTypeVO.EPISODE, url, recommended ?: false)
            } ?: setProgressVisible(false)
        } ?: setProgressVisible(false)
        _binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerView.layoutManager?.run {
                    // For example, 20 items with item 17 as the last visible one gives
                    // onRowScrolled(0, 17, 20).
                    val max = itemCount
                    gridManagerOf(recyclerView)?.run {
                        val current = findLastVisibleItemPosition()
                        rowAtOnce.onRowScrolled(
                            position = 0,
                            lastVisibleIndex = current,
                            itemCount = max
                        )
                    }
                }
            }
        })
    }

    private fun showRows(vo: RowVO) {
        // A true loading flag marks the rows as a further page, so they are appended and the flag
        // is cleared. Otherwise the whole row replaces what the adapter holds.
        if (rowAtOnce.isLoading()) {
            _extrasVerticalAdapter.appendItems(vo.itemRows)
            rowAtOnce.setLoading(false)
        } else {
            _extrasVerticalAdapter.setRow(vo, false)
        }
    }

    private fun sendEpisodeToPlayer(vo: ItemRowVO) {
        val playerDisplayer = activity as? PlayerDisplayer
        // The tapped item is mapped by the extras view model; nothing is sent if the host is not a
        // PlayerDisplayer.
        playerDisplayer?.showEpisode(extrasViewModel.mapRowToEpisode(vo))
    }

    private fun setProgressVisible(visible: Boolean) {
        _binding.progress.root.isVisible = visible
    }

    companion object {
        /**
         * Stores the item detail under ARG_ITEM_DETAIL, which is where itemDetail reads it back.
         */
        fun newInstance(itemDetailViewModel: ItemDetailViewModel) =
            ExtrasVerticalFragment().apply {
                arguments = bundleOf(
                    ARG_ITEM_DETAIL to itemDetailViewModel
                )
            }

        private const val ARG_ITEM_DETAIL = "ARG_ITEM_DETAIL"
    }
}
