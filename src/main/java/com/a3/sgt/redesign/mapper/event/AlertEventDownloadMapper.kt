/*
 * Declares turning a parcelable into an event value for download alerts.
 */
package com.a3.sgt.redesign.mapper.event

import android.os.Parcelable

import com.a3.sgt.redesign.entity.event.EventVO

interface AlertEventDownloadMapper {
    fun toEvent(parcelable: Parcelable?): EventVO
}
