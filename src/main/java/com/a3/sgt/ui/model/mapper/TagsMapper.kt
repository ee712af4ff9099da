/*
 * Turns row items into tag view models, skipping items with no title, and resolves each link's
 * page type by its enum name.
 */
package com.a3.sgt.ui.model.mapper

import com.a3.sgt.data.model.PageType
import com.a3.sgt.data.model.RowItem
import com.a3.sgt.ui.model.TagsViewModel

class TagsMapper {

    /**
     * A null item or null title gives null, which toTagsViewModels drops. A null url becomes an
     * empty string.
     */
    private fun toTagsViewModel(item: RowItem?) = item?.title?.let {
        TagsViewModel(it, item.link.url.orEmpty(), toPageType(item.link.pageType))
    }

    /**
     * Checks the name against every constant before calling valueOf, so an unknown or wrongly
     * cased name returns null instead of throwing.
     */
    private fun toPageType(type: String?): PageType? {
        if (type == null) return null
        PageType.values().forEach {
            if (it.name == type) return PageType.valueOf(type)
        }
        return null
    }

    fun toTagsViewModels(rows: List<RowItem>?) =
        rows?.mapNotNull { row -> toTagsViewModel(row) }
}
