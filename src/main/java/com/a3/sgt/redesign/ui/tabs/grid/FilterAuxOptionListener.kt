/*
 * Passes an option picked in the bottom sheet to the fragment's filterAuxInterface, then reloads
 * its grid using selectedKey.
 */
package com.a3.sgt.redesign.ui.tabs.grid

import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment
import com.a3.sgt.redesign.ui.modal.generic.MenuOption

class FilterAuxOptionListener : GenericBottomSheetDialogFragment.ActionsListener {

    /**
     * Must be assigned before any option click, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: TabGridFragment

    // Reloads the grid only when a different filter option is picked
    override fun onOptionClick(menuOption: MenuOption) {
        val selectedName = menuOption.name
        with(fragment) {
            if (filterAuxInterface.selectedName != selectedName) {
                filterAuxInterface.selectOption(selectedName, menuOption.value)
                // Reads selectedKey after selectOption, so any key that call sets is used.
                reloadWithFilter(filterAuxInterface.selectedKey)
            }
        }
    }

    /**
     * Cancelling leaves the filter and grid as they are.
     */
    override fun onCancel() {}
}
