/*
 * Loads one page of tags for a row and hands it to the list view. loadRows zips the sorted row
 * request with the channel list and maps both into tag view models. It delivers them with the page
 * info it took from the row on the way. A failed request goes to the base class error handler. If
 * a retry is needed, the same request is run again; otherwise the view receives nulls and its
 * dialog is dismissed. Each subscription is added to the shared disposables.
 */
package com.a3.sgt.ui.rowdetail.tagsdistrib.tagsdistriblist;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.ChannelResource;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.GenreViewModel;
import com.a3.sgt.ui.model.mapper.GenresMapper;
import com.a3.sgt.ui.util.metrics.RecommendedUtils;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class TagsDistribListPresenter extends BasePresenter<TagsDistribListMvp> {

    private final GenresMapper genresMapper;

    private final ConnectionUseCase connectionUseCase;

    public TagsDistribListPresenter(DataManager dataManager,
                                    CompositeDisposable disposables,
                                    DataManagerError dataManagerError,
                                    GenresMapper genresMapper,
                                    ConnectionUseCase connectionUseCase) {
        super(dataManager, disposables, dataManagerError);
        this.genresMapper = genresMapper;
        this.connectionUseCase = connectionUseCase;
    }

    public void loadRows(String url, String sortBy, int page, int perPage, boolean isRecommended) {
        // In recommended mode the URL is rebuilt with the current connection state and the sort is
        // sent as null. Otherwise the given URL and sort are sent unchanged.
        String requestUrl = isRecommended ? getRecommendedUrl(url) : url;

        // A one-slot array lets the map lambda keep the page info, which is not part of the zipped
        // list, so deliverResult can pass it on. It is written when the row arrives, before zip
        // combines, so it is set by the time the result is delivered.
        final PageInfo[] pageInfo = new PageInfo[1];
        Observable<List<ChannelResource>> channelsObserver = dataManager.getChannelResources();
        Observable<Row> rowObserver = dataManager
                .getRowSorted(requestUrl, isRecommended ? null : sortBy, page, perPage)
                .map(r -> capturePageInfo(pageInfo, r));

        // With no view attached, no subscription is made.
        if (getView() != null) {
            disposables.add(Observable
                    .zip(rowObserver, channelsObserver, genresMapper::toGenreViewModelsForRow)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext((Throwable throwable) -> retryOnError(url, sortBy, page, perPage, isRecommended, throwable))
                    .subscribe(rowViewModels ->
                                    deliverResult(pageInfo, rowViewModels),
                            TagsDistribListPresenter::logError)

            );
        }
    }

    private static void logError(Throwable error) { Timber.d(error.getMessage()); }

    private void deliverResult(PageInfo[] pageInfo, List<GenreViewModel> rowViewModels) {
        if (getView() != null) {
            getView().showItems(rowViewModels, pageInfo[0]);
        }
    }

    private String getRecommendedUrl(String url) {
        return RecommendedUtils.buildRecommendedUrl(url, connectionUseCase.isConnected());
    }

    private ObservableSource<? extends List<GenreViewModel>> retryOnError(
            String url, String sortBy, int page, int perPage,
            boolean isRecommended, Throwable throwable) {
        return handleError(throwable)
                .flatMap(needRetry -> handleRetry(url, sortBy, page, perPage,
                        isRecommended, throwable, needRetry));
    }

    private ObservableSource<? extends List<GenreViewModel>> handleRetry(
            String url, String sortBy, int page, int perPage,
            boolean isRecommended, Throwable throwable, Boolean needRetry) {
        // A retry does not resubscribe this stream. It hands a fresh loadRows call to
        // executeWithLogoutCheck, and the current stream still ends with the original error.
        if (needRetry) {
            executeWithLogoutCheck(Completable.fromRunnable(() ->
                    reload(url, sortBy, page, perPage, isRecommended)));
        } else {
            if (getView() != null) {
                // Null items and page info reach showItems. There, an empty adapter is cleared and
                // an adapter holding data is given the null list.
                getView().showItems(null, null);
                getView().onDialogDismissed();
            }
        }
        return Observable.error(throwable);
    }

    private void reload(String url, String sortBy, int page, int perPage, boolean isRecommended) {
        loadRows(url, sortBy, page, perPage, isRecommended);
    }

    /**
     * Returns the row unchanged; storing its page info in the shared slot is the only effect.
     */
    private static Row capturePageInfo(PageInfo[] pageInfo, Row r) { pageInfo[0] = r.getPageInfo(); return r; }
}
