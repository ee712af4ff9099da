package com.a3.sgt.ui.rowdetail.tablist.formats;

import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.FormatViewModel;

import java.util.List;

/**
 * MVP interface to provide methods that will be called every time some data arrives. These methods
 * are implemented in the View
 */
public interface FormatsMvpView extends MvpView {

    /**
     * Receives null data and null page info when loading fails.
     */
    void showRows(List<FormatViewModel> data, PageInfo pageInfo);
}
