/*
 * View contract that DeeplinkPresenter calls and DeeplinkActivity implements.
 */
package com.a3.sgt.ui.deeplink;

import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.VersionControlViewModel;

public interface DeeplinkMvp extends MvpView {
    void processIntent();

    void checkUserLogged();

    void navigateToVersionUpdate(VersionControlViewModel versionControlViewModel);
}
