package com.a3.sgt.ui.row.clips;

import com.a3.sgt.data.model.Row;
import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.ClipsViewModel;

import java.util.List;

/**
 * Implemented by ClipsRowFragment. The presenter checks for a null view before every call it
 * makes.
 */
public interface ClipsRowMvpView extends MvpView {
    //Presenter will get the required information to show its own clips rows
    void showRow(Row row, List<ClipsViewModel> clips);
    void showProgress();
    void hideProgress();
    void showError();
}
