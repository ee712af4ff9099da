/*
 * Loads a season's item detail for the extras view. It combines the page-format response and the
 * channel resources into an ItemDetailViewModel and shows a loading overlay around the request. On
 * failure, the base error handling decides whether to rerun the query or dismiss the dialog.
 */
package com.a3.sgt.ui.player.extras.vod.movil;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.mapper.ItemDetailMapper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class ExtrasVodMovilPresenter extends BasePresenter<ExtrasVodMovilMvp> {

    private static final String TAG = ExtrasVodMovilPresenter.class.getSimpleName();

    private final ItemDetailMapper itemDetailMapper;

    public ExtrasVodMovilPresenter(DataManager dataManager, CompositeDisposable compositeDisposable,
                                   DataManagerError dataManagerError, ItemDetailMapper itemDetailMapper) {
        super(dataManager, compositeDisposable, dataManagerError);
        this.itemDetailMapper = itemDetailMapper;
    }

    /**
     * Does nothing when no view is attached. Otherwise it shows the overlay and adds the
     * subscription to the shared disposables.
     */
    public void queryDetail(String url) {
        Timber.i(TAG + " query1: " + url);
        if (getView() != null) {
            getView().showLoadingOverlay();
            // Zip waits for one item from each source and passes both to the mapper. The work is
            // subscribed on the IO scheduler, and results and errors are observed on the main
            // thread.
            disposables.add(Observable.zip(dataManager.getPageFormatId(url),
                    dataManager.getChannelResources(), itemDetailMapper::buildItemDetail)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext((Throwable e) -> retryOnError(url, e))
                    .subscribe(this::onDetailLoaded, this::onDetailError));
        }
    }

    /**
     * The detail is shown before the overlay is hidden, and both steps are skipped when the view
     * has gone.
     */
    private void onDetailLoaded(ItemDetailViewModel itemDetail) {
        if (getView() != null) {
            Timber.d(TAG + " loadDetailData: " + itemDetail.getTitle());
            getView().showItemDetail(itemDetail);
            getView().hideLoadingOverlay();
        }
    }

    private void onDetailError(Throwable throwable) {
        Timber.e(throwable, TAG);
        if (getView() != null) {
            getView().hideLoadingOverlay();
        }
    }

    private <T> ObservableSource<T> retryOnError(String url, Throwable e) {
        // Each Boolean emitted by handleError decides between a retry and dismissing the dialog.
        return handleError(e).flatMap(retry -> handleQueryError(url, e, retry));
    }

    private <T> ObservableSource<T> handleQueryError(String url,
                                              Throwable e, Boolean retry) {
        // A retry runs queryDetail again through executeWithLogoutCheck, which shows the overlay
        // again and starts a new subscription.
        if (retry) {
            executeWithLogoutCheck(Completable.fromRunnable(() -> retryQuery(url)));
        } else {
            if (getView() != null) {
                getView().onDialogDismissed();
            }
        }
        // The original error is returned in both cases, so this stream still ends in
        // onDetailError.
        return Observable.error(e);
    }

    private void retryQuery(String url) {
        queryDetail(url);
    }
}
