/*
 * Callbacks a row detail presenter uses to deliver page metrics, the loaded item with its root
 * flag, and a share URL.
 */
package com.a3.sgt.ui.rowdetail;

import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingMvpView;
import com.a3.sgt.ui.util.metrics.PageMetrics;

/**
 * Interface for detailed episode screen
 *
 */
public interface RowDetailMvpView extends ProgrammingMvpView {

  void showPageMetrics(PageMetrics pageMetrics);

  void showItemDetail(final ItemDetailViewModel item, boolean isRoot);

  void showShare(String shareText);

}
