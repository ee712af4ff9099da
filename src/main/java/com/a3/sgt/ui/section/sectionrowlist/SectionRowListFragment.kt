/*
 * Shows one row of formats as a horizontal list and lets the user re-sort it through a toolbar
 * filter item that opens a bottom sheet of sort options. The row comes from the arguments, and the
 * presenter fetches items for the chosen url and sort code, then calls back showRows or the
 * overlay methods. The chosen sort is held as an index into two parallel string arrays, display
 * names and sort codes, and that index is saved across recreation. A name and code pair is derived
 * from the index. onViewCreated must set up the menu, which resolves that pair, before
 * loadSortedRows builds the request from the code.
 */
package com.a3.sgt.ui.section.sectionrowlist

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.a3.sgt.R
import com.a3.sgt.data.model.Row
import com.a3.sgt.databinding.FragmentSectionRowListBinding
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment
import com.a3.sgt.redesign.ui.modal.generic.MenuOption
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.model.RowViewModel
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.row.RowDisplayer
import com.a3.sgt.ui.row.base.RowFragment
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.section.SectionDisplayer
import com.a3.sgt.ui.section.sectionlist.SectionListFragment
import com.a3.sgt.ui.section.sectionrowlist.adapter.SectionRowAdapter
import com.a3.sgt.ui.widget.CustomDividerItemDecoration
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat

import timber.log.Timber

