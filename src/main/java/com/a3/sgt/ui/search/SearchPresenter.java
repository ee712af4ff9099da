/*
 * Fetches the search base from the data manager on an io thread and handles the answer on the main
 * thread. It then tells the view either to build pages from the rows or that loading failed. The
 * subscription joins the shared disposables. An answer or error that arrives while no view is
 * attached is dropped, though an error is still logged.
 */
package com.a3.sgt.ui.search;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.Search;
import com.a3.sgt.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Loads the search page, whose rows name the kinds of content a query is run against (their title,
 * type and search URL).
 */
public class SearchPresenter extends BasePresenter<SearchMvpView> {

    private static final String TAG = "SearchPresenter";

    public SearchPresenter(DataManager dataManager, CompositeDisposable compositeDisposable,
            DataManagerError dataManagerError) {
        super(dataManager, compositeDisposable, dataManagerError);
    }

    public void loadSearchSections() {
        disposables.add(dataManager.getSearchBase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchLoaded, this::onSearchError));
    }

    private void onSearchLoaded(Search search) {
        if (getView() != null) {
            // A null or empty row list is treated as an error, so the view is never asked to build
            // zero pages.
            if (search.getListSearchKindRow() != null && !search.getListSearchKindRow().isEmpty()) {
                getView().showSearchSections(search.getListSearchKindRow());
            } else {
                getView().showSearchSectionsError();
            }
        }
    }

    private void onSearchError(Throwable throwable) {
        // Logged before the view check, so failures that arrive after the screen closed still
        // reach the log.
        Timber.tag(TAG).e(throwable);
        if (getView() != null) {
            getView().showSearchSectionsError();
        }
    }
}
