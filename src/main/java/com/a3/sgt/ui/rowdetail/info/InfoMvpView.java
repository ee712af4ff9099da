/*
 * View contract through which InfoPresenter hands an info model over for display.
 */
package com.a3.sgt.ui.rowdetail.info;

import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.InfoViewModel;

public interface InfoMvpView extends MvpView {

    void showInfo(InfoViewModel model);
}
