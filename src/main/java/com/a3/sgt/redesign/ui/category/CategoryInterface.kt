package com.a3.sgt.redesign.ui.category

import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.category.ViewTypeCategory

/**
 * Loads a category page and exposes how it should be shown
 */

interface CategoryInterface {
    /**
     * Holds the layout chosen for the most recently loaded page.
     */
    val categories: LiveData<ViewTypeCategory>

    fun loadCategory(pageUrl: String?, mustLaunch: Boolean)
}
