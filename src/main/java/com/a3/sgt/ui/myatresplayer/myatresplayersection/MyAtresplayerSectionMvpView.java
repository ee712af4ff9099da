/*
 * View contract the presenter drives: progress toggling, adding rows one at a time, revealing
 * them, and reporting deletions.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection;

import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.MyAtresplayerRowViewModel;

public interface MyAtresplayerSectionMvpView extends MvpView {

  void showProgress();

  void hideProgress();

  void showRows();

  void onItemsDeleted();

  void showRow(MyAtresplayerRowViewModel rowViewModel);
}
