/*
 * Holds one channel's title, colour, image URLs and event names as immutable values.
 */
package com.velrilix.atresplayercore.usecase.entity

/**
 * Only id, title and main cannot be null, and kidz is false when omitted.
 */
data class ChannelPropertyBO (
    val id: String,
    val title: String,
    val color : String?,
    val imageURL: String?,
    val whiteImageURL: String?,
    val miniImageURL: String?,
    val dogImageURL: String?,
    val eventId: String?,
    val adobeEventName : String?,
    val main : Boolean,
    val kidz : Boolean = false,
    val iconShadow : String?,
    val iconClear : String?
)
