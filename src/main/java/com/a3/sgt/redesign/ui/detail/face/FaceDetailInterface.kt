/*
 * Contract a face detail screen reads from: observable header, progress and ad streams, plus tabs
 * and a launch metric read as plain values that the implementation fills while loadFace runs.
 */
package com.a3.sgt.redesign.ui.detail.face

import androidx.lifecycle.LiveData
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.redesign.entity.detail.FaceDetailHeaderVO
import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.entity.event.UiEvent.ProgressView
import com.a3.sgt.redesign.entity.tab.TabDataVO

interface FaceDetailInterface {
    val header: LiveData<FaceDetailHeaderVO>

    val progress: LiveData<ProgressView>

    val advGoogle: LiveData<AdvGoogle?>

    val launchMetric: LaunchMetric?

    val tabs: List<TabDataVO>?

    fun loadFace(
        url: String?,
        reloadPage: Boolean,
    )
}
