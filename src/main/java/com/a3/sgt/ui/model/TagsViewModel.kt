/*
 * Holds a tag's title and URL, plus an optional page type.
 */
package com.a3.sgt.ui.model

import com.a3.sgt.data.model.PageType

data class TagsViewModel(
        val title: String,
        val url: String,
        val pageType: PageType?
)
