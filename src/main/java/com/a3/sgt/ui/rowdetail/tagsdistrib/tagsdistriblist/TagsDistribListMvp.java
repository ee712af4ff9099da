/*
 * View contract through which the list presenter delivers one page of tags with its page info, or
 * nulls after a failed load.
 */
package com.a3.sgt.ui.rowdetail.tagsdistrib.tagsdistriblist;

import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.GenreViewModel;

import java.util.List;

public interface TagsDistribListMvp extends MvpView {

    void showItems(List<GenreViewModel> rowViewModels, PageInfo pageInfo);

}
