/*
 * Declares mapping a non-null parcelable into a navigation event value.
 */
package com.a3.sgt.redesign.mapper.event

import android.os.Parcelable

import com.a3.sgt.redesign.entity.event.EventVO

interface NavigateEventMapper {
    fun toEvent(parcelable: Parcelable): EventVO
}
