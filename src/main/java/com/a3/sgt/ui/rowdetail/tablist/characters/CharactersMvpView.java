/*
 * Callback through which the character presenter hands the view a page of faces, or nulls when
 * there is none.
 */
package com.a3.sgt.ui.rowdetail.tablist.characters;

import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.FaceViewModel;

import java.util.List;

public interface CharactersMvpView extends MvpView {
  void showRows(List<FaceViewModel> rows, PageInfo pageInfo);
}
