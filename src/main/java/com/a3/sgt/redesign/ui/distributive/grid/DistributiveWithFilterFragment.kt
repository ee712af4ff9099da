/*
 * Adds a filter action to the distributive grid screen. The action opens a bottom sheet listing
 * the options held by a filter view model. Picking a different option records it in that view
 * model and reloads the first row with the chosen key. The sheet is tagged with its class name in
 * the child fragment manager, so a tap while it is open does nothing.
 */
package com.a3.sgt.redesign.ui.distributive.grid

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.a3.sgt.R
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment
import com.a3.sgt.redesign.ui.modal.generic.MenuOption
import com.a3.sgt.redesign.ui.tabs.grid.filter.FilterAuxInterface
import com.a3.sgt.redesign.ui.tabs.grid.filter.FilterAuxViewModel

class DistributiveWithFilterFragment : DistributiveFragment() {

    /**
     * Scoped to this fragment and built by the inherited viewModelFactory, but used only through
     * FilterAuxInterface.
     */
    private val filterAux: FilterAuxInterface by viewModels<FilterAuxViewModel> {
        this.viewModelFactory
    }

    private fun isOptionsSheetShowing(): Boolean {
        return childFragmentManager.findFragmentByTag(GenericBottomSheetDialogFragment::class.java.simpleName) != null
    }

    private fun MenuItem.setupFilterMenuItem() {
        setOnMenuItemClickListener {
            showFilterOptions()
            true
        }
    }

    private fun showFilterOptions() {
        if (!isOptionsSheetShowing()) {
            val options = filterAux.options

            val sheet = GenericBottomSheetDialogFragment.newInstanceWithListener(
                getString(R.string.menu_option_name),
                options,
                object : GenericBottomSheetDialogFragment.ActionsListener {
                    override fun onCancel() {
                        // Nothing to do here.
                    }

                    override fun onOptionClick(menuOption: MenuOption) {
                        val selected = menuOption.name

                        // Tapping the option that is already selected neither changes the
                        // selection nor reloads, which avoids a needless fetch.
                        if (filterAux.selectedName != selected) {
                            filterAux.selectOption(selected, menuOption.value)
                            applyFilter(filterAux.selectedKey)
                        }
                    }
                }
            )
            sheet.show(childFragmentManager, GenericBottomSheetDialogFragment::class.java.simpleName)
        }
    }

    fun applyFilter(filterType: String?) {
        // If rows are not loaded yet or the list is empty, nothing runs and visible is left
        // unchanged.
        rowAtOnceViewModel.rows.value?.firstOrNull()?.let { firstRow ->
            filterAux.visible = true
            rowAtOnceViewModel.loadRowData(
                0,
                firstRow.type,
                firstRow.href,
                firstRow.hrefRecommended,
                filterType
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items from an earlier inflation from appearing twice.
        menu.clear()
        inflater.inflate(R.menu.menu_menu_tab, menu)
        forwardMenuItem(menu.findItem(R.id.action_menu))
        // The inflated menu must contain action_filter, because a null item here would throw.
        menu.findItem(R.id.action_filter).setupFilterMenuItem()
    }

    companion object {
        fun newInstance(
            url: String?,
            title: String?,
            isUrlPage: Boolean
        ): DistributiveWithFilterFragment {
            return DistributiveWithFilterFragment().apply {
                arguments = bundleOf(
                    "URL_ARG" to url,
                    "TITLE_ARG" to title,
                    "IS_URL_PAGE_ARG" to isUrlPage
                )
            }
        }
    }
}
