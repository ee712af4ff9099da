/*
 * Shared map from each navigation item to its ordered URL holders, whose URLs may be null.
 */
package com.a3.sgt.redesign.ui.main.navigationbar

import javax.inject.Singleton

/**
 * Holds navigation option mappings for [NavBarPresenterImpl].
 */
@Singleton
class NavBarOptionMap : HashMap<NavBarPresenterImpl.NavBarItem, List<NavBarOptionMap.UrlHolder>>() {

    class UrlHolder(private val url: String?) {
        fun getUrl(): String? = url
    }
}
