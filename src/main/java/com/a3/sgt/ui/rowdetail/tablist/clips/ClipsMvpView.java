/*
 * Callback through which the clips presenter hands the view a page of clips, or nulls on failure.
 */
package com.a3.sgt.ui.rowdetail.tablist.clips;

import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.ClipsViewModel;

import java.util.List;

public interface ClipsMvpView extends MvpView {
  void showRows(List<ClipsViewModel> rows, PageInfo pageInfo);
}
