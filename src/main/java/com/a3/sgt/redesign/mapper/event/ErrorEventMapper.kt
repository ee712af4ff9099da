/*
 * Declares turning a parcelable into an error event value.
 */
package com.a3.sgt.redesign.mapper.event

import android.os.Parcelable

import com.a3.sgt.redesign.entity.event.EventVO

interface ErrorEventMapper {
    fun toEvent(parcelable: Parcelable?): EventVO
}
