package com.a3.sgt.redesign.ui.row.channels

import com.a3.sgt.redesign.entity.channel.DataForNavigationChannel
import com.a3.sgt.ui.base.MvpView
import com.a3.sgt.ui.model.ChannelViewModel

/**
 * ChannelsRowPresenter calls these on the main thread and only while a view is attached; hideTitle
 * is null when no row was returned.
 */
interface ChannelsRowMvpView : MvpView {

    /** Show the progress. */
    fun showProgress()

    /** Remove the progress. */
    fun hideProgress()

    /** Shows an error message. */
    fun showError()

    /** Shows the channels of a row.
     * @param hideTitle True to hide the title.  False otherwise.
     * @param channels   The channels.
     */
    fun showChannels(hideTitle: Boolean?, channels: List<ChannelViewModel>)

    /** Navigates to the channel details for a channel.
     * @param dataForNavigationChannel The data for this navigation.
     */
    fun onNavigate(dataForNavigationChannel: DataForNavigationChannel)
}
