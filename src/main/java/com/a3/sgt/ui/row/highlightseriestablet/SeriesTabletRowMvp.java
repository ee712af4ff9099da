/*
 * View contract driven by the presenter: deliver a loaded page with its page info, or hide the
 * row.
 */
package com.a3.sgt.ui.row.highlightseriestablet;

import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.FormatViewModel;

import java.util.List;

public interface SeriesTabletRowMvp extends MvpView{

  void showPage(List<FormatViewModel> formats, PageInfo pageInfo);

  void hideRow();
}
