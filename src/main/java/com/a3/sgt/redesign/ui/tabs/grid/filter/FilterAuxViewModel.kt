/*
 * Builds filter and sort menu options from paired string-array resources and tracks the selection.
 * Each read of options or sortOptions reloads the arrays and replaces optionList, so the select
 * methods search whichever list was read last. One selectedIndex is shared by both lists.
 */
package com.a3.sgt.redesign.ui.tabs.grid.filter

import android.content.res.Resources

import androidx.lifecycle.ViewModel

import com.a3.sgt.redesign.ui.modal.generic.MenuOption

class FilterAuxViewModel(private val resources: Resources) : ViewModel(), FilterAuxInterface {

    override var visible = false
    override var selectedName: String? = ""
    override var selectedKey: String? = ""
    private var selectedIndex = 0

    private var optionList = listOf<MenuOption>()

    // Arguments are the string-array resources holding the option names and their values
    override val options: List<MenuOption>
        get() {
            return loadOptions(2130903045, 2130903046)
        }

    override val sortOptions: List<MenuOption>
        get() {
            return loadOptions(2130903043, 2130903044)
        }

    private fun loadOptions(resourceNames: Int, resourceValues: Int): List<MenuOption> {
        val names = resources.getStringArray(resourceNames)
        val values = resources.getStringArray(resourceValues)
        // Names and values are paired by index, and the option at selectedIndex is marked as
        // selected.
        val options =  names.mapIndexed { index, name ->
            MenuOption(index, name, index == selectedIndex, values[index], null)
        }
        optionList = options
        return options
    }

    override fun selectByKey(key: String?) {
        selectOption(optionList.firstOrNull() { it.value ==  key }?.name, key)
    }

    override fun selectOption(name: String?, key: String?) {
        selectedName = name
        // The index follows the last option whose name matches. If none matches, the previous
        // index stays.
        optionList.forEachIndexed { index, opt ->
            if (opt.name == selectedName) {
                selectedIndex = index
            }
        }
        selectedKey = key
    }

}
