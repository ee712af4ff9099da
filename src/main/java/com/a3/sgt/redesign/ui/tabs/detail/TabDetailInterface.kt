/*
 * Defines the state and actions of a tab detail screen: LiveData for rows, one-off events, follow
 * state and more-info, plus the follow operations. Because it extends DefaultLifecycleObserver, an
 * implementation can observe a lifecycle.
 */
package com.a3.sgt.redesign.ui.tabs.detail

import android.content.Context
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.row.RowVO

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData

import com.a3.sgt.redesign.entity.detail.ViewDetailType
import com.a3.sgt.redesign.entity.tab.TabMoreInfoVO

interface TabDetailInterface : DefaultLifecycleObserver {
    val items: LiveData<out List<RowVO?>>
    val events: LiveData<out EventVO>
    val followState: LiveData<out Boolean>
    val viewDetailType: ViewDetailType
    val tabMoreInfo: LiveData<out TabMoreInfoVO>

    fun checkLoginAndFollow(follow: Boolean)
    fun unfollow(context: Context?)
    /**
     * Supplies the data that the follow operations read.
     */
    fun setMoreInfo(
        moreInfo: TabMoreInfoVO?, viewDetailType: ViewDetailType?
    )
}
