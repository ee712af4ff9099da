/*
 * Base presenter for rows. It passes the data manager, the disposable container and the error
 * handler up to BasePresenter, and keeps the row title as plain mutable state that stays null
 * until setRowTitle is called.
 */
package com.a3.sgt.ui.row.base;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.base.MvpView;

import io.reactivex.disposables.CompositeDisposable;

public abstract class RowPresenter<T extends MvpView> extends BasePresenter<T> {

    private String rowTitle;

    /**
     * Constructor
     */
    protected RowPresenter(DataManager dataManager,
            CompositeDisposable compositeDisposable,
            DataManagerError dataManagerError) {

        super(dataManager, compositeDisposable, dataManagerError);
    }

    public String getRowTitle() {
        return rowTitle;
    }

    public void setRowTitle(String rowTitle) {
        this.rowTitle = rowTitle;
    }

}
