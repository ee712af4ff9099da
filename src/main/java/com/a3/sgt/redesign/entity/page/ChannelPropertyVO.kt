package com.a3.sgt.redesign.entity.page

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Class that representing logo image of channel.
 *
 * @property id [String] representing id of channel.
 * @property title [String] representing title of channel.
 * @property color [String] representing base color of channel.
 * @property imageURL [String] representing url of image with complete logo.
 * @property whiteImageURL [String] representing url of image with logo between white.
 * @property miniImageURL [String] representing url of image with half logo some color.
 * @property dogImageURL [String] representing url of image with half logo some color.
 * @property eventId [String] representing identifier to Adobe logging
 * @property adobeEventName [String] representing event name to notify in adobe
 * @property main [Boolean] representing if is a main channel to list
 * @property kidz [Boolean] representing if is a kidz channel
 * @property iconShadow [String] representing shadow logo of the channel.
 * @property iconClear [String] representing clear logo for background/header.
 */
@Parcelize
data class ChannelPropertyVO(
    val id: String,
    val title: String,
    val color: String?,
    val imageURL: String?,
    val whiteImageURL: String?,
    val miniImageURL: String?,
    val dogImageURL: String?,
    val eventId: String?,
    val adobeEventName: String?,
    val main: Boolean,
    val kidz: Boolean,
    val iconShadow: String?,
    val iconClear: String?
) : Parcelable
