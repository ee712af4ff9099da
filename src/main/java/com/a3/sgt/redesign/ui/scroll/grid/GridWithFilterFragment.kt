/*
 * Adds a filter action to the grid screen's options menu. Tapping it opens a bottom sheet listing
 * options from a fragment-scoped filter view model. Choosing a different option records it and
 * reloads the first row container with the new filter key. The sheet is tagged with its class name
 * so only one is open at a time.
 */
package com.a3.sgt.redesign.ui.scroll.grid

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.a3.sgt.R
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment
import com.a3.sgt.redesign.ui.modal.generic.MenuOption
import com.a3.sgt.redesign.ui.tabs.grid.filter.FilterAuxInterface
import com.a3.sgt.redesign.ui.tabs.grid.filter.FilterAuxViewModel

class GridWithFilterFragment : GridFragment() {

    /**
     * Lazy reference to this fragment, used below as the view model store owner and as the source
     * of creation extras.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE) { this }

    // Scoped to this fragment, built with the factory provided by GridFragment
    private val filterViewModel: FilterAuxInterface by createViewModelLazy(
        viewModelClass = FilterAuxViewModel::class,
        storeProducer = { ownerDelegate.value.viewModelStore },
        extrasProducer = {
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = { getViewModelFactory() }
    )

    companion object {
        fun newInstance(url: String?, title: String?): GridWithFilterFragment =
            GridWithFilterFragment().apply {
                arguments = bundleOf(
                    "URL_ARG" to url,
                    "TITLE_ARG" to title
                )
            }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops any items already in the menu, so menu_page replaces them rather
        // than adding duplicate actions.
        menu.clear()
        inflater.inflate(R.menu.menu_page, menu)
        val shareItem: MenuItem = menu.findItem(R.id.action_share)
        bindShareClick(shareItem)
        val filterItem: MenuItem = menu.findItem(R.id.action_filter)
        bindFilterClick(filterItem)
    }

    private fun bindFilterClick(item: MenuItem) {
        item.setOnMenuItemClickListener { onFilterClick() }
    }

    private fun onFilterClick(): Boolean {
        showOptionsSheet()
        // Returning true tells the menu the click was handled.
        return true
    }

    private fun isSheetShowing() =
        childFragmentManager.findFragmentByTag(
            GenericBottomSheetDialogFragment::class.java.simpleName
        ) != null

    private fun showOptionsSheet() {
        // A sheet that is already shown is found by its tag, so repeated taps do not stack a
        // second one.
        if (!isSheetShowing()) {
            val optionsFilter = filterViewModel.getOptions()
            GenericBottomSheetDialogFragment.newInstance(
                getString(R.string.scroll_filter_content_description),
                optionsFilter,
                object :
                    GenericBottomSheetDialogFragment.ActionsListener {
                    override fun onDismiss() {}
                    override fun onOptionSelected(menuOption: MenuOption) {
                        val optionName = menuOption.name
                        // Picking the option that is already selected does nothing, which avoids a
                        // redundant reload.
                        if (filterViewModel.getSelectedOptionName() != optionName) {
                            filterViewModel.selectOption(optionName, menuOption.value)
                            reloadWithFilter(filterViewModel.getFilterKey())
                        }
                    }
                }
            ).show(childFragmentManager, GenericBottomSheetDialogFragment::class.java.simpleName)
        }
    }

    fun reloadWithFilter(key: String?) {
        // Reuses the first row container's url, id and type. If no rows are loaded, it returns
        // without marking the filter applied.
        val container = getRowViewModel()
            .getRows()
            .value
            ?.firstOrNull() ?: return
        filterViewModel.setFilterApplied(true)
        // Reloads from index 0 with the filter key; a null key is passed on as is.
        getRowViewModel()
            .loadRows(0, container.url, container.id, container.type, key)
    }
}
