/*
 * Loads one page of a row for the list view. It fetches the sorted row and the channel resources
 * together, maps them to format view models, and hands these to the view along with the row's page
 * info. Recommended rows get a URL built from the connection state and are sent without a sort. On
 * failure, the base error handling decides whether to retry the same load or show an empty result.
 */
package com.a3.sgt.ui.section.sectionlist;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.ChannelResource;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.FormatViewModel;
import com.a3.sgt.ui.model.mapper.FormatMapper;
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

public class SectionListPresenter extends BasePresenter<SectionListMvp> {
    private final ConnectionUseCase connectionUseCase;
    private final FormatMapper formatMapper;

    public SectionListPresenter(DataManager dataManager, CompositeDisposable compositeDisposable, DataManagerError errorUseCase, FormatMapper formatMapper,ConnectionUseCase connectionUseCase) {
        super(dataManager, compositeDisposable, errorUseCase);
        this.formatMapper = formatMapper;
        this.connectionUseCase = connectionUseCase;
    }

    /**
     * Adds the current connection state to the URL through RecommendedUtils.
     */
    private String buildRecommendedUrl(String url) {
        return RecommendedUtils.buildRecommendedUrl(url, connectionUseCase.isConnected());
    }

    public void loadRows(String url, String sortBy, int page, int limit, boolean isRecommendedRail) {
        String resolvedUrl = isRecommendedRail ? buildRecommendedUrl(url) : url;
        // Single-slot holder that lets the map step record the row's page info for the subscriber,
        // which only receives the mapped list.
        PageInfo[] pageInfos = new PageInfo[1];
        Observable<List<ChannelResource>> channelResourcesObservable = dataManager.getChannelResources();
        // Recommended rails send a null sort; other rows pass the sort and the paging arguments as
        // given.
        Observable<Row> rowObservable = dataManager.getRowSorted(resolvedUrl, isRecommendedRail ? null : sortBy, page, limit)
                .map(row -> capturePageInfo(pageInfos, row));

        // When no view is attached nothing is subscribed, so the request is dropped.
        if (getView() != null) {
            // zip waits for both the row and the channel resources, so a failure of either one
            // reaches the error branch. The work runs on the io scheduler and results arrive on
            // the main thread.
            disposables.add(Observable.zip(rowObservable, channelResourcesObservable, formatMapper::toFormatViewModelsForRow)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(throwable -> {
                            // A retry reuses the original url, so the recommended URL is built
                            // again from it rather than on top of an already built one.
                            return onLoadError(url, sortBy, page, limit, isRecommendedRail, throwable);
                    })
                    .subscribe(
                            rows -> deliverRows(pageInfos, rows),
                            SectionListPresenter::logError
                    ));
        }

    }

    private static Row capturePageInfo(PageInfo[] pageInfos, Row row) {
        pageInfos[0] = row.getPageInfo();
        return row;
    }

    /**
     * handleError emits a flag that decides between retrying and showing an empty result.
     */
    private ObservableSource<List<FormatViewModel>> onLoadError(String url, String sortBy, int page, int limit, boolean isRecommendedRail, Throwable throwable) {
        return handleError(throwable).flatMap(aBoolean ->
                retryAfterConnectionCheck(url, sortBy, page, limit, isRecommendedRail, throwable, aBoolean));
    }

    private ObservableSource<List<FormatViewModel>> retryAfterConnectionCheck(String url, String sortBy, int page, int limit, boolean isRecommendedRail, Throwable throwable, Boolean aBoolean) {
        // True schedules the same load again through executeWithLogoutCheck. False shows null
        // rows, which the fragment treats as an empty page, and dismisses the dialog.
        if (aBoolean) {
            executeWithLogoutCheck(Completable.fromRunnable(() -> retryLoadRows(url,
                    sortBy, page, limit, isRecommendedRail)));
        } else {

            if (getView() != null) {
                getView().showRows(null, null);
                getView().onDialogDismissed();
            }
        }
        // The original error is passed on in both cases, so the subscriber logs it.
        return Observable.error(throwable);
    }

    private void retryLoadRows (String url, String sortBy, int page, int limit, boolean isRecommendedRail) {
        loadRows(url, sortBy, page, limit, isRecommendedRail);
    }

    /**
     * Reads the page info captured by the map step, which has already run by the time zip emits
     * the rows.
     */
    private void deliverRows(PageInfo[] pageInfos, List rows) {
        if (getView() != null) {
            getView().showRows(rows, pageInfos[0]);
        }
    }

    private static void logError(Throwable throwable) {
        Timber.d(throwable.getMessage());
    }
}
