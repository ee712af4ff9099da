/*
 * Contract a format detail screen reads from: header, ad, continue-watching and season-spinner
 * streams, plus tabs, launch metric and login state read as plain values. It extends
 * DefaultLifecycleObserver, so it can be added to a lifecycle. loadFormat and loadFormatSeason
 * start loading a format by URL.
 */
package com.a3.sgt.redesign.ui.detail.format

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.entity.detail.SpinnerSeasonVO
import com.a3.sgt.redesign.entity.detail.cw.InitCWVO
import com.a3.sgt.redesign.entity.detail.header.FormatDetailHeaderVO
import com.a3.sgt.redesign.entity.tab.TabDataVO

interface FormatDetailInterface :
    DefaultLifecycleObserver {
    val isLoggedIn: Boolean?

    val header: LiveData<FormatDetailHeaderVO>

    val advGoogle: LiveData<AdvGoogle?>

    val continueWatching: LiveData<InitCWVO>

    val seasons: LiveData<SpinnerSeasonVO>

    val tabs: List<TabDataVO>?

    val launchMetric: LaunchMetric?

    fun loadFormatSeason(
        url: String?,
        season: Int?,
        reloadPage: Boolean,
    )

    fun loadFormat(
        url: String?,
        reloadPage: Boolean,
    )
}
