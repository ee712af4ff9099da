/*
 * Defines what a tag detail screen reads: observable header, progress and ad data, plain tab and
 * launch-metric values, and loadTag to request a tag.
 */
package com.a3.sgt.redesign.ui.detail.tags

import androidx.lifecycle.LiveData
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.entity.detail.TagDetailHeaderVO
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.tab.TabDataVO

interface TagDetailInterface {
    val headerData: LiveData<TagDetailHeaderVO>
    val progressState: LiveData<UiEvent.ProgressView>
    val launchMetric: LaunchMetric?
    val advGoogle: LiveData<AdvGoogle?>
    val tabs: List<TabDataVO>?
    fun loadTag(tagId: String?, mustLaunch: Boolean)
}
