/*
 * Carries the context of a live-play request through the wifi-only check. On success it resumes
 * the presenter's live-detail load with the stored channel and startover flags. When not on wifi
 * it asks the view to show the wifi-only dialog. The fields must be set before the check calls
 * back.
 */
package com.a3.sgt.ui.base;

import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCaseImpl;

class MenuPresenterWifiListener implements CheckOnlyWifiUseCaseImpl.CheckOnlyWifiListener {

    MenuPresenter presenter;
    String errorText;
    String urlIdChannel;
    boolean playStartover;
    boolean withStartover;

    @Override
    public void onSuccess() {
        MenuPresenter.loadLiveDetailFor(presenter, urlIdChannel, withStartover, playStartover, errorText);
    }

    @Override
    public void onNotWifi() {
        // The view is cast to MenuMvpView, so the presenter's view must implement it.
        if (presenter.getView() != null) {
            ((MenuMvpView) presenter.getView()).showWifiOnlyDialog();
        }
    }
}
