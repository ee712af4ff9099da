/*
 * Contract that the people-row presenter calls on its view: deliver faces with a hide-title flag,
 * report an error, hide progress.
 */
package com.a3.sgt.ui.row.people;

import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.FaceViewModel;

import java.util.List;

public interface PeopleRowMvpView extends MvpView {
    void showRows(Boolean hideTitle, List<FaceViewModel> viewModelList);
    void showError();
    void hideProgress();
}