class SectionRowListFragment : RowFragment<FragmentSectionRowListBinding>(),
    SectionRowListFragmentMvp, SeeMoreBaseAdapter.OnItemSeeMoreAdapterClickListener<FormatViewModel> {

    /**
     * Kept so onDestroyView can remove this same provider from the activity; otherwise each
     * recreated view would register another handler for the filter item.
     */
    private var menuProvider: MenuProvider? = null

    lateinit var mAdapter: SectionRowAdapter

    lateinit var mNavigator: Navigator

    lateinit var mPresenter: SectionRowListPresenter

    /**
     * Display name of the chosen sort; the sheet compares a clicked option against it to skip
     * reloading an unchanged choice.
     */
    private var selectedSortName: String? = null

    private var rowViewModel: RowViewModel? = null

    private val sortStateKey = "KEY_CURRENT_SORT"

    private val noSortIndex = -1

    /**
     * Index into both filter_option and filter_option_ep_code; written in onSaveInstanceState and
     * read back in onViewCreated.
     */
    private var sortIndex = noSortIndex

    /**
     * Url plus sort code of the last request; it starts empty, and every built key contains
     * sortBy, so the first load always runs.
     */
    private var lastRequestedKey: String? = ""

    /**
     * Sort code sent to the presenter; it stays empty while no sort index is chosen.
     */
    private var selectedSortValue: String = ""

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection and reading the arguments only happen when an activity is present.
        // Without one, only the error is shown.
        activity?.let { ac ->

            (ac as? RowDisplayer)?.rowsComponent?.injectSectionRowListFragment(this)

            val args = arguments
            if (args != null) {
                rowViewModel = args.getParcelableCompat("ARGUMENT_ROW_VIEW_MODEL", RowViewModel::class.java)
                rowTitle = rowViewModel?.title
                // Bundle.getBoolean yields false when the key is absent, and newInstance puts only
                // the row view model.
                isRecommended = args.getBoolean("ARGUMENT_ROW_RECOMMENDED")
            }

        } ?: run {
            showError()
        }
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached before loadSortedRows so the presenter has a view to report loading and results
        // to.
        mPresenter.attachView(this)

        // Keeps the current index when there is no saved state; it starts at -1 (no sort chosen).
        sortIndex = savedInstanceState?.getInt(sortStateKey) ?: sortIndex

        binding.title.text = rowTitle

        // Must precede loadSortedRows, because prepareSortOptions, called from setupMenu, sets the
        // selectedSortValue that the request key and url choice depend on.
        setupMenu()

        setupRecycler()

        loadSortedRows()
    }

    @Override
    override fun onDestroyView() {
        // Removing the provider ties the toolbar item to this view's lifetime.
        menuProvider?.let { provider ->
            (activity as? MenuHost)?.removeMenuProvider(provider)
        }
        super.onDestroyView()
        mPresenter.detachView()
    }

    @Override
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt(sortStateKey, sortIndex)
    }

    private fun setupRecycler() {
        val recycler = binding.recycler

        activity?.let { ac ->
            val layoutManager = LinearLayoutManager(ac)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL

            val itemDecorator = CustomDividerItemDecoration(ac, layoutManager.orientation)
            // The divider is added only when the drawable resolves; the list still works without
            // it.
            ContextCompat.getDrawable(ac, R.drawable.vertical_divider)?.let { drawable ->
                itemDecorator.setDrawable(drawable)
                recycler.addItemDecoration(itemDecorator)
            }

            recycler.setHasFixedSize(true)
            recycler.isNestedScrollingEnabled = false
            recycler.layoutManager = layoutManager

            // Item and see-more clicks come back to onItemClick and onSeeMoreClick.
            mAdapter.setClickListener(this)
            recycler.adapter = mAdapter
        }
    }

    private fun prepareSortOptions() {
        val sortNames = resources.getStringArray(R.array.filter_option)
        val sortValues = resources.getStringArray(R.array.filter_option_ep_code)

        // With no stored or chosen sort, the row's defaultSortType is matched against the sort
        // codes. For example, if it equals the third code, sortIndex becomes 2; with no match it
        // stays -1.
        if (sortIndex == noSortIndex && !TextUtils.isEmpty(rowViewModel!!.defaultSortType)) {
            var found = false
            var index = 0
            while (index < sortValues.size && !found) {
                val value = sortValues[index]
                if (value == rowViewModel!!.defaultSortType) {
                    found = true
                } else {
                    index++
                }
            }

            if (found) {
                sortIndex = index
            }
        }

        val menuOptions = mutableListOf<MenuOption>()

        // Names and codes are read at the same index, so the codes array must be at least as long
        // as the names array. Only the entry at sortIndex sets the selected name and code; with
        // -1, none does.
        sortNames.forEachIndexed { index, name ->
            val isChecked = (sortIndex == index)
            if (isChecked) {
                selectedSortName = name
                selectedSortValue = sortValues[index]
            }
            menuOptions.add(
                MenuOption(
                    index,
                    name,
                    isChecked,
                    sortValues[index],
                    null
                )
            )
        }
    }

    private fun setupMenu() {
        val provider = object : MenuProvider {
            @Override
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.section_list, menu)
            }

            @Override
            override fun onPrepareMenu(menu: Menu) {
                // NO OP
            }

            @Override
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.menu_filter -> {
                        Timber.tag(SectionListFragment::class.java.simpleName).d("SE LANZA")
                        showSortSheet()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }

        menuProvider = provider
        (activity as? MenuHost)?.addMenuProvider(provider)
        // Runs right after the provider is registered, so the selected name and code are set
        // before the first load.
        prepareSortOptions()
    }

    private fun showSortSheet() {
        val sortNames = resources.getStringArray(R.array.filter_option)
        val sortValues = resources.getStringArray(R.array.filter_option_ep_code)

        // Repeats the default resolution of prepareSortOptions; it changes nothing once sortIndex
        // is no longer -1.
        if (sortIndex == noSortIndex && !TextUtils.isEmpty(rowViewModel!!.defaultSortType)) {
            var found = false
            var index = 0
            while (index < sortValues.size && !found) {
                val value = sortValues[index]
                if (value == rowViewModel!!.defaultSortType) {
                    found = true
                } else {
                    index++
                }
            }

            if (found) {
                sortIndex = index
            }
        }

        val menuOptions = mutableListOf<MenuOption>()

        // Each option carries its array index as id and its sort code as value, which
        // onOptionClick copies back into sortIndex and selectedSortValue.
        sortNames.forEachIndexed { index, name ->
            val isChecked = (sortIndex == index)
            if (isChecked) {
                selectedSortName = name
                selectedSortValue = sortValues[index]
            }
            menuOptions.add(
                MenuOption(
                    index,
                    name,
                    isChecked,
                    sortValues[index],
                    null
                )
            )
        }

        val bottomSheet = GenericBottomSheetDialogFragment.newInstanceWithListener(
            title = context?.getString(R.string.st_filter_title),
            options = menuOptions,
            actionsListener = object : GenericBottomSheetDialogFragment.ActionsListener {
                override fun onOptionClick(menuOption: MenuOption) {
                    val selectedValue = menuOption.name

                    // Picking the already selected name does nothing, so no request is sent.
                    if (selectedSortName != selectedValue) {
                        selectedSortName = selectedValue
                        selectedSortValue = menuOption.value!!
                        sortIndex = menuOption.id
                        loadSortedRows()
                    }
                }

                override fun onCancel() {
                    // NO OP
                }
            }
        )

        // Shown on the child fragment manager, so the sheet belongs to this fragment.
        bottomSheet.show(childFragmentManager, SectionListFragment::class.java.simpleName)
    }

    private fun loadSortedRows() {
        // Rows are only requested again when the url or the sort option changed
        val sortKey = rowViewModel?.url + "sortBy" + selectedSortValue

        if (lastRequestedKey != sortKey) {
            // The recommended url is used only when the sort code equals the st_recommended
            // string.
            val isRecommended = selectedSortValue == getString(R.string.st_recommended)

            val url = if (isRecommended) {
                rowViewModel?.urlRecommended
            } else {
                rowViewModel?.url
            }

            // Requests pass the fixed arguments 0 and 10 plus the recommended flag; an empty or
            // null url sends nothing.
            if (!TextUtils.isEmpty(url)) {
                url?.let { itUrl ->
                    mPresenter.loadRows(
                        itUrl,
                        selectedSortValue,
                        0,
                        10,
                        isRecommended
                    )
                }
            }
            // Stored even when no request was sent, so a repeat call with the same url and sort is
            // skipped.
            lastRequestedKey = sortKey
        }
    }

    @Override
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSectionRowListBinding {
        return FragmentSectionRowListBinding.inflate(inflater, container, false)
    }

    @Override
    override fun showLoadingOverlay() {
        binding.frame.visibility = View.VISIBLE
    }

    @Override
    override fun hideLoadingOverlay() {
        binding.frame.visibility = View.GONE
    }

    @Override
    override fun showRows(row: Row?, formats: List<FormatViewModel>?) {
        // Cleared first, so a null row or an empty list leaves the list empty rather than showing
        // old items.
        mAdapter.clear()
        if (!formats.isNullOrEmpty() && row != null) {
            mAdapter.setRows(formats, row.rowSize, row.type, row.hasUseHideTextItemRow)
        }
    }

    @Override
    override fun onSeeMoreClick() {
        // The url passed on comes from the presenter's getSortedUrl, not from rowViewModel.
        activity?.let { ac ->
            mNavigator.openDistributive(
                ac,
                false,
                mPresenter.getSortedUrl(),
                rowTitle,
                false
            )
        }
    }

    @Override
    override fun onItemClick(formatViewModel: FormatViewModel?, position: Int) {
        val sortNames = resources.getStringArray(R.array.filter_option)
        // A sortIndex of -1 clamps to 0, and an index past the array falls back to 0, so the first
        // name is reported when no sort is chosen.
        val index = Math.max(sortIndex, 0)
        val sortName = sortNames[if (index < sortNames.size) index else 0]

        val isRecommended = (selectedSortValue == getString(R.string.st_recommended))
        // A null activity skips the callback.
        val sectionDisplayer = activity as SectionDisplayer?
        sectionDisplayer?.onFormatClicked(formatViewModel, position, isRecommended, sortName)
    }

    companion object {

        /**
         * Returns a new instance of a fragment that can handle [RowViewModel].
         *
         * @param rowViewModel The [RowViewModel] that will be rendered in this [RowFragment].
         * @return A new instance of [RowFragment].
         */
        fun newInstance(rowViewModel: RowViewModel?): SectionRowListFragment {

            val fragment = SectionRowListFragment()

            val args = Bundle()
            // Only the row view model is stored, under the key onCreate reads it back from.
            args.putParcelable("ARGUMENT_ROW_VIEW_MODEL", rowViewModel)
            fragment.arguments = args

            return fragment
        }
    }
}
