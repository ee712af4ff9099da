/*
 * Declares conversion of a watch response into the WatchingVO model.
 */
package com.a3.sgt.redesign.mapper.detail.temp

import com.a3.sgt.data.model.WatchingVO
import com.a3.sgt.redesign.entity.detail.WatchResponseVO

interface TempWatchResponseMapper {
    fun toWatchingVO(watchResponseVO: WatchResponseVO): WatchingVO
}
