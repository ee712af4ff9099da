/*
 * View contract for the programming grid tab. It adds three things to the dialog view it extends:
 * page loading, the full grid of lives, and a single live.
 */
package com.a3.sgt.ui.programming.tabs;

import android.util.Pair;

import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.programming.entity.GrouperChannelViewModel;
import com.a3.sgt.ui.programming.entity.GrouperLiveViewModel;
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingMvpView;

import java.util.List;

public interface ProgrammingGridTabMvpView extends ProgrammingMvpView {

  void showPageLoading();

  void showLives(Pair<List<GrouperChannelViewModel>, List<GrouperLiveViewModel>> lives);

  void showLive(LiveViewModel live);
}
