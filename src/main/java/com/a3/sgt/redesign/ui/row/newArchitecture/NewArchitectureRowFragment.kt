/*
 * Shows one content row in a fragment. newInstance packs the row settings into an arguments
 * bundle. onCreate injects dependencies through a RowDisplayer activity, then copies the arguments
 * into base-class fields and the presenter. onCreateView starts the load and sets the list's
 * adapter. The presenter answers through showRow, and it is attached in onCreate and detached in
 * onDestroy.
 */
package com.a3.sgt.redesign.ui.row.newArchitecture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.a3.sgt.data.model.Row
import com.a3.sgt.databinding.FragmentRowNewArchitectureBinding
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.ui.row.newArchitecture.adapter.NewArchitectureRowAdapter
import com.a3.sgt.ui.row.RowDisplayer
import com.a3.sgt.ui.row.base.RowFragment
import javax.inject.Inject

class NewArchitectureRowFragment : RowFragment<FragmentRowNewArchitectureBinding>(), NewArchitectureRowMvpView{

    @Inject
    lateinit var _presenter: NewArchitectureRowPresenter

    @Inject
    lateinit var _rowAdapter: NewArchitectureRowAdapter

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRowNewArchitectureBinding {
        return FragmentRowNewArchitectureBinding.inflate(layoutInflater, container, false)
    }

    override fun showRow(rowVO: RowVO?) {
        hideLoadingOverlay()
        // A null row and a row without items both lead to showError, so the adapter only ever
        // receives a row that has items.
        if(rowVO != null && rowVO.itemRows.isNotEmpty()){
            // The adapter takes a list, so the single row is wrapped in a one-element list.
            _rowAdapter.setRowItems(listOf(rowVO))
        }else
            showError()

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            (it as? RowDisplayer)?.rowsComponent?.injectNewArchitectureRowFragment(this)
            arguments?.let { arguments ->
                rowTitle = arguments.getString(
                    "ARGUMENT_TITLE")
                // The URL argument, not the title, goes into the presenter's rowTitle, and a
                // missing value becomes an empty string.
                _presenter.rowTitle = arguments.getString("ARGUMENT_URL").orEmpty()
                // These keys must match newInstance exactly, because a missing int or boolean
                // reads as 0 or false.
                rowPosition = arguments.getInt("ARGUMENT_ROW_POSSITION")
                isRecommended = arguments.getBoolean("ARGUMENT_ROW_RECOMMENDED")

            }
            _presenter.attachView(this)

        } ?: showError()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The results come back later through showRow.
        _presenter.loadRows(rowPosition, _presenter.rowTitle, isRecommended)
        binding.recyclerView.adapter = _rowAdapter
        return view
    }

    override fun onDestroy() {
        _presenter.detachView()
        super.onDestroy()
    }



    companion object {
        fun newInstance(
            title: String,
            url: String,
            mainChannel: Boolean,
            rowPosition: Int,
            isRecommended: Boolean, hideTitle:Boolean, rowSize : Row.RowSizeType
        ): NewArchitectureRowFragment {

            val newFragment = NewArchitectureRowFragment()
            // The main-channel, hide-title and row-size entries are stored here but never read
            // back in onCreate.
            newFragment.arguments = bundleOf(
                "ARGUMENT_TITLE" to title,
                "ARGUMENT_URL" to url,
                "ARGUMENT_MAIN_CHANNEL" to mainChannel,
                "ARGUMENT_ROW_POSSITION" to rowPosition,
                "ARGUMENT_ROW_RECOMMENDED" to isRecommended,
                "ARGUMENT_HIDE_TITLE" to hideTitle,
                "ARGUMENT_ROW_SIZE" to rowSize
            )

            return newFragment
        }
    }

}
