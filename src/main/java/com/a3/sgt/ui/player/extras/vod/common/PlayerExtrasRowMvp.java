/*
 * View contract through which the presenter hands row items and paging info to the fragment.
 */
package com.a3.sgt.ui.player.extras.vod.common;

import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.ui.base.MvpView;

import java.util.List;

public interface PlayerExtrasRowMvp extends MvpView {

  void showRows(List rows, PageInfo pageInfo);
}
