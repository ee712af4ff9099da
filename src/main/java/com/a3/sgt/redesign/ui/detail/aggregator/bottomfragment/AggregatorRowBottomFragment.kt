/*
 * Shows a list of rows, passed in as fragment arguments, in a RecyclerView. newInstance stores the
 * list in the arguments. When the view is created, the fragment attaches the adapter and asks the
 * view model to load each row by its index. It then observes the loaded rows, which it hands to
 * the adapter, and the progress events. _rowAdapter is never assigned here, so it must be set
 * before onViewCreated runs, or populateRows throws.
 */
package com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.a3.sgt.databinding.AggregatorRowBottomFragmentBinding
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.adapter.AggregatorRowAdapter
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceInterface
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceViewModel
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableArrayListCompat
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import timber.log.Timber

class AggregatorRowBottomFragment : BaseFragment() {

    companion object {
        private const val EXTRA_ROW_LIST = "EXTRA_ROW_LIST"

        fun newInstance(list: List<RowVO>?): AggregatorRowBottomFragment {
            val instance = AggregatorRowBottomFragment()
            // With a null list, no arguments are set, so rowList is null and no rows are loaded.
            list?.let { instance.arguments = bundleOf(EXTRA_ROW_LIST to it) }
            return instance
        }
    }

    lateinit var _rowAdapter: AggregatorRowAdapter
    private lateinit var _binding: AggregatorRowBottomFragmentBinding

    private val rowViewModel: RowAtOnceInterface by viewModels<RowAtOnceViewModel> { viewModelFactory }

    /**
     * Re-read from the arguments on each access, and null when no list was given.
     */
    private val rowList: ArrayList<RowVO>?
        get() = arguments?.getParcelableArrayListCompat(EXTRA_ROW_LIST, RowVO::class.java)

    private fun populateRows() {
        _binding.rowRecyclerView.adapter = _rowAdapter

        // The list index becomes the load position, so the third row loads with position 2.
        rowList?.mapIndexed { index, value ->
            rowViewModel.loadRow(
                position = index,
                rowType = value.type,
                href = value.href,
                isRecommended = value.recommended,
                advGoogle = null
            )
        }
    }

    private fun observeViewModel() {
        // Rows may contain nulls, and they reach the adapter unchanged.
        rowViewModel.rows.observe(viewLifecycleOwner) {
            submitRows(it)
        }
        rowViewModel.progressEvents.observe(viewLifecycleOwner) {
            handleEvent(it)
        }
    }

    private fun submitRows(rows: List<RowVO?>) {
        _rowAdapter.setRowItems(rows)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AggregatorRowBottomFragmentBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(this.simpleClassName).d("onViewCreated")
        // The adapter is attached and the loads are requested before the observers are registered.
        populateRows()
        observeViewModel()
    }
}
