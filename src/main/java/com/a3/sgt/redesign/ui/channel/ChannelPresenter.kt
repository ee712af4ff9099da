/*
 * Lifecycle-aware channel contract: set the channel URL, then observe the loaded pages through
 * pageData.
 */
package com.a3.sgt.redesign.ui.channel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import com.a3.sgt.data.model.Page

interface ChannelPresenter : DefaultLifecycleObserver {
    fun setChannelUrl(channelUrl: String)
    val pageData: LiveData<Page>
}
