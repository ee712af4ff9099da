/*
 * Wraps a ranking tile's untyped value and exposes display properties by checking its runtime
 * type. Format and content values supply most fields, aggregator items supply only claim, image
 * and title, and any other value gives null or false.
 */
package com.a3.sgt.ui.model

import com.a3.sgt.utils.ImageType

data class RankingItemViewModel(
    val type: RowViewModel.RowViewModelType,
    val value: Any
) {

    /**
     * Only format and content values carry a channel image.
     */
    val channelUrl: String?
        get() = when (value) {
            is FormatViewModel -> value.channelImageUrl
            is ContentViewModel -> value.channelImageUrl
            else -> null
        }

    val claim: String?
        get() = when (value) {
            is FormatViewModel -> value.claim
            is ContentViewModel -> value.claim
            is AggregatorItemViewModel -> value.claim
            else -> null
        }

    /**
     * Every supported kind gives its vertical image; formats reach theirs through getmImages().
     */
    val imageUrl: String?
        get() = when (value) {
            is FormatViewModel -> value.getmImages().getImage(ImageType.VERTICAL)
            is ContentViewModel -> value.images.getImage(ImageType.VERTICAL)
            is AggregatorItemViewModel -> value.image.getImage(ImageType.VERTICAL)
            else -> null
        }

    /**
     * JvmName sets the Java getter to getIsOpen; value kinds other than format and content count
     * as not open.
     */
    @get:JvmName("getIsOpen")
    val isOpen: Boolean
        get() = when (value) {
            is FormatViewModel -> value.isOpen
            is ContentViewModel -> value.isOpen
            else -> false
        }

    val shadowedChannelImageUrl: String?
        get() = when (value) {
            is FormatViewModel -> value.shadowedChannelImageUrl
            is ContentViewModel -> value.shadowedChannelImageUrl
            else -> null
        }

    // Contents always carry the U7D ticket
    val ticket: Ticket?
        get() = when (value) {
            is FormatViewModel -> value.ticket
            is ContentViewModel -> Ticket.U7D
            else -> null
        }

    /**
     * The title comes from whichever of the three known kinds the value is; any other value gives
     * null.
     */
    val title: String?
        get() = when (value) {
            is FormatViewModel -> value.title
            is ContentViewModel -> value.title
            is AggregatorItemViewModel -> value.title
            else -> null
        }

}
