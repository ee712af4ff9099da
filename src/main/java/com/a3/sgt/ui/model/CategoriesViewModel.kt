/*
 * Holds one category's title, link, optional id and page type; premium defaults to false.
 */
package com.a3.sgt.ui.model

import androidx.annotation.Keep
import com.a3.sgt.data.model.PageType

@Keep
data class CategoriesViewModel(
    val id: String?,
    val title: String,
    val href: String,
    val pageType: PageType?,
    val isPremium: Boolean = false
)
