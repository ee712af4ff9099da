/*
 * Builds two parallel flat lists for a grouped live-channels view. For each EPG grouper, the
 * channels it names are looked up among the given channel/live pairs. Both lists then emit a TITLE
 * row for each non-empty group, followed by one CONTENT row for each matched channel. The first
 * list carries only the channels and the second the full channel/live pairs, so both have the same
 * length and row order.
 */
package com.a3.sgt.data.model.mapper

import android.util.Pair

import com.a3.sgt.ui.model.ChannelViewModel
import com.a3.sgt.ui.model.LiveViewModel
import com.a3.sgt.ui.programming.entity.EPGGrouperVO
import com.a3.sgt.ui.programming.entity.GrouperChannelViewModel
import com.a3.sgt.ui.programming.entity.GrouperItemType
import com.a3.sgt.ui.programming.entity.GrouperLiveViewModel
import com.a3.sgt.ui.programming.entity.GrouperViewModel

import java.util.ArrayList

import javax.inject.Inject

class GrouperLiveViewMapper @Inject constructor() {

  fun mapToGrouperLiveView(
    liveViewModelList: List<Pair<ChannelViewModel, List<LiveViewModel>>>,
    initialEpgGrouper: List<EPGGrouperVO>
  ): Pair<List<GrouperChannelViewModel>, List<GrouperLiveViewModel>> {
    val GrouperList = ArrayList<GrouperViewModel>(initialEpgGrouper.size)
    initialEpgGrouper.forEach { epgGrouperVO ->
      val channels = ArrayList<Pair<ChannelViewModel, List<LiveViewModel>>>()
      epgGrouperVO.channelsIdList.forEach {
        // Channels follow the grouper's id order. An id with no matching pair is skipped, and if
        // several pairs share an id, only the first is used. Each lookup scans the whole input
        // list.
        liveViewModelList.find { pair ->
          pair.first.id == it
        }?.let {
          channels.add(it)
        }
      }
      GrouperList.add(
        GrouperViewModel(epgGrouperVO.title, channels)
      )
    }
    return Pair(getChannelsList(GrouperList), getLivesList(GrouperList))
  }

  private fun getChannelsList(list: MutableList<GrouperViewModel>): MutableList<GrouperChannelViewModel> {
    val rtnList = mutableListOf<GrouperChannelViewModel>()
    // Groups with no matched channels get no title row, so no empty header appears.
    list.forEach { grouperViewModel ->
      if (grouperViewModel.channelWithLiveViewList.isNotEmpty()) {
        rtnList.add(
          GrouperChannelViewModel(
            groupTitle = grouperViewModel.groupTitle,
            channel = null,
            type = GrouperItemType.TITLE
          )
        )
        grouperViewModel.channelWithLiveViewList.forEach {
          rtnList.add(
            GrouperChannelViewModel(
              groupTitle = null,
              channel = it.first,
              type = GrouperItemType.CONTENT
            )
          )
        }
      }
    }
    return rtnList
  }

  private fun getLivesList(list: MutableList<GrouperViewModel>): MutableList<GrouperLiveViewModel> {
    val rtnList = mutableListOf<GrouperLiveViewModel>()
    // Uses the same skip rule as getChannelsList, which keeps the two lists index-aligned for the
    // caller.
    list.forEach { grouperViewModel ->
      if (grouperViewModel.channelWithLiveViewList.isNotEmpty()) {
        rtnList.add(
          GrouperLiveViewModel(
            groupTitle = grouperViewModel.groupTitle,
            channelWithLiveView = null,
            type = GrouperItemType.TITLE
          )
        )
        grouperViewModel.channelWithLiveViewList.forEach {
          rtnList.add(
            GrouperLiveViewModel(
              groupTitle = null,
              channelWithLiveView = it,
              type = GrouperItemType.CONTENT
            )
          )
        }
      }
    }
    return rtnList
  }
}
