/*
 * Presents a section page: once a page is available, handlePageChannels decides what the view
 * shows. A page whose type is U7D shows all its rows mapped as a U7D list. A page with a U7D row
 * shows that row plus the first format row. Any other page shows only the first format row, if one
 * exists. The injected RowMapper turns rows into view models.
 */
package com.a3.sgt.ui.section;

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

import java.util.List;

public class SectionPresenter extends MenuPresenter<SectionMvpView> {

    private final RowMapper rowMapper;

    public SectionPresenter(DataManager manager, CompositeDisposable disposable,
            DataManagerError error, PrepareMediaItemUseCase prepareMediaItemUseCase,
            PageMapper pageMapper, RowMapper rowMapper, CheckOnlyWifiUseCase cowuc,
            WifiUtils wifiUtils) {
        super(manager, disposable, error, pageMapper, prepareMediaItemUseCase, cowuc, wifiUtils);
        this.rowMapper = rowMapper;
    }

    @Override
    protected void handlePageChannels(Page page, boolean fromCache) {
        Row rowSection = findFormatRow(page.getRows());
        // With no view attached, the page is ignored.
        if (getView() != null) {
            if (page.getPageType().equals(Row.RowType.U7D.toString())) {
                getView().showU7dList(rowMapper.mapRows(page.getRows()), page.getTitle());
            } else if (page.getRowU7D() != null) {
                getView().showU7dRow(rowMapper.mapRow(page.getRowU7D()));
                // This branch passes the page title and true; the last branch passes the row's own
                // title and false.
                getView().showSectionList(rowMapper.mapRow(rowSection),
                        page.getAdvGoogle(),
                        true,
                        page.getTitle());
            } else {
                if (rowSection != null) {
                    getView().showSectionList(rowMapper.mapRow(rowSection),
                            page.getAdvGoogle(), false, rowSection.getTitle());
                }
            }
        }
    }

    /**
     * Returns the first FORMAT or VERTICAL_FORMAT row in list order, or null for an empty list or
     * when none matches.
     */
    private Row findFormatRow(List<Row> rows) {
        for (Row r : rows) {
            if (r.getType() == Row.RowType.FORMAT
                    || r.getType() == Row.RowType.VERTICAL_FORMAT) {
                return r;
            }
        }
        return null;
    }
}
