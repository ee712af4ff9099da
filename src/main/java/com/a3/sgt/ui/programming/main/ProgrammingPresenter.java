/*
 * MenuPresenter for ProgrammingActivity. The constructor passes its dependencies to the base
 * class, with pageMapper ahead of prepareMediaItemUseCase. handlePageChannels ignores
 * isMenuTriggered and forwards the loaded page to the view's showPage.
 */
package com.a3.sgt.ui.programming.main;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.Page;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.base.MenuMvpView;
import com.a3.sgt.ui.base.MenuPresenter;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.ui.util.metrics.PageMapper;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;

import io.reactivex.disposables.CompositeDisposable;

public class ProgrammingPresenter extends MenuPresenter<MenuMvpView> {

    ProgrammingPresenter(DataManager dataManager, CompositeDisposable disposables,
                         DataManagerError dataManagerError, PrepareMediaItemUseCase prepareMediaItemUseCase,
                         PageMapper pageMapper,
                         CheckOnlyWifiUseCase checkOnlyWifiUseCase,
                         WifiUtils wifiUtils) {
        super(dataManager, disposables, dataManagerError, pageMapper, prepareMediaItemUseCase, checkOnlyWifiUseCase, wifiUtils);
    }

    @Override
    protected void handlePageChannels(Page page, boolean isMenuTriggered) {
        // The view may have detached before the page arrives, and in that case the page is
        // dropped.
        if (getView() != null) {
            getView().showPage(page);
        }
    }
}
