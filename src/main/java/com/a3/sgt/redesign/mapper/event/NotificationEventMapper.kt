/*
 * Contract for mapping a Parcelable to an EventVO; NotificationEventMapperImpl implements it.
 */
package com.a3.sgt.redesign.mapper.event

import android.os.Parcelable
import com.a3.sgt.redesign.entity.event.EventVO

interface NotificationEventMapper {

    fun mapToEventVO(parcelable: Parcelable) : EventVO

}
