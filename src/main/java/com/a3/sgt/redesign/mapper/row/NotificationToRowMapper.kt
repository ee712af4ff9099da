/*
 * Contract for turning notifications into view rows.
 */
package com.a3.sgt.redesign.mapper.row

import com.a3.sgt.data.model.A3NotificationResponse
import com.a3.sgt.redesign.entity.row.RowVO

interface NotificationToRowMapper {
    fun mapNotifications(notifications: List<A3NotificationResponse>?): List<RowVO>
}
