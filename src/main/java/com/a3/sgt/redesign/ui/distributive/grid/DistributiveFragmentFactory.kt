/*
 * Picks which distributive grid fragment to build: the filter-capable subclass when withFilter is
 * set, otherwise the plain one, with the same arguments.
 */
package com.a3.sgt.redesign.ui.distributive.grid

object DistributiveFragmentFactory {
    fun createFragment(
        url: String?,
        title: String?,
        withFilter: Boolean,
        isUrlPage: Boolean
    ): DistributiveFragment {
        return if (withFilter) {
            DistributiveWithFilterFragment.newInstance(url, title, isUrlPage)
        } else {
            DistributiveFragment.newInstance(url, title, isUrlPage)
        }
    }
}
