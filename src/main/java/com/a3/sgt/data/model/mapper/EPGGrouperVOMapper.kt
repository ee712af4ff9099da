/*
 * Copies each programming-guide grouper's title and channel id list into an EPGGrouperVO. Input
 * order is kept, in a list presized to the input's size.
 */
package com.a3.sgt.data.model.mapper

import com.a3.sgt.ui.programming.entity.EPGGrouperVO
import com.velrilix.atresplayercore.usecase.entity.epg.EPGGrouperBO

import java.util.ArrayList

import javax.inject.Inject

class EPGGrouperVOMapper @Inject constructor() {
  fun map(epgGrouperBOList: List<EPGGrouperBO>): List<EPGGrouperVO> = ArrayList<EPGGrouperVO>(
    epgGrouperBOList.size).also { epgGrouperVOList ->
    epgGrouperBOList.forEach { epgGrouperBO ->
      epgGrouperVOList.add(EPGGrouperVO(epgGrouperBO.title, epgGrouperBO.channelsIdList))
    }
  }
}
