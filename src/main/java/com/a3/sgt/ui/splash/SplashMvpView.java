package com.a3.sgt.ui.splash;

import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.VersionControlViewModel;

/**
 * View of the MvP to show the splash screen
 * @see MvpView to see the basic use of MvP
 */
public interface SplashMvpView extends MvpView {

    void showPlayServicesDialog();

    /**
     * Called when no update is required. The view answers by registering the device.
     */
    void loadAppConfig();

    /**
     * Called once resources are downloaded and the minimum splash time has passed.
     */
    void onSplashFinished();

    void showUpdateDialog(VersionControlViewModel model);

    void showPremiumUserError();

    void showNotPremiumError();
}
