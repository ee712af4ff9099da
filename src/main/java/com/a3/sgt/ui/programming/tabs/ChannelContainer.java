/*
 * Contract for a holder of channel view models: a count, one channel, and replacing the whole
 * list.
 */
package com.a3.sgt.ui.programming.tabs;

import com.a3.sgt.ui.model.ProgrammingListViewModel;

import java.util.List;

public interface ChannelContainer {

  int getCount();

  ProgrammingListViewModel getChannel();

  void setChannels(List<ProgrammingListViewModel> channelList);

}
