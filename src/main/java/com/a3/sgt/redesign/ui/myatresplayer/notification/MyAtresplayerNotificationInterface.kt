/*
 * Contract the notification screen relies on: a rows stream, an event stream, and a reload
 * trigger.
 */
package com.a3.sgt.redesign.ui.myatresplayer.notification

import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.row.RowVO

interface MyAtresplayerNotificationInterface {

    fun getRowsLiveData(): LiveData<List<RowVO?>>

    fun loadNotifications()

    fun getEventLiveData(): LiveData<EventVO?>

}
