/*
 * Contract between the more-content screens and their view model. LiveData streams expose rows,
 * the title, loading flags, the preview and a detail URL, while setContent, mapRow and
 * onDetailClicked feed input in.
 */
package com.a3.sgt.ui.player.morecontent

import androidx.lifecycle.LiveData
import com.a3.sgt.ui.player.nextcontent.RecommendedRowItem
import com.velrilix.atresplayercore.usecase.entity.RowBO

interface MoreContentViewModel {
    val recommendedRowItem: LiveData<RecommendedRowItem>
    val defaultRowItem: LiveData<RecommendedRowItem>
    val contentTitle: LiveData<String>

    val finishEvent: LiveData<Boolean>
    val loadingEvent: LiveData<Boolean>

    val detailVisible: LiveData<Boolean>
    val rowsLoading: LiveData<Boolean>

    val preview: LiveData<MoreContentPreview>
    val launchMoreContentEvent: LiveData<String>

    /**
     * Accepts null, which resets the flags without choosing any content branch.
     */
    fun setContent(moreContent: MoreContent?)
    fun consumeFinishEvent()

    fun showLoading()
    fun onDetailClicked()

    fun mapRow(rowBo: RowBO, title: String?)
}
