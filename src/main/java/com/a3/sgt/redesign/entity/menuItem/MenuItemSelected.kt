/*
 * Maps each menu entry to its view id from R, so entries can be matched by id.
 */
package com.a3.sgt.redesign.entity.menuItem

import com.a3.sgt.R

/**
 *  Menu selection item available
 */
enum class MenuItemSelected(val id: Int){
    HOME(R.id.menu_home_item),
    LIVES(R.id.menu_live_item),
    VERTICAL(R.id.menu_vertical_item),
    SEARCH(R.id.menu_search_item),
    USER(R.id.menu_user_item)
}
