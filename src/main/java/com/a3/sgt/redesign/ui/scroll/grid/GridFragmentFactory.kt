/*
 * Picks the grid fragment variant: the filter-capable subclass when withFilter is true, otherwise
 * the plain grid fragment.
 */
package com.a3.sgt.redesign.ui.scroll.grid

object GridFragmentFactory {
    fun create(
        url: String?,
        title: String?,
        withFilter: Boolean
    ): GridFragment {
        return if (withFilter) {
            GridWithFilterFragment.newInstance(url, title)
        } else {
            GridFragment.newInstance(url, title)
        }
    }
}
