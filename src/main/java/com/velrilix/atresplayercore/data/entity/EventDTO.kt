/*
 * Wraps one optional Android Parcelable payload, carried as this event's data.
 */
package com.velrilix.atresplayercore.data.entity

import android.os.Parcelable

data class EventDTO(
    val data: Parcelable?
)
