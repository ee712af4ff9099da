/*
 * Carries what the recommended-video card displays: title texts, image and channel URLs, ticket,
 * open flag and page type.
 */
package com.a3.sgt.ui.player.nextcontent

import com.a3.sgt.ui.model.Ticket
import com.velrilix.atresplayercore.usecase.entity.PageTypeBO

data class VideoRecommended(
    val title: String?,
    val formatTitle: String?,
    val imageUrl: String?,
    val ticket: Ticket?,
    val isOpen: Boolean,
    val channelImageUrl: String?,
    val pageType: PageTypeBO?
)
