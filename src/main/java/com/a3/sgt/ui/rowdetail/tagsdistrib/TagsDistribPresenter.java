/*
 * Takes a loaded page and forwards only its first row, mapped to a view model, to the attached
 * view. All other constructor dependencies go to the MenuPresenter base class, which holds the
 * page-loading call that the activity makes.
 */
package com.a3.sgt.ui.rowdetail.tagsdistrib;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.Page;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.base.MenuPresenter;
import com.a3.sgt.ui.model.mapper.RowMapper;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.ui.util.metrics.PageMapper;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;

import io.reactivex.disposables.CompositeDisposable;

public class TagsDistribPresenter extends MenuPresenter<TagsDistribMvpView> {

    private final RowMapper rowMapper;

    public TagsDistribPresenter(DataManager dataManager, CompositeDisposable disposables,
                                DataManagerError dataManagerError,
                                PrepareMediaItemUseCase prepareMultimediaUseCase,
                                PageMapper mapper,
                                RowMapper rowMapper,
                                CheckOnlyWifiUseCase checkOnlyWifiUseCase,
                                WifiUtils wifiUtils) {
        super(dataManager, disposables, dataManagerError, mapper, prepareMultimediaUseCase,
            checkOnlyWifiUseCase, wifiUtils);
        this.rowMapper = rowMapper;
    }

    @Override
    protected void handlePageChannels(Page page, boolean isSubsection) {
        // A detached view, a null page, a null row list or an empty one each end with no call to
        // the view, so the screen keeps whatever it showed before. Rows after index 0 are dropped.
        if (getView() != null) {
            if (page != null && page.getRows() != null && !page.getRows().isEmpty()) {
                Row row = page.getRows().get(0);
                getView().showRowList(rowMapper.mapRow(row));
            }
        }
    }
}
