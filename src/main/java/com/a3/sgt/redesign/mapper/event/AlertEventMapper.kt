/*
 * Declares turning a parcelable into a general alert event value.
 */
package com.a3.sgt.redesign.mapper.event

import android.os.Parcelable

import com.a3.sgt.redesign.entity.event.EventVO

interface AlertEventMapper {
    fun toEvent(parcelable: Parcelable?): EventVO
}
