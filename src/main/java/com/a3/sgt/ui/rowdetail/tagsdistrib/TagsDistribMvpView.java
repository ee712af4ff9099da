/*
 * View contract through which the section presenter hands the activity the page's first row.
 */
package com.a3.sgt.ui.rowdetail.tagsdistrib;

import com.a3.sgt.ui.base.MenuMvpView;
import com.a3.sgt.ui.model.RowViewModel;

public interface TagsDistribMvpView extends MenuMvpView {

    void showRowList(RowViewModel rowViewModel);

}
