/*
 * Immutable preview data: nullable image, description, ticket, channel image and claim, plus an
 * open flag.
 */
package com.a3.sgt.ui.player.morecontent

import com.a3.sgt.ui.model.Ticket

data class MoreContentPreview(
  val imageUrl: String?,
  val description: String?,
  val ticket: Ticket?,
  val isOpen: Boolean,
  val channelImageUrl: String?,
  val claim: String?
)
