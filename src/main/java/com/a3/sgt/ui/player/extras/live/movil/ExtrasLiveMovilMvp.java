package com.a3.sgt.ui.player.extras.live.movil;

import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.LiveViewModel;

import java.util.List;

public interface ExtrasLiveMovilMvp extends MvpView {

    void showLives(List<LiveViewModel> lives);
    /**
     * The presenter calls showLoadingOverlay before each load and hideLoadingOverlay after success or error.
     */
    void showLoadingOverlay();
    void hideLoadingOverlay();
}
