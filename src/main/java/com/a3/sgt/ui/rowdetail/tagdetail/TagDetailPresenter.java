/*
 * Presenter for the tag detail screen that adds no behaviour of its own: it only forwards its
 * dependencies to RowDetailBasePresenter, which holds all the logic.
 */
package com.a3.sgt.ui.rowdetail.tagdetail;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.model.mapper.InfoMapper;
import com.a3.sgt.ui.model.mapper.ItemDetailMapper;
import com.a3.sgt.ui.rowdetail.RowDetailBasePresenter;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.ui.util.metrics.PageMapper;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Defines a presenter implementation for the TagDetailActivity MVP view.
 */
public class TagDetailPresenter extends RowDetailBasePresenter<TagDetailMvpView> {

    public TagDetailPresenter(DataManager dataManager, CompositeDisposable compositeDisposable,
                              DataManagerError dataManagerError,
                              PrepareMediaItemUseCase prepareMediaItemUseCase,
                              InfoMapper infoMapper, PageMapper pageMapper,
                              ItemDetailMapper itemDetailMapper,
                              CheckOnlyWifiUseCase wifiOnlyUseCase,
                              WifiUtils wifiUtils) {
        // The base constructor takes itemDetailMapper fourth, before prepareMediaItemUseCase,
        // whereas this constructor takes it seventh; the other arguments keep their order.
        super(dataManager, compositeDisposable, dataManagerError, itemDetailMapper,
                prepareMediaItemUseCase, infoMapper, pageMapper, wifiOnlyUseCase, wifiUtils);
    }
}
