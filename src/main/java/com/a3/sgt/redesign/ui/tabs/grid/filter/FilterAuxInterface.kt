/*
 * Contract for a filter menu: its visibility, the filter and sort option lists, the current
 * selection and ways to change it.
 */
package com.a3.sgt.redesign.ui.tabs.grid.filter

import com.a3.sgt.redesign.ui.modal.generic.MenuOption

interface FilterAuxInterface {

    var visible:Boolean
    val options: List<MenuOption>
    val sortOptions: List<MenuOption>
    val selectedKey: String?
    val selectedName: String?

    fun selectByKey(key: String?)

    fun selectOption(name: String?, key: String?)
}
