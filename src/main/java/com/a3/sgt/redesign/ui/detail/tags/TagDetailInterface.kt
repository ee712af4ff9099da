package com.a3.sgt.redesign.ui.detail.tags

import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.detail.LaunchMetric

interface TagDetailInterface {
    val headerData: LiveData<*>
    val progressState: LiveData<*>
    /**
     * launchMetric and tabs stay null until a tag page has loaded.
     */
    val launchMetric: LaunchMetric?
    val advGoogle: LiveData<*>
    val tabs: List<*>?
    fun loadTag(tagId: String?, mustLaunch: Boolean)
}
