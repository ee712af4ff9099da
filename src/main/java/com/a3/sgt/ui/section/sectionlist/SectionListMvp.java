/*
 * View contract the presenter uses to deliver a page of rows with its paging info.
 */
package com.a3.sgt.ui.section.sectionlist;

import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.ui.base.MvpView;

import java.util.List;

public interface SectionListMvp extends MvpView {
    void showRows(List rows, PageInfo pageInfo);
}
