/*
 * Lists the tracking triggers that a TrackingEvent can name, each tied to a fixed event name
 * string.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
enum class TrackingEventTrigger(val event: String) {
    Mute("mute"),
    Unmute("unmute"),
    Pause("pause"),
    Resume("resume"),
    Rewind("rewind"),
    Skip("skip"),
    Start("start"),
    FirstQuartile("firstQuartile"),
    Midpoint("midpoint"),
    ThirdQuartile("thirdQuartile"),
    Complete("complete"),
    AcceptInvitationLinear("acceptInvitationLinear"),
    TimeSpentViewing("timeSpentViewing"),
    OtherAdInteraction("otherAdInteraction"),
    Progress("progress"),
    CreativeView("creativeView"),
    AdExpand("adExpand"),
    AcceptInvitation("acceptInvitation"),
    AdCollapse("adCollapse"),
    Minimize("minimize"),
    Close("close"),
    OverlayViewDuration("overlayViewDuration"),
}
