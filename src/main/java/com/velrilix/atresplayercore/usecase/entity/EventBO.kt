/*
 * Wraps one optional Parcelable payload; equality and hashCode follow the payload's own.
 */
package com.velrilix.atresplayercore.usecase.entity

import android.os.Parcelable

data class EventBO(
    val data: Parcelable?,
)
