/*
 * Callbacks the tags row presenter uses to drive the row's progress, error and content states.
 */
package com.a3.sgt.redesign.ui.row.tags

import com.a3.sgt.ui.base.MvpView
import com.a3.sgt.ui.model.TagsViewModel

interface TagsRowMvpView : MvpView {
    fun showProgress()

    fun hideProgress()

    fun showError()

    fun showTags(hideTitle: Boolean?, items: List<TagsViewModel>)
}
