/*
 * View contract the programming tab presenter drives: channel and programme lists, a loading
 * indicator, and a programme-list request.
 */
package com.a3.sgt.ui.programming.tabs;

import com.a3.sgt.ui.programmingdialogs.record.ProgrammingMvpView;

import java.util.List;

public interface ProgrammingTabMvpView extends ProgrammingMvpView {

  void showChannels(List channels);

  void showLives(List lives);

  void showLoading();

  void hideLoading();

  void requestLiveList();
}
